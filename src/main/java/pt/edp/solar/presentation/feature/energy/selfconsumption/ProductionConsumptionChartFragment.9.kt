package pt.edp.solar.presentation.feature.energy.selfconsumption

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariffDTO
import pt.com.calrozo.solar.remote.model.dto.aws.costperkwh.CostPerKWhChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.structure.BannerDTO
import pt.edp.solar.R
import pt.edp.solar.domain.model.tips.RedyTip
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.hideIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.fragment.CombinedChartFragment

// This file shows one part of the class ProductionConsumptionChartFragment: the chart
// unit and tariff handling, the label and banner updates, and the related helpers.
// Members declared elsewhere in the class and used here:
//   val accountManager: AccountManagerProtocol
//   private fun setMShowAd(show: Boolean)
//   fun loadChart(activeEnergyProduced: EnergyPowerChartDTO, activeEnergyConsumed: EnergyPowerChartDTO, activeSelfEnergyConsumed: EnergyPowerChartDTO, stateOfCharge: EnergySocChartDTO)
@AndroidEntryPoint
class ProductionConsumptionChartFragment :
    CalrozoUILFragment(R.layout.fragment_production_consumption_chart), ProductionConsumptionChartView {

    private var mProductionConsumptionChartFragment: CombinedChartFragment? = null

    /**
     * Stays null until onCurrencyButtonClicked runs; after that it is 1 for "kWh" and 0 for any
     * other label.
     */
    private var mChartUnitType: Int? = null
    private var mButtonChangeCurrency: Button? = null

    // updateGraphFor flags:
    // when one is true the other must be false; both represent switching between production and consumption+production
    private var updateGraphForProduction: Boolean = false
    /**
     * Every setter below writes both flags together, so at most one of them is ever true.
     */
    private var updateGraphForConsumptionProduction: Boolean = false

    // chart data
    private var mInjectedChartFinalData = EnergyPowerChartDTO()
    private var mGridConsumptionChartFinalData = EnergyPowerChartDTO()
    private var mSelfConsumptionChartFinalData = EnergyPowerChartDTO()
    private var mSocChartFinalData = EnergySocChartDTO(arrayListOf())

    private var mSolarStatic: TextView? = null
    private var mSolarProductionStatic: TextView? = null

    private var mOptimizedLayout: View? = null

    private var mHouseTariff: HouseTariffDTO? = null
    private var mCycleTip: RedyTip? = null

    // Optimized cycle presentation
    private var mTipOptimizedStatus: TextView? = null
    private var mTipOptimizedInProgress: TextView? = null
    private var mTipOptimizedStatusImage: ImageView? = null
    private var mOptimizedTariffValue: TextView? = null

    // Optimization available cycle presentation
    private var mNeedsOptimizationLayout: View? = null
    private var mNeedsOptimizationTariffValue: TextView? = null
    private var mNewTariffValue: TextView? = null
    private var mNewTariffStaticText: TextView? = null

    private fun updateProductionFlags() {
        updateGraphForProduction = true
        updateGraphForConsumptionProduction = false
    }

    private fun updateProductionConsumptionFlags() {
        updateGraphForProduction = false
        updateGraphForConsumptionProduction = true
    }

    /**
     * Clearing both flags means neither the production-only nor the consumption+production update
     * applies, which stands for updating all graphs.
     */
    private fun allGraphsUpdateFlags() {
        updateGraphForProduction = false
        updateGraphForConsumptionProduction = false
    }

    fun onCurrencyButtonClicked(textToPresent: String) {
        // The match is exact and case-sensitive, so any label other than "kWh" selects unit type
        // 0.
        if ((textToPresent == "kWh")) {
            mChartUnitType = 1
        } else {
            mChartUnitType = 0
        }
        mButtonChangeCurrency?.text = textToPresent
        // Throws if the chart fragment has not been assigned. The unit-type !! below cannot fail
        // because the value was just set.
        mProductionConsumptionChartFragment!!.showProgress()
        mProductionConsumptionChartFragment!!.setUnitType(mChartUnitType!!)
        // The flags are set before the reload so that loadChart sees the consumption+production
        // mode. The reload reuses the cached final data and fetches nothing new.
        updateProductionConsumptionFlags()
        loadChart(
            mInjectedChartFinalData,
            mGridConsumptionChartFinalData,
            mSelfConsumptionChartFinalData,
            mSocChartFinalData
        )
    }

    fun updateCycleTip(redyTip: RedyTip, houseTariff: HouseTariffDTO?) {
        mHouseTariff = houseTariff
        mCycleTip = redyTip
        updateTipLayout()
    }

    private fun updateTipLayout() {
        // Both layouts are hidden first, so a null tip, or one that is neither optimized,
        // processing nor in need of optimization, leaves both hidden.
        mOptimizedLayout?.goneIt()
        mNeedsOptimizationLayout?.goneIt()

        if (mCycleTip?.isOptimized() != true && mCycleTip?.isProcessing() != true) {
            if (mCycleTip?.needsOptimization() == true) {
                mNeedsOptimizationLayout!!.showIt()
                mNeedsOptimizationTariffValue?.text = getOldTariff()
                mNewTariffValue?.text = getNewTariff()
                // The tip's monthly saving is passed as the format argument of the localized
                // suggestion text.
                mNewTariffStaticText?.text = getString(R.string.tpo_suggestion_commercial_text).format(
                    mCycleTip?.getCycleDto()?.getMonthlySaving()
                )
            }
        } else {
            mOptimizedLayout?.showIt()
            mOptimizedTariffValue?.text = getOldTariff()
            if (mCycleTip?.isProcessing() == true) {
                // While processing, the in-progress text takes the place of the status text and
                // image.
                mTipOptimizedStatus?.hideIt()
                mTipOptimizedStatusImage?.hideIt()
                mTipOptimizedInProgress?.showIt()
            }
        }
    }

    /**
     * Builds the label from cycle plus hour option. For example, cycle "daily" with hour option
     * "tri" gives the tri label, a space and the daily label. A weekly or daily cycle with any
     * other hour option falls back to the simple label.
     */
    private fun getOldTariff(): String {
        return when (mHouseTariff?.getElectricity()?.getCycle()) {
            "simple" -> {
                getString(R.string.tpo_cycle_simple)
            }

            "weekly" -> {
                if (mHouseTariff?.getElectricity()?.getHourOption() == "bi") {
                    getString(R.string.tpo_cycle_bi) + " " + getString(R.string.tpo_cycle_weekly)
                } else if (mHouseTariff?.getElectricity()?.getHourOption() == "tri") {
                    getString(R.string.tpo_cycle_tri) + " " + getString(R.string.tpo_cycle_weekly)
                } else {
                    getString(R.string.tpo_cycle_simple)
                }
            }

            "daily" -> {
                if (mHouseTariff?.getElectricity()?.getHourOption() == "bi") {
                    getString(R.string.tpo_cycle_bi) + " " + getString(R.string.tpo_cycle_daily)
                } else if (mHouseTariff?.getElectricity()?.getHourOption() == "tri") {
                    getString(R.string.tpo_cycle_tri) + " " + getString(R.string.tpo_cycle_daily)
                } else {
                    getString(R.string.tpo_cycle_simple)
                }
            }

            else -> {
                if (mHouseTariff?.getElectricity()?.getHourOption() == "bi") {
                    getString(R.string.tpo_cycle_bi)
                } else if (mHouseTariff?.getElectricity()?.getHourOption() == "tri") {
                    getString(R.string.tpo_cycle_tri)
                } else {
                    getString(R.string.tpo_cycle_simple)
                }
            }
        }
    }

    /**
     * Unlike getOldTariff, an unknown or null new cycle yields an empty string.
     */
    private fun getNewTariff(): String {
        return when (mCycleTip?.getCycleDto()?.getNewCycle()) {
            "simple" -> {
                getString(R.string.tpo_cycle_simple)
            }

            "weekly" -> {
                if (mCycleTip?.getCycleDto()?.getNewHourOption() == "bi") {
                    getString(R.string.tpo_cycle_bi) + " " + getString(R.string.tpo_cycle_weekly)
                } else if (mCycleTip?.getCycleDto()?.getNewHourOption() == "tri") {
                    getString(R.string.tpo_cycle_tri) + " " + getString(R.string.tpo_cycle_weekly)
                } else {
                    getString(R.string.tpo_cycle_simple)
                }
            }

            "daily" -> {
                if (mCycleTip?.getCycleDto()?.getNewHourOption() == "bi") {
                    getString(R.string.tpo_cycle_bi) + " " + getString(R.string.tpo_cycle_daily)
                } else if (mCycleTip?.getCycleDto()?.getNewHourOption() == "tri") {
                    getString(R.string.tpo_cycle_tri) + " " + getString(R.string.tpo_cycle_daily)
                } else {
                    getString(R.string.tpo_cycle_simple)
                }
            }

            else -> {
                ""
            }
        }
    }

    private var consumptionRecLayout: ComposeView? = null

    fun updateProductionLabels() {
        // Posts to the UI thread so it can be called from any thread. If the fragment has no
        // activity, nothing happens.
        activity?.runOnUiThread {
            if (accountManager.getAccountType() == AccountManagerProtocol.AccountType.SelfConsumerBattery) {
                mSolarStatic?.text = activity?.resources?.getString(R.string.solar_consumption_panels_battery)
                mSolarProductionStatic?.text =
                    activity?.resources?.getString(R.string.solar_panels_production_battery)
            } else {
                mSolarStatic?.text = activity?.resources?.getString(R.string.solar_consumption_panels)
                mSolarProductionStatic?.text = activity?.resources?.getString(R.string.solar_panels_production)
            }
        }
    }

    override fun loadLineData(it: CostPerKWhChartDTO) {
        // Nothing to do
    }

    fun loadSimpleBanners(bannerDTOS: List<BannerDTO>) {
        // Keeps only the enabled banners whose feature is "storageRecommendation", and replaces
        // the previous list with them.
        val result = bannerDTOS.filter { it.getEnabled() && it.getFeature() == "storageRecommendation" }
        this.bannerDTOS.clear()
        this.bannerDTOS.addAll(result)

        // The ad flag is only ever raised here. An empty result leaves it unchanged.
        if (result.isNotEmpty()) {
            setMShowAd(true)
        }
    }

    fun hideBanners(feature: String) {
        // Removes only the first banner with the given feature.
        val banner = bannerDTOS.firstOrNull { it.getFeature() == feature }
        banner?.let {
            bannerDTOS.remove(it)
        }
    }

    /**
     * A snapshot state list, so Compose UI reading it recomposes when banners are added or
     * removed.
     */
    internal val bannerDTOS = mutableStateListOf<BannerDTO>()

    fun scrollToConsumptionRecommendation() {
        // Asks the parent to bring the recommendation view into view. It does nothing when the
        // view or its parent is null.
        consumptionRecLayout?.parent?.requestChildFocus(consumptionRecLayout, consumptionRecLayout)
    }

    /**
     * Example: value 25 and total 200 give 12.5. A total of 0 yields Infinity or NaN instead of
     * throwing.
     */
    private fun getPercentage(value: Float, total: Float): Float {
        return (value / total) * 100
    }

    companion object
}
