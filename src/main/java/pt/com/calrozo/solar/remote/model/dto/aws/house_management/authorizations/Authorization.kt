/*
 * Gson-mapped pair of a feature name and its boolean value.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations

import com.google.gson.annotations.Expose

data class Authorization (
    @Expose val feature: String,
    @Expose val value: Boolean
)
