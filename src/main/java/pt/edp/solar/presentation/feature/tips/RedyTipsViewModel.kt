/*
 * Loads a house's tariff and optimization tips and exposes the cycle tip and the power tip through
 * separate LiveData. It later turns a chosen tip into a tariff change request. getTips must
 * complete before onOptimizationRequested runs, because the lookup uses redyTips, which only
 * handleRedyTips fills. Outcomes reach the screen through navigator callbacks.
 */
package pt.edp.solar.presentation.feature.tips

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.analytics.TipChangeStatusRequestDTO
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouseTariff
import pt.edp.solar.domain.usecase.tips.UseCaseGetRedyTips
import pt.edp.solar.domain.usecase.tips.UseCaseRequestRedyOptimization
import pt.edp.solar.presentation.base.BaseViewModel

class RedyTipsViewModel @Inject constructor(
    private val getRedyTipsUseCase: UseCaseGetRedyTips,
    private val useCaseGetHouseTariff: UseCaseGetHouseTariff,
    private val requestRedyOptimizationUseCase: UseCaseRequestRedyOptimization,
    houseManager: HouseManager,
) : BaseViewModel<RedyTipCardNavigator>(
    houseManager
) {

    /**
     * Each handleRedyTips call replaces the whole list. While it is empty, or lacks the requested
     * type, first throws NoSuchElementException.
     */
    private var redyTips: MutableList<RedyTip> = mutableListOf()

    val cycleTip = MutableLiveData<RedyTip>()
    val powerTip = MutableLiveData<RedyTip>()


    fun getTips() {


        val houseId = houseManager.getDefaultHouseId()
        launch {
            val houseTariff = useCaseGetHouseTariff.execute(houseId)
            navigator.getHouseTariff(houseTariff)
            // This launch starts only after the tariff call has returned and been forwarded, so
            // the two requests run one after the other.
            launch {
                var tipTariff = getRedyTipsUseCase.execute(houseId)
                tipTariff?.let {
                    val tips = mutableListOf<RedyTip>()
                    // A tariff yields zero, one or two tips, and each present part becomes its own
                    // RedyTip with the other side null.
                    if (tipTariff.tariffTips.cycle != null) {
                        tips.add(RedyTip(tipTariff.tariffTips.cycle, null))
                    }
                    if (tipTariff.tariffTips.power != null) {
                        tips.add(RedyTip(null, tipTariff.tariffTips.power))
                    }
                    handleRedyTips(tips)
                }
            }
        }
    }

    private fun handleRedyTips(tips: MutableList<RedyTip>) {
        redyTips = tips
        tips.forEach {
            // 0 = cycle tip, 1 = power tip
            when (it.type) {
                0 -> cycleTip.postValue(it)
                1 -> powerTip.postValue(it)
            }
        }
    }

    fun onOptimizationRequested(tipType: Int) {
        val tip = redyTips.first { it.type == tipType }
        val houseId = houseManager.getDefaultHouseId()
        launch {
            // The tariff is fetched again here, so the request carries the current hour option,
            // cycle and contracted power.
            useCaseGetHouseTariff.execute(houseId)
                .let { houseTariff ->
                    if (houseTariff == null) {
                        navigator.onOptimizationRequestFailed()
                        return@launch
                    }
                    // Cycle tips send the current and new hour option and cycle, and power tips
                    // send only the current and new contracted power. A tip of neither kind throws
                    // inside the coroutine.
                    val changeStatusRequest = if (tip.isTariffTip()) {
                        TipChangeStatusRequestDTO(
                            currentHourOption = houseTariff!!.electricity.hourOption,
                            currentCycle = houseTariff.electricity.cycle,
                            newHourOption = tip.cycleDto?.newHourOption,
                            newCycle = tip.cycleDto?.newCycle,
                            houseId = houseId
                        )
                    } else if (tip.isContractedPowerTip()) {
                        TipChangeStatusRequestDTO(
                            newContractedPower = tip.powerDto?.newPower,
                            currentContractedPower = houseTariff!!.electricity.power?.contracted,
                            houseId = houseId
                        )
                    } else
                        throw RuntimeException("Redy tip should have a type, this should not happen")

                    launch {
                        val result = requestRedyOptimizationUseCase.execute(changeStatusRequest)
                        // A false result and a null tariff both end in
                        // onOptimizationRequestFailed, so the screen cannot tell them apart.
                        if (result) {
                            navigator.onOptimizationRequestSuccessful()
                        } else {
                            navigator.onOptimizationRequestFailed()
                        }
                    }

                }
        }
    }


}
