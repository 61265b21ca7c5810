/*
 * Lists the installation's consumption-side modules in a RecyclerView and keeps them current.
 * updateModuleList filters and sorts the incoming modules, toggles the empty-state text and builds
 * a new ModulesAdapter over the sorted list. The later update methods patch that list or the
 * adapter's list, then call notifyDataSetChanged. View changes are posted with runOnUiThread. When
 * the filtered modules are all batteries or all heat pumps, the host DashboardActivity is asked to
 * remove its scheduling tab.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments.smartHome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isConsumptionMeter
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isHeatPump
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isInjectionMeter
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isProducer
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isSmartMeter
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isStorageBattery
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isStorageEnergy
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isSwitch
import pt.edp.solar.R
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.extensions.hideIt
import pt.edp.solar.extensions.showDetailActivityFrom
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.activity.base.BaseFragment
import pt.edp.solar.presentation.custom.TextViewPlus
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.dashboard.adapters.ModulesAdapter
import pt.edp.solar.presentation.feature.dashboard.adapters.OnModulesRecyclerViewItemClickListener
import timber.log.Timber

/**
 *
 * Fragment with the list of the installation's consumption modules, sorted by name.
 *
 */
class ConsumptionEquipmentsFragment: BaseFragment(), OnModulesRecyclerViewItemClickListener {

    /**
     * View Fields
     */
    private var mRecyclerView: RecyclerView? = null
    private var mNoModules: TextViewPlus? = null

    /**
     * Adapter and lists
     */
    private lateinit var modulesAdapter: ModulesAdapter
    /**
     * Sorted list handed to the adapter; it stays null until updateModuleList runs, which lets
     * updateModuleEntryInAdapter tell that nothing is loaded.
     */
    private var mModulesList: MutableList<ModuleDTO>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_consumption_equipments, container, false)
        initViews(rootView)
        return rootView
    }

    private fun initViews(rootView: View) {
        mRecyclerView = rootView.findViewById(R.id.modules_recycler_view)
        mNoModules = rootView.findViewById(R.id.empty_modules)
    }

    override fun getAnalyticsScreenName(): String { return "" }

    fun updateModuleList(modules: List<ModuleDTO>){
        val localModules = modules.filterConsumptionModules()
        // Case-insensitive sort in the default locale; sortedBy places modules with a null name
        // first.
        val sortedModules = localModules.sortedBy { it.name?.lowercase(Locale.getDefault()) }.toMutableList()
        // The empty check and both validations use the unsorted filtered list, which is fine
        // because they only count entries.
        if (localModules.isEmpty()) {
            requireActivity().runOnUiThread { mNoModules?.showIt() }
        } else {
            requireActivity().runOnUiThread {
                mNoModules?.hideIt()
                validateOnlyBattery(localModules)
                validateOnlyHeatPump(localModules)
            }
        }
        mModulesList = sortedModules

        // A fresh adapter is built on every call; the `!!` holds because mModulesList was assigned
        // just above.
        modulesAdapter = ModulesAdapter(requireActivity(), mModulesList!!)
        modulesAdapter.setOnItemClickListener(this)
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        requireActivity().runOnUiThread {
            mRecyclerView!!.layoutManager = layoutManager
            mRecyclerView!!.adapter = modulesAdapter
        }
    }

    private fun validateOnlyBattery(modules: List<ModuleDTO>) {
        // count == size is also true for an empty list, but updateModuleList only calls this with
        // a non-empty one.
        val onlyBatteries = modules.count { it.isStorageBattery() } == modules.size
        if(onlyBatteries){
            removeSchedulingTab()
        }
    }

    private fun validateOnlyHeatPump(modules: List<ModuleDTO>){
        if(modules.count { it.isHeatPump() } == modules.size) {
            removeSchedulingTab()
        }
    }

    /**
     * Requires the host activity to be DashboardActivity; any other host fails the cast.
     */
    private fun removeSchedulingTab() {
        (activity as DashboardActivity).removeSchedulingTab()
    }

    fun updateModuleEntryInAdapter(module: ModuleDTO){
        if(mModulesList.isNullOrEmpty()) {
            return
        }

        // Matches by moduleId and replaces only that entry; unknown ids are ignored.
        val moduleIndex = mModulesList!!.indexOfFirst { it.moduleId == module.moduleId }
        if(moduleIndex == -1) {
            return
        } else {
            requireActivity().runOnUiThread {
                Timber.e("Module Index to be updated: %s - %s", moduleIndex, module.name)
                mModulesList!![moduleIndex] = module
                // A realtime update can arrive between the list and the adapter being set.
                if (::modulesAdapter.isInitialized) modulesAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Keeps meters, switches and storage modules, but drops any module that is also a smart meter,
     * producer or injection meter, even if it matched the first group.
     */
    private fun List<ModuleDTO>.filterConsumptionModules() =  filter {
        (it.isConsumptionMeter() || it.isSwitch() || it.isStorageBattery() || it.isStorageEnergy()) && !it.isSmartMeter() && !it.isProducer() && !it.isInjectionMeter()
    }

    override fun onModuleRecyclerViewItemClicked(position: Int, module: ModuleDTO) {
        // Heat pump clicks also send HEATPUMP_PAGE_SMARTHOME through the dashboard view model
        // before the detail screen opens.
        if(module.isHeatPump()) (activity as DashboardActivity).mViewModel.sendAction(ActionType.HEATPUMP_PAGE_SMARTHOME)
        module.showDetailActivityFrom(requireActivity())
    }

    /**
     * The on/off change is handled by the hosting DashboardActivity.
     */
    override fun updateModuleState(module: ModuleDTO, isOn: Boolean) {
        (requireActivity() as DashboardActivity).updateModuleState(module, isOn)
    }

    /**
     * Overwrites every heat pump entry in mModulesList and in the adapter's list with the given
     * module; listOfNotNull skips mModulesList while it is null. Because modulesAdapter is
     * lateinit, calling this before updateModuleList throws.
     */
    fun updateHeatPumpPower(heatPumpModule: ModuleDTO){
        listOfNotNull(mModulesList, modulesAdapter.getModules()).forEach { list ->
            list.indices.filter { list[it].isHeatPump() }.forEach { list[it] = heatPumpModule }
        }
        modulesAdapter.notifyDataSetChanged()
    }

    /**
     * first() throws NoSuchElementException if the adapter holds no battery. Otherwise the first
     * battery is removed and the new one is appended, so [A, Battery, C] becomes [A, C,
     * newBattery]. This also needs modulesAdapter to be initialised.
     */
    fun updateBatteryModule(batteryModule: ModuleDTO){
        modulesAdapter.getModules().filter { it.isStorageBattery() }.first().also { con ->
            modulesAdapter.getModules().remove(con)
            modulesAdapter.getModules().add(batteryModule)
            modulesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Leaves the screen orientation unchanged for this fragment.
     */
    override fun setScreenOrientation() { /*Does nothing*/ }
}
