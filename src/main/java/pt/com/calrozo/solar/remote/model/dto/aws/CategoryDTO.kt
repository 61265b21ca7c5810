/*
 * Names a category with its subcategory names, both empty by default.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class CategoryDTO(
    @Expose var name: String = "",
    @Expose var subCategories: List<String> = listOf()
)
