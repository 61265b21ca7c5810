/*
 * Gson-mapped category name with its subcategory names, both defaulting to empty.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class Category (


    @Expose
    var name: String = "",

    @Expose
    var subCategories: List<String> = listOf()

)
