/*
 * Request body carrying a date, with resolution set to "H" unless a caller reassigns it.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.costperkwh

import pt.com.calrozo.solar.remote.model.dto.aws.base.BaseRequestModel

class CostPerKwhRequestModel(date: String) : BaseRequestModel(){
     var date: String = date
     var resolution: String = "H"
}
