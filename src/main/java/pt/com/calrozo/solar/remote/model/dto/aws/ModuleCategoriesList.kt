package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

/**
 * Response of GET modules/categories, e.g. {"categories":[{"name":"COOKING","subCategories":["OVEN"]}]}.
 */
data class ModuleCategoriesList(
    @Expose var categories: List<CategoryDTO> = listOf()
)
