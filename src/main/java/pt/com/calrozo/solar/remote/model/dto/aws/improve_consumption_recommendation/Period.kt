/*
 * Holds an hour range, and toString renders it start first, so start 9, end 12 gives "9h-12h".
 */
package pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation

import com.google.gson.annotations.Expose

data class Period(
    @Expose
    val end: Int,
    @Expose
    val start: Int
) {
    override fun toString(): String {
        return "${start}h-${end}h"
    }
}
