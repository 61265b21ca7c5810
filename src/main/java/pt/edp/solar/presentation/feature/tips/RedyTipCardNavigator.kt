/*
 * Declares the callbacks a tips screen implements to receive the house tariff and tips and to
 * confirm an optimization request and learn its outcome.
 */
package pt.edp.solar.presentation.feature.tips

import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariffDTO
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.presentation.base.BaseNavigator

interface RedyTipCardNavigator : BaseNavigator {
    fun getTips(tips: MutableList<RedyTip>)

    fun getHouseTariff(houseTariff: HouseTariffDTO?)

    fun confirmOptimizationRequest(runOnConfirm: Runnable)

    fun onOptimizationRequestSuccessful()
    fun onOptimizationRequestFailed()

}
