/*
 * Builds and shows the list of four smart-home schedule options (on/off, economic, standby killer,
 * power limit) and opens the matching activity when one is tapped. Options the house cannot use
 * are marked offline with a warning text: power limit when no module passes isSmartMeter, and
 * economic when the tariff's hour option is "simple". The fragment also acts as navigator for the
 * activity-scoped PowerLimitControlViewModel: onResume registers it and asks for the rules, and
 * validatePowerControlConfigured copies the rule's enabled state onto the power-limit row.
 * updateSchedules needs the view from onCreateView and must run before
 * validatePowerControlConfigured.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments.smartHome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.HouseTariffDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isSmartMeter
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.dashboard.adapters.OnSchedulesRecyclerViewItemClickListener
import pt.edp.solar.presentation.feature.dashboard.adapters.Schedule
import pt.edp.solar.presentation.feature.dashboard.adapters.ScheduleType
import pt.edp.solar.presentation.feature.dashboard.adapters.SchedulesAdapter
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleActivity
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffActivity
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlNavigator
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel
import pt.edp.solar.presentation.feature.dashboard.programming.StandbyKillerActivity

@AndroidEntryPoint
class SchedulesFragment @Inject constructor() : Hilt_SchedulesFragment(), OnSchedulesRecyclerViewItemClickListener, PowerLimitControlNavigator {

    /**
     * Set only in initViews during onCreateView, so updateSchedules throws on its !! if called
     * before the view exists.
     */
    private var mRecyclerView: RecyclerView? = null
    /**
     * Order is fixed as on/off, economic, standby, power limit, and the click handler and
     * validatePowerControlConfigured address rows by these indices.
     */
    private val mScheduleList = mutableListOf<Schedule>()
    /**
     * Assigned only in updateSchedules; validatePowerControlConfigured reached before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var schedulesAdapter: SchedulesAdapter
    /**
     * activityViewModels gives the instance scoped to the host activity, shared with other
     * fragments of that activity.
     */
    internal val mViewModel: PowerLimitControlViewModel by activityViewModels()


    override fun getAnalyticsScreenName(): String {
        return ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_schedules, container, false)
        initViews(rootView)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Navigator is set again on every resume so the view model's callbacks reach this fragment
        // before initRules runs.
        mViewModel.navigator = this
        mViewModel.initRules()
    }

    private fun initViews(view: View) {
        mRecyclerView = view.findViewById(R.id.schedule_recycler_view)
    }

    /**
     * Rebuilds every row from scratch on each call, replacing the adapter and layout manager
     * rather than updating the old ones.
     */
    fun updateSchedules(houseTariff: HouseTariffDTO?) {

        // Uses the first module for which isSmartMeter holds; if none, the power-limit row goes
        // offline below.
        var smartMeter = EdpSolarApplication.solarRealTimeManager.getModules().find { it.isSmartMeter() }

        val onOffSchedule = Schedule(
            getString(R.string.on_off),
            getString(R.string.smarthome_scheduling_onoff_context),
            ScheduleType.ONOFF,
            false,
            false
        )

        val economicSchedule = Schedule(
            getString(R.string.smarthome_scheduling_eco_title),
            getString(R.string.smarthome_scheduling_eco_context),
            ScheduleType.ECONOMIC,
            false,
            false
        )


        val standByKillerSchedule = Schedule(
            getString(R.string.smarthome_scheduling_standbykiller_title),
            getString(R.string.smarthome_scheduling_standbykiller_context),
            ScheduleType.STANDBY,
            false,
            false
        )

        val powerLimitControlSchedule = Schedule(
            getString(R.string.smarthome_scheduling_powerlimit_title),
            getString(R.string.smarthome_scheduling_powerlimit_context),
            ScheduleType.POWERLIMIT,
            false,
            false
        )
        if(smartMeter == null){
            powerLimitControlSchedule.isOffline = true
            powerLimitControlSchedule.description = getString(R.string.smarthome_scheduling_powerlimit_warning)
        }

        // A null tariff or electricity gives a null hour option, which is not equal to "simple",
        // so the economic row stays available.
        if (houseTariff?.electricity?.hourOption == "simple") {
            economicSchedule.isOffline = true
            economicSchedule.description = getString(R.string.smarthome_scheduling_eco_warning)
        }

        // Clearing first keeps repeated calls from stacking duplicate rows.
        mScheduleList.clear()
        mScheduleList.add(onOffSchedule)
        mScheduleList.add(economicSchedule)
        mScheduleList.add(standByKillerSchedule)
        mScheduleList.add(powerLimitControlSchedule)


        schedulesAdapter = SchedulesAdapter(
            requireActivity(),
            mScheduleList
        )
        schedulesAdapter.setOnItemClickListener(this)

        val layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )

        mRecyclerView!!.layoutManager = layoutManager
        mRecyclerView!!.adapter = schedulesAdapter

        validatePowerControlConfigured()
    }


    /**
     * The row position alone picks the activity and scheduleModel is not read, so reordering
     * mScheduleList must be mirrored here.
     */
    override fun onScheduleRecyclerViewItemClicked(position: Int, scheduleModel: Schedule) {
        when (position) {
            0 -> startActivity(
                Intent(
                    requireActivity(),
                    OnOffActivity::class.java
                )
            )
            1 -> startActivity(
                Intent(
                    requireActivity(),
                    EconomicScheduleActivity::class.java
                )
            )
            2 -> startActivity(
                Intent(
                    requireActivity(),
                    StandbyKillerActivity::class.java
                )
            )

            3 -> startActivity(
                Intent(
                    requireActivity(),
                    PowerLimitActivity::class.java
                )
            )
            else -> return
        }

    }


    /**
     * Switching on opens the configuration screen instead of enabling directly; switching off
     * calls setEnabled(false) with the first reported rule's powerLimit, or 0f when there is no
     * rule or no reported limit.
     */
    override fun onScheduleChangeState(isPowerLimitActive: Boolean) {

        if (isPowerLimitActive) {
            startActivity(
                Intent(
                    requireActivity(),
                    PowerLimitActivity::class.java
                )
            )
        } else {
            if (mViewModel.getPowerLimitRule() != null)
                mViewModel.setEnabled(
                    isPowerLimitActive, mViewModel.getModules(),
                    mViewModel.getPowerLimitRule()?.rules?.reported?.rules?.firstOrNull()?.powerLimit ?: 0f
                )
            else {
                mViewModel.setEnabled(
                    isPowerLimitActive, mViewModel.getModules(),
                    0f
                )
            }
        }

    }


    /**
     * After a successful save, asks the view model to reload the rules.
     */
    override fun onScheduleSuccessfully() {
        mViewModel.updateRules()
    }


    override fun validatePowerControlConfigured() {
        // Desired state wins over reported: if desired rules exist, desired.enabled is used even
        // when reported says otherwise; a null enabled counts as false. Example: desired rules
        // present with enabled null and reported enabled true gives false.
        val enabled = if (mViewModel.getPowerLimitRule()?.rules?.desired?.rules != null) {
            true == mViewModel.getPowerLimitRule()?.rules?.desired?.enabled
        } else {
            if (mViewModel.getPowerLimitRule()?.rules?.reported?.rules != null) {
                true == mViewModel.getPowerLimitRule()?.rules?.reported?.enabled
            } else {
                false
            }

        }
        // Index 3 is the power-limit row added last in updateSchedules.
        mScheduleList[3].isEnabled = enabled

        // Redraws only that row instead of the whole list.
        schedulesAdapter.notifyItemChanged(3)

    }


    /**
     * This and the navigator callbacks below have empty bodies, so errors, progress and the other
     * events do nothing in this fragment.
     */
    override fun onHandleError(e: Throwable) {
    }

    override fun showProgress(show: Boolean) {
    }

    override fun tryAgain() {
    }

    override fun setScreenOrientation() {
    }

    override fun updateRules() {
    }

    override fun showControlPowerSwitchChangeProgress(show: Boolean) {
    }

    override fun disable() {
    }

    override fun onBack() {
    }

    override fun emptyRule() {
    }

    override fun initRecycleView() {
    }

    override fun hideKeyboard() {
    }

}
