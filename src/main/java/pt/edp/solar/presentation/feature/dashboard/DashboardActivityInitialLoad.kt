/*
 * Runs the dashboard's first load once modules and devices are fetched. It seeds a fresh dashboard
 * data model, then refreshes accumulated values when a smart meter id is set. With AWS realtime it
 * checks whether the meter has reconnected. It then primes the production/consumption chart and
 * wires the tip observers before requesting tips. Pages are looked up in the pager adapter by
 * their localized titles, so a lookup gives null when the adapter or page is absent. UI work
 * switches to the main dispatcher. hasInitialLoadEnded becomes true only after every step finishes
 * without throwing.
 */
package pt.edp.solar.presentation.feature.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.com.calrozo.solar.remote.model.dto.aws.DeviceDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.presentation.feature.charts.power.PeakGraphFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.RealtimeFragment
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment

suspend fun DashboardActivity.initialLoad(allModules: List<ModuleDTO>?, devices: List<DeviceDTO>?) {
    mDashboardDataModel = getDashboardDataModel()

    // A null module list is treated as empty, so the data model is still initialised with the
    // devices.
    if (allModules != null) {
        mDashboardDataModel.initModuleList(allModules.toList(), devices)
    } else {
        mDashboardDataModel.initModuleList(emptyList(), devices)
    }

    // Accumulated values are refreshed only when a non-empty smart meter id exists.
    if (smartMeterManager.getSmartMeterId() != "") {
        updateAccumulateValues()
    }
    // With AWS realtime, check whether the meter has reconnected.
    if (mViewModel.isRealtimeAWS) {
        val realTimeFragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_begin)) as RealtimeFragment?
        withContext(Dispatchers.Main) {
            checkMeterReconnectionStatus(devices, realTimeFragment)
        }
    }

    val productionConsumptionTitle = getString(R.string.solar_production_consumption)
    val production_consumption = viewPagerAdapter?.getFragmentByTitle(productionConsumptionTitle) as? ProductionConsumptionChartFragment
    EdpSolarApplication.solarRealTimeManager.isProductionSmartMeterOnline()
    // We need to show the SOC data if available.
    if (production_consumption != null) {
        production_consumption.updateSocData(mViewModel.batteryModuleId, mViewModel.batteryDeviceId)
        production_consumption.onDataSelected()
        production_consumption.updateProductionLabels()
    }
    // LiveData observers must be registered on the main thread. Binding them to the activity's
    // lifecycle ends delivery once it is destroyed.
    withContext(Dispatchers.Main) {
        mRedyTipsViewModel.cycleTip.observe(this@initialLoad) { cycleTip ->
            val fragment = viewPagerAdapter?.getFragmentByTitle(getString(R.string.solar_production_consumption))
            if (fragment is ProductionConsumptionChartFragment) {
                fragment.updateCycleTip(cycleTip!!, houseTariff)
            }
        }
        mRedyTipsViewModel.powerTip.observe(this@initialLoad) { powerTip ->
            val powerChart = viewPagerAdapter?.getFragmentByTitle(getString(R.string.power_label))
            if (powerChart is PeakGraphFragment) {
                powerChart.updatePowerTip(powerTip!!)
            }
        }
        connectingBanner?.goneIt()
    }
    mRedyTipsViewModel.getTips()

    // A null or empty module list skips updateModulesList, even though the data model was
    // initialised above.
    if (allModules != null && allModules.isNotEmpty()) {
        updateModulesList(allModules.toMutableList())
    }
    hasInitialLoadEnded = true
}
