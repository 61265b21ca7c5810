/*
 * Electricity contract details for a house, where every field is nullable and defaults to null, so
 * absent values stay null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import java.util.Date

data class Electricity(
        var additionDate: Date? = null,
        var validFrom: Date?= null,
        var houseId: String?= null,
        var cycle: String?= null,
        var power: Power?= null,
        var geography: String?= null,
        var hourOption: String?= null,
        var type: String?= null)
