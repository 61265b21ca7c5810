/*
 * Immutable holder for a subcategory's numeric code, two string ids and text code.
 */
package pt.edp.solar.presentation.base.categories

class SubCategory(val value: Int, val stringId: Int, val invariantStringId: Int, val stringValue: String)
