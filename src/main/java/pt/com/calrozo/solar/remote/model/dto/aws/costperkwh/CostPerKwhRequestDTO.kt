/*
 * Request payload with a required date string and a resolution code that defaults to "H"; it
 * inherits from BaseRequestModel.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.costperkwh

import com.google.gson.annotations.Expose

import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseRequestModel

data class CostPerKwhRequestDTO(
    @Expose var date: String,
    @Expose var resolution: String = "H"
): BaseRequestModel()
