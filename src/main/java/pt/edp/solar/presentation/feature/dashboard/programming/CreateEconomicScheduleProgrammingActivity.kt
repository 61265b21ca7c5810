/*
 * Runs the screen that creates or edits an economic schedule for one switch module. onCreate
 * builds the views first. If a "rule" JSON extra is present, it parses that extra and enters edit
 * mode. It then selects the module from any "moduleId" extra and finally registers itself as the
 * view model's navigator. The create/save button stays disabled until checkFields sees a day
 * selection and a non-empty module list. Clicks pass the adapter's day values to the view model's
 * createSchedule or editSchedule, and the view model answers through displayErrorDialog,
 * showProgress and onScheduleSuccessfully.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isProducer
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isSwitch
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.base.error.InvalidDeviceScheduleStartAndEndException
import pt.edp.solar.presentation.base.error.OverrideScheduleExpection
import pt.edp.solar.presentation.base.error.UnableToCreateDeviceScheduleException
import pt.edp.solar.presentation.feature.dashboard.adapters.OnWeekItemSelected
import pt.edp.solar.presentation.feature.dashboard.adapters.RepeatWeekRecyclerViewAdapter
import pt.edp.solar.presentation.utils.AutofitRecyclerView

@AndroidEntryPoint
class CreateEconomicScheduleProgrammingActivity :
    Hilt_CreateEconomicScheduleProgrammingActivity(),
    EditEconomicScheduleNavigator,
    AdapterView.OnItemSelectedListener,
    OnWeekItemSelected {

    private var mBackButton: ImageView? = null
    private lateinit var mCreateSchedule: MaterialButton
    private lateinit var mDeleteSchedule: Button

    private lateinit var mDayPicker: AutofitRecyclerView
    private lateinit var mTitle: TextView
    private var mDaysAdapter: RepeatWeekRecyclerViewAdapter? = null

    private lateinit var mHouseName: TextView

    private var mEditModule: Spinner? = null
    private lateinit var mModuleStaticText: TextView

    /**
     * Spinner positions index this list directly, because the spinner's names are mapped from it
     * in the same order.
     */
    private lateinit var mModules: List<ModuleDTO>
    private lateinit var mRule: Rule
    private lateinit var mSpinnerContainer: FrameLayout
    private var mProgressSpinner: ProgressBar? = null
    /**
     * Becomes true only when a "rule" extra is parsed in onCreate.
     */
    var isEditMode = false

    val mViewModel by viewModels<EditEconomicScheduleViewModel>()

    override fun getContentViewId(): Int {
        return R.layout.activity_programming_new_economic
    }

    override fun overridePendingTransition(): Boolean {
        return false
    }

    override fun getTag(): String {
        return ""
    }

    override fun getAnalyticsScreenName(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()

        // The rule must be parsed before enterEditMode runs, because enterEditMode reads the
        // lateinit mRule.
        intent.getStringExtra("rule")?.let {
            isEditMode = true
            mRule = EdpSolarApplication.getInstance().gson.fromJson(
                it,
                Rule::class.java,
            )
        }
        if (isEditMode)
            enterEditMode()

        // This runs after enterEditMode, so an explicit moduleId extra replaces the selection
        // taken from the rule.
        intent.getStringExtra("moduleId")?.let { populateSelectedModule(it) }

        prepareViewModel()
    }

    private fun initViews() {
        mTitle = findViewById(R.id.schedule_action)
        mBackButton = findViewById(R.id.back_arrow)
        mBackButton!!.setOnClickListener { finish() }

        mCreateSchedule = findViewById(R.id.create_schedule)
        // In edit mode, enterEditMode replaces this listener with one that calls editSchedule.
        mCreateSchedule.setOnClickListener {
            mDaysAdapter?.getValues()?.let {
                mViewModel.createSchedule(it, isChecked = true)
            }
        }

        mDeleteSchedule = findViewById(R.id.delete_button)
        mDeleteSchedule.setOnClickListener {
            mViewModel.deleteSchedule()
        }

        mDayPicker = findViewById(R.id.recyclerView)
        mDaysAdapter = RepeatWeekRecyclerViewAdapter(this, enabled = true)
        mDaysAdapter!!.setOnItemClickListener(this)
        mDayPicker.adapter = mDaysAdapter

        mHouseName = findViewById(R.id.house_name)
        mHouseName.text = houseManager.getDefaultHouse()?.name

        mEditModule = findViewById(R.id.edit_module)
        mSpinnerContainer = findViewById(R.id.spinner_container)
        mProgressSpinner = findViewById(R.id.progress_spinner)
        // Only modules that are switches and not producers can be scheduled.
        mModules = EdpSolarApplication.solarRealTimeManager.getModules().filter { it.isSwitch() && !it.isProducer() }
        val moduleNames = mModules.map { it.name.orEmpty() }
        val moduleArrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, moduleNames)
        moduleArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mEditModule!!.adapter = moduleArrayAdapter
        mEditModule!!.onItemSelectedListener = this
        mModuleStaticText = findViewById(R.id.module_static_text)

        // The button starts disabled and is enabled only by checkFields.
        setEnabled(mCreateSchedule, false)
    }

    /**
     * Besides toggling isEnabled, this tints the view's background: green when enabled, lighter
     * blue when disabled.
     */
    private fun setEnabled(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
        if (isEnabled) {
            view.background.setTint(ContextCompat.getColor(this, R.color.new_green))
        } else {
            view.background.setTint(ContextCompat.getColor(this, R.color.new_lighter_blue))
        }
    }

    /**
     * Progress is always hidden. Only these three error types show a banner, and the first two
     * share the hour-conflict message, while other errors show nothing.
     */
    override fun displayErrorDialog(error: Throwable) {
        showProgress(false)
        if (error is InvalidDeviceScheduleStartAndEndException) {
            val errorMessage = getString(R.string.smarthome_scheduling_create_scheduling_hour_conflict)
            showErrorBanner(errorMessage)
        } else if (error is UnableToCreateDeviceScheduleException) {
            val errorMessage = getString(R.string.smarthome_scheduling_create_scheduling_hour_conflict)
            showErrorBanner(errorMessage)
        } else if (error is OverrideScheduleExpection) {
            val errorMessage = getString(R.string.smarthome_scheduling_create_scheduling_schedule_conflict)
            showErrorBanner(errorMessage)
        }
    }

    override fun onScheduleSuccessfully() {
        finish()
    }

    /**
     * True shows the spinner container over the screen, and false removes it.
     */
    override fun showProgress(flag: Boolean?) {
        if (flag!!)
            mSpinnerContainer.visibility = View.VISIBLE
        else
            mSpinnerContainer.visibility = View.GONE
    }

    /**
     * A module whose moduleId is null leaves mViewModel.module unchanged but still reaches
     * checkFields.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        mModules[position].moduleId?.let {
            // An unknown module leaves the fields unchecked
            val module = EdpSolarApplication.solarRealTimeManager.getModule(it) ?: return
            mViewModel.module = module
        }

        checkFields()
        // The static module text is hidden whenever a spinner item reaches this point.
        mModuleStaticText.goneIt()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    @Suppress("NestedBlockDepth")
    fun checkFields() {
        // Enabled only when the day adapter reports a selection and at least one schedulable
        // module exists.
        val re = mDaysAdapter!!.areNoneSelected()
        if (!re && mModules.isNotEmpty())
            setEnabled(mCreateSchedule, true)
        else
            setEnabled(mCreateSchedule, false)
    }

    /**
     * Each day toggle in the week adapter re-evaluates whether the button can be enabled.
     */
    override fun onItemClicked() {
        checkFields()
    }

    /**
     * This requires mRule to be initialised. The rule's desired state takes precedence over its
     * reported state when choosing the first sub-rule to display.
     */
    fun enterEditMode() {
        mViewModel.setRule(mRule)
        val reportedRule =
            mRule.rules?.desired?.rules?.firstOrNull()
                ?: mRule.rules?.reported?.rules?.firstOrNull()
        // In edit mode the delete button appears, and the title and button text switch to the edit
        // wording.
        mDeleteSchedule.showIt()
        mTitle.text = getString(R.string.smarthome_scheduling_edit_scheduling_title)
        mCreateSchedule.text = getString(R.string.save)
        mCreateSchedule.setOnClickListener {
            mDaysAdapter?.getValues()?.let {
                mViewModel.editSchedule(it, isChecked = true)
            }
        }

        // Set spinner item if is edit mode
        populateSelectedModule(reportedRule?.moduleId)

        val days = reportedRule?.activity?.startRepeat?.daysOfWeek
        val adapterDays = mDaysAdapter!!.getValues()
        // Day value 0 selects the last adapter entry and any other value n selects entry n-1. For
        // example, days [0, 3] select the last entry and index 2. A rule without daysOfWeek selects
        // none.
        for (i in days ?: IntArray(0)) {
            if (i == 0) {
                adapterDays?.last()?.isSelected = true
            } else {
                adapterDays?.get(i - 1)?.isSelected = true
            }
        }
        // Selection flags were changed on the adapter's items directly, so the list is redrawn and
        // the button state is rechecked.
        mDaysAdapter?.notifyDataSetChanged()
        checkFields()
    }

    /**
     * indexOfFirst returns -1 when no module matches. A null moduleId matches the first module
     * whose own moduleId is null.
     */
    private fun populateSelectedModule(moduleId: String?) {
        val position = mModules.indexOfFirst { it.moduleId == moduleId }
        mEditModule!!.setSelection(position)
    }

    private fun prepareViewModel() {
        // The view model reports results back through this activity's navigator methods.
        mViewModel.setNavigator(this)
    }
}
