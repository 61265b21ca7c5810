/*
 * Holds a category's codes and string ids; subCategories must be assigned before being read.
 */
package pt.edp.solar.presentation.base.categories

class Category(val value: Int, val stringId: Int, val invariantStringId: Int, val stringValue: String) {
  lateinit var subCategories: Array<SubCategory>
}
