/*
 * Builds a screen for creating or editing a standby power schedule on a switchable consumption
 * module. onCreate wires the views, sets default times of 00:00 and 01:00, and, when a "rule"
 * extra is present, parses it and enters edit mode, which fills the fields from that rule. The
 * time callbacks write into the shared startDate and endDate calendars, refresh the next-day label
 * and re-evaluate the submit button through checkFields. The submit button hands the calendars,
 * the selected weekdays and the power limit to the view model. The view model reports back through
 * the navigator methods displayErrorDialog, showProgress and onScheduleSuccessfully.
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
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isConsumptionMeter
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isProducer
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isSwitch
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.core.utils.ProgrammingRules
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.extensions.afterTextChanged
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

@AndroidEntryPoint
class CreateStandByProgrammingActivity : Hilt_CreateStandByProgrammingActivity(), StartOnTimeSetListener,
    EndOnTimeSetListener,
    EditStandByNavigator,
    AdapterView.OnItemSelectedListener,
    OnWeekItemSelected {

    /**
     * Only hour and minute are ever changed on these calendars, so the date part stays at the
     * moment the activity was constructed.
     */
    private var startDate: Calendar = GregorianCalendar.getInstance()
    private var endDate: Calendar = GregorianCalendar.getInstance()
    /**
     * 24-hour pattern, so 13:05 is shown as "13:05" rather than "1:05".
     */
    protected var formatterTime = SimpleDateFormat("HH:mm", RedyLocate.getLocate())
    private lateinit var mStartHour: EditText
    private lateinit var mEndHour: EditText
    private lateinit var mLimitPower: EditText
    /**
     * Assigned only when the "rule" extra exists; enterEditMode reads it, and onCreate calls
     * enterEditMode only when isEditMode is true.
     */
    private lateinit var mRule: Rule
    private lateinit var mNextDay: TextView
    /**
     * Spinner positions index straight into this list, so onItemSelected and
     * populateSelectedModule both rely on its order matching the spinner adapter.
     */
    private lateinit var mModules: List<ModuleDTO>
    private var mEditModule: Spinner? = null
    private lateinit var mProgressSpinner: ProgressBar
    private lateinit var mCreateSchedule: MaterialButton
    private lateinit var mDeleteSchedule: Button
    private lateinit var mHouseName: TextView;
    private lateinit var mModuleStaticText: TextView;
    private lateinit var mSpinnerContainer: FrameLayout
    private var mBackButton: ImageView? = null
    private lateinit var mDayPicker: AutofitRecyclerView
    private lateinit var mTitle: TextView
    private var mDaysAdapter: RepeatWeekRecyclerViewAdapter? = null
    /**
     * Scoped to this activity by viewModels(); it receives this activity as its navigator in
     * prepareViewModel.
     */
    val mViewModel: EditStandByKillerViewModel by viewModels()

    var isEditMode: Boolean = false

    override fun getTag(): String {
        return ""
    }

    override fun getAnalyticsScreenName(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // Runs after initViews because the time setters write into mStartHour, mEndHour and
        // mNextDay, and checkFields reads mDaysAdapter and mLimitPower.
        onStartTimeSet(0, 0)
        onEndTimeSet(1, 0)
        // The rule arrives as JSON and is parsed with the application's shared Gson instance.
        intent.getStringExtra("rule")?.let {
            isEditMode = true
            mRule = EdpSolarApplication.instance.gson.fromJson(it, Rule::class.java)
        }
        if (isEditMode) enterEditMode()
        // Applied after edit mode, so an explicit moduleId extra replaces the module selection
        // taken from the rule.
        intent.getStringExtra("moduleId")?.let {
            populateSelectedModule(it)
        }
        // The navigator is attached last, after setRule and setModule may already have been called
        // on the view model.
        prepareViewModel()
    }

    private fun initViews() {
        mTitle = findViewById(R.id.schedule_action)
        mBackButton = findViewById<ImageView>(R.id.back_arrow).apply {
            setOnClickListener {
                finish()
            }
        }
        mCreateSchedule = findViewById<MaterialButton>(R.id.create_schedule).apply {
            setOnClickListener {
                // If the adapter or its values are null, nothing is sent. The limit text is parsed
                // as an Int at click time.
                mDaysAdapter?.getValues()?.let { values ->
                    mViewModel.createSchedule(
                        startDate,
                        endDate,
                        values,
                        true,
                        0,
                        mLimitPower.text.toString().toInt()
                    )
                }
            }
        }
        mDeleteSchedule = findViewById<Button>(R.id.delete_button).apply {
            setOnClickListener {
                mViewModel.deleteSchedule()
            }
        }
        mDayPicker = findViewById(R.id.recyclerView)
        // Each day tap calls back onItemClicked, which re-runs checkFields.
        mDaysAdapter = RepeatWeekRecyclerViewAdapter(this, true)
        mDaysAdapter!!.setOnItemClickListener(this)
        mDayPicker.adapter = mDaysAdapter
        // The picker is seeded with the current startDate through Utils.getTimeParams. The chosen
        // time comes back through onStartTimeSet, which this activity implements.
        mStartHour = findViewById<EditText>(R.id.begin).apply {
            setOnClickListener {
                val newFragment = StartTimePickerFragment()
                val args = Utils.getTimeParams(startDate)
                newFragment.setArguments(args)
                newFragment.show(supportFragmentManager, "timePicker")
            }
        }
        mEndHour = findViewById<EditText>(R.id.end).apply {
            setOnClickListener {
                val newFragment = EndTimePickerFragment()
                val args = Utils.getTimeParams(endDate)
                newFragment.setArguments(args)
                newFragment.show(supportFragmentManager, "timePicker")
            }
        }
        mLimitPower = findViewById<EditText>(R.id.limit_edit).apply {
            // Re-evaluates the submit button on every edit of the power limit.
            afterTextChanged {
                checkFields()
            }
        }
        mNextDay = findViewById(R.id.next_day)
        mHouseName = findViewById(R.id.house_name)
        // With no default house, the text is set to null, which a TextView shows as empty.
        mHouseName.text = houseManager.getDefaultHouse()?.name
        mEditModule = findViewById(R.id.edit_module)
        mSpinnerContainer = findViewById(R.id.spinner_container)
        mProgressSpinner = findViewById(R.id.progress_spinner)
        // Offers only modules that are consumption meters and switches but not producers.
        mModules = EdpSolarApplication.solarRealTimeManager.getModules()
            .filter { it.isConsumptionMeter() && it.isSwitch() && !it.isProducer() }
        val spinnerAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            mModules.map { it.name.orEmpty() })
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mEditModule!!.adapter = spinnerAdapter
        mEditModule!!.onItemSelectedListener = this
        mModuleStaticText = findViewById(R.id.module_static_text)
        // Starts disabled; only checkFields turns it on.
        setEnabled(mCreateSchedule, false)
    }

    override fun onStartTimeSet(hour: Int, minutes: Int) {
        startDate.set(Calendar.HOUR_OF_DAY, hour)
        startDate.set(Calendar.MINUTE, minutes)
        // For example, onStartTimeSet(22, 30) shows "22:30".
        mStartHour.setText(formatterTime.format(startDate.time), TextView.BufferType.EDITABLE)
        shouldShowNextDayLabel()
        checkFields()
    }

    override fun onEndTimeSet(hour: Int, minutes: Int) {
        endDate.set(Calendar.HOUR_OF_DAY, hour)
        endDate.set(Calendar.MINUTE, minutes)
        mEndHour.setText(formatterTime.format(endDate.time), TextView.BufferType.EDITABLE)
        shouldShowNextDayLabel()
        checkFields()
    }

    private fun shouldShowNextDayLabel() {
        val isNextDay = ProgrammingRules.isOnNextDay(startDate, endDate)
        if (isNextDay) mNextDay.showIt() else mNextDay.goneIt()
        // Calendar equality compares the whole calendar state, and when it holds, the label is
        // hidden whatever isOnNextDay returned.
        if (startDate == endDate) {
            mNextDay.goneIt()
        }
    }

    /**
     * Besides toggling isEnabled, tints the background green when enabled and light blue when
     * disabled, so the view must have a background.
     */
    private fun setEnabled(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
        if (isEnabled) view.background.setTint(
            ContextCompat.getColor(
                this,
                R.color.new_green
            )
        )
        else
            view.background.setTint(
                ContextCompat.getColor(
                    this,
                    R.color.new_lighter_blue
                )
            )
    }

    /**
     * The first two exception types share the hour-conflict message, and OverrideScheduleExpection
     * gets the schedule-conflict one. Any other error only hides the progress overlay and shows no
     * banner.
     */
    override fun displayErrorDialog(error: Throwable) {
        showProgress(false)
        if (error is InvalidDeviceScheduleStartAndEndException) {
            showErrorBanner(getString(R.string.smarthome_scheduling_create_scheduling_hour_conflict))
            return
        }
        if (error is UnableToCreateDeviceScheduleException) {
            showErrorBanner(getString(R.string.smarthome_scheduling_create_scheduling_hour_conflict))
            return
        }
        if (error is OverrideScheduleExpection) {
            showErrorBanner(getString(R.string.smarthome_scheduling_create_scheduling_schedule_conflict))
        }
    }

    override fun onScheduleSuccessfully() {
        finish()
    }

    override fun showProgress(flag: Boolean?) {
        // Toggles the overlay container between VISIBLE and GONE; callers must pass a non-null
        // flag.
        if (flag!!) mSpinnerContainer.visibility = View.VISIBLE
        else
            mSpinnerContainer.visibility = View.GONE
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // If the module has a moduleId but the manager cannot find it, the method returns early
        // and skips both checkFields and hiding the static text.
        mModules[position].moduleId?.let {
            val module =
                EdpSolarApplication.solarRealTimeManager.getModule(it) ?: return
            mViewModel.setModule(module)
        }
        checkFields()
        mModuleStaticText.goneIt()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    fun checkFields() {
        // All three conditions must hold. For example, with one day selected, a limit of "500" and
        // a non-empty module list, the button is enabled; a limit of "   " trims to empty and
        // disables it.
        if (!mDaysAdapter!!.areNoneSelected() && mLimitPower.text.trim().isNotEmpty() && mModules.isNotEmpty()) {
            setEnabled(mCreateSchedule, true)
        } else {
            setEnabled(mCreateSchedule, false)
        }
    }

    override fun onItemClicked() {
        checkFields()
    }

    /**
     * Switches the screen to editing: shows delete, retitles the screen and relabels the button.
     */
    fun enterEditMode() {
        mViewModel.setRule(mRule)
        val rule =
            mRule.rules?.desired?.rules?.firstOrNull() ?: mRule.rules?.reported?.rules?.firstOrNull()
        mDeleteSchedule.showIt()
        mTitle.text = getString(R.string.smarthome_scheduling_edit_scheduling_title)
        mCreateSchedule.text = getString(R.string.save)
        // Replaces the create listener set in initViews, so the button now calls editSchedule
        // instead of createSchedule.
        mCreateSchedule.setOnClickListener {
            mDaysAdapter!!.getValues().let { values ->
                mViewModel.editSchedule(
                    startDate,
                    endDate,
                    values,
                    true,
                    0,
                    mLimitPower.text.toString().toInt()
                )
            }
        }
        populateSelectedModule(rule?.moduleId)
        rule?.activity?.start?.let { onStartTimeSet(it.hour, it.minute) }
        rule?.activity?.end?.let { onEndTimeSet(it.hour, it.minute) }
        val selectedDays = rule?.activity?.startRepeat?.daysOfWeek
        val values = mDaysAdapter!!.getValues()
        // Day 0 maps to the last item of the week list, the others are shifted by one
        for (day in selectedDays ?: IntArray(0)) {
            // For example, daysOfWeek [0, 3] selects the last item and the item at index 2.
            if (day == 0) {
                values?.last()?.isSelected = true
            } else
                values?.get(day - 1)?.isSelected = true
        }

        // The adapter is refreshed only after all flags are set, so the list redraws once.
        mDaysAdapter?.notifyDataSetChanged()
        // Must run before checkFields so the loaded limit counts toward enabling the button.
        mLimitPower.setText(rule?.power.toString())
        checkFields()
    }

    private fun populateSelectedModule(moduleId: String?) {
        // Matches on moduleId within the filtered list; a null moduleId matches a module whose
        // moduleId is also null.
        val index = mModules.indexOfFirst { it.moduleId == moduleId }
        mEditModule!!.setSelection(index)
    }

    private fun prepareViewModel() {
        // Registers this activity so the view model can call the error, progress and success
        // callbacks.
        mViewModel.setNavigator(this)
    }

    override fun getContentViewId() = R.layout.activity_programming_new_standbykiller

    override fun overridePendingTransition(): Boolean {
        return false
    }
}
