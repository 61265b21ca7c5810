/*
 * Lets the user create or edit an on/off schedule for a switch module. It collects a module from a
 * spinner, start and end times from picker fragments, and repeat days from a week adapter. Each
 * time change, day click or module selection reruns checkFields, which enables or disables the
 * create button. If a "rule" extra is present, the activity parses it and pre-fills every field
 * for editing. The view model creates, edits or deletes the schedule and calls back through the
 * navigator methods here to show progress or error banners, or to finish on success.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isProducer
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isSwitch
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.core.utils.ProgrammingRules
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.base.error.InvalidDeviceScheduleStartAndEndException
import pt.edp.solar.presentation.base.error.OverrideScheduleExpection
import pt.edp.solar.presentation.base.error.UnableToCreateDeviceScheduleException
import pt.edp.solar.presentation.feature.dashboard.adapters.OnWeekItemSelected
import pt.edp.solar.presentation.feature.dashboard.adapters.RepeatWeekRecyclerViewAdapter
import pt.edp.solar.presentation.feature.dashboard.fragments.EndOnTimeSetListener
import pt.edp.solar.presentation.feature.dashboard.fragments.EndTimePickerFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.StartOnTimeSetListener
import pt.edp.solar.presentation.feature.dashboard.fragments.StartTimePickerFragment
import pt.edp.solar.presentation.utils.AutofitRecyclerView
import pt.edp.solar.presentation.utils.RedyLocate

/**
 * Serves as the listener for both time pickers, the module spinner and the week-day items, and as
 * the navigator the view model reports back to.
 */
@AndroidEntryPoint
class CreateOnOffProgrammingActivity : Hilt_CreateOnOffProgrammingActivity(),
    StartOnTimeSetListener,
    EndOnTimeSetListener, EditOnOffNavigator,
    AdapterView.OnItemSelectedListener, OnWeekItemSelected {

    private var mStartHour: EditText? = null

    private var mEndHour: EditText? = null

    private var mNextDay: TextView? = null

    private var mTitle: TextView? = null

    private var mBackButton: ImageView? = null

    private var mHouseName: TextView? = null

    private var mModuleStaticText: TextView? = null

    private var mSpinnerContainer: FrameLayout? = null

    private var mProgressSpinner: ProgressBar? = null

    private var mEditModule: Spinner? = null

    private var mDayPicker: AutofitRecyclerView? = null

    private var mDaysAdapter: RepeatWeekRecyclerViewAdapter? = null

    private var mCreateSchedule: MaterialButton? = null

    /**
     * Assigned only when a "rule" extra exists, so enterEditMode must not run outside edit mode or
     * this lateinit read throws.
     */
    private lateinit var mRule: Rule

    private var mDeleteSchedule: Button? = null

    val mViewModel: EditOnOffViewModel by viewModels()

    var isEditMode = false

    /**
     * Spinner positions line up with this list's order, and onItemSelected and
     * populateSelectedModule both index into it by that position.
     */
    private lateinit var mModules: List<ModuleDTO>

    /**
     * Only hour and minute are ever changed on these calendars, so their date and seconds stay as
     * they were when the activity was created; the view model receives these objects directly.
     */
    private var startDate = GregorianCalendar.getInstance()

    private var endDate = GregorianCalendar.getInstance()

    /**
     * Gives 24-hour text, e.g. hour 13, minute 5 becomes "13:05".
     */
    protected var formatterTime = SimpleDateFormat("HH:mm", RedyLocate.getLocate())

    protected override fun getAnalyticsScreenName(): String = ""

    override fun getTag(): String = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_programming_new_onoff
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()

        // Set the default start and end dates
        onStartTimeSet(0, 0)
        // Runs after initViews because both setters write into mStartHour, mEndHour and mNextDay,
        // which are looked up there.
        onEndTimeSet(1, 0)

        // The presence of this JSON extra alone decides edit mode; it is parsed with the
        // application's shared Gson instance.
        val rule = intent.getStringExtra("rule")
        if (rule != null) {
            isEditMode = true
            mRule = EdpSolarApplication.instance.gson.fromJson(rule, Rule::class.java)
        }
        if (isEditMode) {
            enterEditMode()
        }

        // Runs after enterEditMode, so a "moduleId" extra overrides the module taken from the
        // rule.
        intent.getStringExtra("moduleId")?.let { populateSelectedModule(it) }
        prepareViewModel()
    }

    private fun initViews() {
        mTitle = findViewById(R.id.schedule_action)

        mBackButton = findViewById(R.id.back_arrow)
        mBackButton!!.setOnClickListener { finish() }

        // Sends the adapter's day list to the view model; enterEditMode later swaps this listener
        // for one that calls editSchedule instead.
        mCreateSchedule = findViewById<MaterialButton>(R.id.create_schedule).apply {
          setOnClickListener{
              mDaysAdapter?.getValues()?.let { daysOfWeek ->
                  mViewModel.createSchedule(startDate,endDate,daysOfWeek, true,0)
              }
          }
        }
        mDeleteSchedule = findViewById<Button>(R.id.delete_button).apply {
           setOnClickListener{
               mViewModel.deleteSchedule()
           }
       }

        mDayPicker = findViewById(R.id.recyclerView)
        mDaysAdapter = RepeatWeekRecyclerViewAdapter(this, true)
        mDaysAdapter!!.setOnItemClickListener(this)
        mDayPicker!!.adapter = mDaysAdapter

        mStartHour = findViewById(R.id.begin)
        mStartHour!!.setOnClickListener {
            val newFragment = StartTimePickerFragment()
            // The picker opens at the currently stored start time rather than at a fixed default.
            newFragment.arguments = Utils.getTimeParams(startDate)
            newFragment.show(supportFragmentManager, "timePicker")
        }

        mEndHour = findViewById(R.id.end)
        mEndHour!!.setOnClickListener {
            val newFragment = EndTimePickerFragment()
            newFragment.arguments = Utils.getTimeParams(endDate)
            newFragment.show(supportFragmentManager, "timePicker")
        }

        mNextDay = findViewById(R.id.next_day)
        mHouseName = findViewById<TextView>(R.id.house_name).apply {
        text = houseManager.getDefaultHouse()?.name
        }

        mEditModule = findViewById(R.id.edit_module)
        mSpinnerContainer = findViewById(R.id.spinner_container)
        mProgressSpinner = findViewById(R.id.progress_spinner)

        // Only modules that are switches and not producers are offered; a null name appears as an
        // empty entry so positions still match mModules.
        mModules = EdpSolarApplication.solarRealTimeManager.getModules().filter { dto -> dto.isSwitch() && dto.isProducer().not() }
        val list: List<String?> = mModules.map { moduleDTO -> moduleDTO.name ?: "" }

        val spinnerArrayAdapter: ArrayAdapter<Any?> = ArrayAdapter(this, android.R.layout.simple_spinner_item, list)
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mEditModule!!.adapter = spinnerArrayAdapter
        mEditModule!!.onItemSelectedListener = this

        mModuleStaticText = findViewById<TextView>(R.id.module_static_text)

        // Starts disabled; checkFields turns it on once at least one day is selected and modules
        // exist.
        setEnabled(mCreateSchedule!!, false)
    }

    override fun onStartTimeSet(hour: Int, minutes: Int) {
        startDate.set(Calendar.HOUR_OF_DAY, hour)
        startDate.set(Calendar.MINUTE, minutes)

        val formattedTime = formatterTime.format(startDate.time)
        mStartHour!!.setText(formattedTime, TextView.BufferType.EDITABLE)

        shouldShowNextDayLabel()
        checkFields()
    }

    override fun onEndTimeSet(hour: Int, minutes: Int) {
        endDate.set(Calendar.HOUR_OF_DAY, hour)
        endDate.set(Calendar.MINUTE, minutes)

        val formattedTime = formatterTime.format(endDate.time)
        mEndHour!!.setText(formattedTime, TextView.BufferType.EDITABLE)

        shouldShowNextDayLabel()
        checkFields()
    }

    private fun shouldShowNextDayLabel() {
        // The label follows ProgrammingRules.isOnNextDay for the two calendars, then the equality
        // check below can hide it again.
        val isNextDay = ProgrammingRules.isOnNextDay(startDate, endDate)
        if (isNextDay) {
            mNextDay!!.showIt()
        } else {
            mNextDay!!.goneIt()
        }
        // Calendar equality compares the instant and the calendar settings, so identical start and
        // end always hide the label, whatever isOnNextDay returned.
        if (startDate == endDate) {
            mNextDay!!.goneIt()
        }
    }

    private fun setEnabled(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
        if (isEnabled) {
            // Tints the button's background drawable green when enabled and lighter blue when
            // disabled, so state is shown by colour as well as by clickability.
            view.background.setTint(ContextCompat.getColor(this, R.color.new_green))
        } else {
            view.background.setTint(ContextCompat.getColor(this, R.color.new_lighter_blue))
        }
    }

    override fun displayErrorDialog(error: Throwable?) {
        showProgress(false)
        // Only these three error types show a banner, and the first two share the same
        // hour-conflict message; any other error just hides the progress overlay.
        if (error is InvalidDeviceScheduleStartAndEndException) {
            val msg = getString(R.string.smarthome_scheduling_create_scheduling_hour_conflict)
            showErrorBanner(msg)
        } else if (error is UnableToCreateDeviceScheduleException) {
            val msg = getString(R.string.smarthome_scheduling_create_scheduling_hour_conflict)
            showErrorBanner(msg)
        } else if (error is OverrideScheduleExpection) {
            val msg = getString(R.string.smarthome_scheduling_create_scheduling_schedule_conflict)
            showErrorBanner(msg)
        }
    }

    override fun onScheduleSuccessfully() {
        finish()
    }

    override fun showProgress(flag: Boolean?) {
        // A null flag throws here because of the non-null assertion.
        mSpinnerContainer!!.visibility = if (flag!!) View.VISIBLE else View.GONE
    }

    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, long: Long) {
        // When moduleId is null, no module reaches the view model, but the fields are still
        // checked and the helper text is hidden.
        val moduleId = mModules[position].moduleId
        if (moduleId != null) {
            // If the real-time manager has no module for this id, the method returns early, so
            // checkFields and the helper-text hiding are skipped.
            val module: ModuleDTO = EdpSolarApplication.solarRealTimeManager.getModule(moduleId)?: return
            mViewModel.setModule(module)
        }
        checkFields()
        mModuleStaticText!!.goneIt()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }

    /**
     * The module choice is not checked itself; only an empty module list or no selected day keeps
     * the button disabled.
     */
    fun checkFields() {
        val areAllNotSelected: Boolean = mDaysAdapter!!.areNoneSelected()

        if (areAllNotSelected || mModules.isEmpty()) {
            setEnabled(mCreateSchedule!!, false)
        } else {
            setEnabled(mCreateSchedule!!, true)
        }
    }

    override fun onItemClicked() {
        checkFields()
    }

    /**
     * Hands the rule to the view model, then reuses the normal setters so labels, next-day state
     * and button state are refreshed exactly as if the user had made these choices.
     */
    fun enterEditMode() {
        mViewModel.setRule(mRule)
        // Prefer the desired state rule, fall back to the reported one
        val rules = mRule.rules;
        val desiredRule = rules?.desired?.rules?.firstOrNull()
        val rule = desiredRule ?: mRule.rules?.reported?.rules?.firstOrNull()

        mDeleteSchedule!!.showIt()
        mTitle!!.text = getString(R.string.smarthome_scheduling_edit_scheduling_title)
        mCreateSchedule!!.text = getString(R.string.save)
        // Replaces the create listener set in initViews, so in edit mode the same button saves
        // through editSchedule.
        mCreateSchedule!!.setOnClickListener { v: View? ->
            mDaysAdapter!!.getValues().let { daysOfWeek ->
                mViewModel.editSchedule(startDate,endDate,daysOfWeek, true,0)
            }
        }
        populateSelectedModule(rule?.moduleId)

        // set existing schedule
        rule?.activity?.start?.let { start -> onStartTimeSet(start.hour, start.minute) }
        rule?.activity?.end?.let { end -> onEndTimeSet(end.hour, end.minute) }

        // Stored day numbers select adapter items in place; for example, [0, 3] selects the last
        // item and the item at index 2.
        val existingDaysSelected = rule?.activity?.startRepeat?.daysOfWeek
        val daysOfWeek = mDaysAdapter?.getValues()
        // Day 0 maps to the last item of the week list
        existingDaysSelected?.forEach { t ->
            if (t == 0) daysOfWeek?.last()?.isSelected = true
            else daysOfWeek?.get(t - 1)?.isSelected = true
        }
        // The items were changed directly, so the whole list is redrawn before checkFields reads
        // the selection.
        mDaysAdapter?.notifyDataSetChanged()
        checkFields()
    }

    private fun populateSelectedModule(moduleId: String?) {
            // Matches on moduleId within mModules; with no match indexOfFirst gives -1, and that
            // value is passed to setSelection as it is.
            val position = mModules.indexOfFirst { it.moduleId == moduleId }
        mEditModule!!.setSelection(position)
    }

    private fun prepareViewModel() {
        // Registered last in onCreate, after setRule has already been called in edit mode.
        mViewModel.setNavigator(this)
    }

    override fun overridePendingTransition(): Boolean {
        return false
    }

}
