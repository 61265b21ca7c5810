/*
 * Lets the user set a power limit for the default house, shown in the unit of its service
 * provider, and choose and order the modules it applies to. initViews must run before the view
 * model gets this navigator, because the view model's callbacks (validatePowerControlConfigured,
 * initRecycleView, showProgress) write to views bound there. The seek bar position and mPreset are
 * kept in step through the contracted power. Save sends the selected modules, in their dragged
 * order, with mPreset to createRule. onScheduleSuccessfully closes the screen.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Collections
import java.util.Locale

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.edp.solar.R
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.domain.manager.user.UserManager
import pt.edp.solar.presentation.feature.dashboard.adapters.ModulesDragAdapter
import pt.edp.solar.presentation.feature.dashboard.adapters.OnModuleRecyclerViewItemClickListener

@AndroidEntryPoint
class PowerLimitActivity : Hilt_PowerLimitActivity(), SeekBar.OnSeekBarChangeListener, OnModuleRecyclerViewItemClickListener, PowerLimitControlNavigator {

    private var mBackButton: ImageView? = null
    private lateinit var mProgressBar: SeekBar
    private lateinit var mCurrentPowerLevel: TextView
    private lateinit var mMinPower: TextView
    private lateinit var mMaxPower: TextView
    private lateinit var mSaveButton: Button
    private lateinit var mHouseName: TextView
    private lateinit var mSpinnerContainer: FrameLayout
    private lateinit var mModulesAdapter: ModulesDragAdapter
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mModules: MutableList<ModuleDTO>
    /**
     * Stays null until a rule or the seek bar sets it. While it is null, Save does nothing.
     */
    private var mPreset: Float? = null
    /**
     * Scale of the seek bar. It is 0 when the user manager has no contracted power.
     */
    private var mContractedPower = 0F
    private var mUnitValue = ""
    var formatter : NumberFormat? = null
    val mViewModel: PowerLimitControlViewModel by viewModels()

    @Inject
    lateinit var userManager: UserManager

    /**
     * Selected modules are sorted to the top, so this limits dragging to the selected block. Its
     * order is the order createRule later receives.
     */
    var simpleCallback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0) {
        // Only two selected modules may swap places
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from: Int = viewHolder.adapterPosition
            val to: Int = target.adapterPosition
            val module1 = mModules[from].isSelected
            val module2 = mModules[to].isSelected

            return if (module1 && module2) {
                Collections.swap(mModules, from, to)
                mRecyclerView.adapter?.notifyItemMoved(from, to)
                // The moved rows are redrawn a second after the swap, once the move animation has
                // had time to run.
                val handler = Handler()
                handler.postDelayed({
                    mRecyclerView.adapter?.notifyItemChanged(from)
                    mRecyclerView.adapter?.notifyItemChanged(to)
                }, 1000)
                true
            } else {
                false
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    }

    override fun getTag(): String {
        return ""
    }

    override fun getAnalyticsScreenName(): String {
        return ""
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_programming_power_limit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        mViewModel.setNavigator(this)
        mViewModel.initRules()
    }

    private fun initViews() {
        mSpinnerContainer = findViewById(R.id.spinner_container)
        // Locale.US gives a '.' decimal separator, so the formatted text can be parsed back with
        // toFloat in onProgressChanged.
        formatter = NumberFormat.getInstance(Locale.US)
        formatter?.maximumFractionDigits = 3
        formatter?.roundingMode = RoundingMode.HALF_DOWN
        mBackButton = findViewById(R.id.back_arrow)
        mBackButton!!.setOnClickListener { finish() }
        mProgressBar = findViewById(R.id.seekBar)
        mProgressBar.setOnSeekBarChangeListener(this)
        mMinPower = findViewById(R.id.min_power)
        mMaxPower = findViewById(R.id.max_power)
        mCurrentPowerLevel = findViewById(R.id.power_cut_level)
        mRecyclerView = findViewById(R.id.recycler_view)

        val house : HouseDTO? = houseManager.getDefaultHouse()
        // Any other or missing provider leaves the unit empty, and labels then show only the
        // number.
        val serviceProvider = when(house?.serviceProvider){
           "ES" -> "kW"
            "PT" -> "kVA"
            "ES-TOTAL" -> "kW"
            else -> ""
        }
        mUnitValue = serviceProvider

        val contractedPower = userManager.getContractedPower()
        mContractedPower = if (contractedPower != null) {
            contractedPower.toFloat()
        } else {
            0F
        }

        mMaxPower.text = String.format(Locale.getDefault(), "%.2f %s", mContractedPower, serviceProvider)
        mMinPower.text = String.format(Locale.getDefault(), "%.2f %s", 0.1, serviceProvider)

        mSaveButton = findViewById(R.id.btn_save_programming)
        mSaveButton.setOnClickListener {
            // filter keeps list order, so the order the user dragged is the order sent to the
            // rule.
            val listSelectedModules: List<ModuleDTO> = mModules.filter { it.isSelected }
            mPreset?.let { mViewModel.createRule(listSelectedModules, it) }
        }
        mHouseName = findViewById(R.id.house_name)
        mHouseName.text = house!!.name

        val itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(mRecyclerView)

    }

    override fun onScheduleSuccessfully() {
        finish()
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            mSpinnerContainer.visibility = View.VISIBLE
        } else {
            mSpinnerContainer.visibility = View.GONE
        }
    }

    override fun validatePowerControlConfigured() {
        // The first desired rule is used before the first reported one. If there is no rule at
        // all, or an empty desired list, this becomes null and the contracted power is used below.
        val powerControlPreset = mViewModel.getPowerLimitRule()?.let {
            if (it.rules?.desired?.rules != null) {
                mViewModel.getPowerLimitRule()?.rules?.desired?.rules?.firstOrNull()?.powerLimit

            } else if (it.rules?.reported?.rules != null) {
                mViewModel.getPowerLimitRule()?.rules?.reported?.rules?.firstOrNull()?.powerLimit

            } else {
                mContractedPower
            }
        }

        if (powerControlPreset == null) {
            mPreset = mContractedPower
            // Changing progress can fire onProgressChanged, which replaces mPreset with the
            // nearest step's value. The label set on the next line still shows the unrounded
            // preset.
            mProgressBar.progress = getBarProgressFromPreset (mPreset!!)
            mCurrentPowerLevel.text = Utils.formatFloatTwoDecimalsToString(mPreset!!) + " " + mUnitValue

        } else {
            mPreset = powerControlPreset
            mProgressBar.progress = getBarProgressFromPreset(powerControlPreset)
            mCurrentPowerLevel.text = Utils.formatFloatTwoDecimalsToString(powerControlPreset) + " " + mUnitValue
        }

    }

    override fun showControlPowerSwitchChangeProgress(show: Boolean) {
    }

    override fun initRecycleView() {
        // contains depends on ModuleDTO equality to match the selected modules against the full
        // list.
        mModules = mViewModel.getAllModules()
        var selectedModules = mViewModel.getModules()

        for (module in mModules) {
            if (selectedModules.contains(module)){
                module.isSelected = true
            }
        }

        // sortByDescending is stable, so selected modules move to the front in their existing
        // order. For example, [A, B*, C, D*] becomes [B, D, A, C].
        if (mModules.size > 1){
            mModules.sortByDescending{ it.isSelected }
        }
        mModulesAdapter =ModulesDragAdapter(this, mModules)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mModulesAdapter.setOnItemClickListener(this)
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = mModulesAdapter
        // checkModuleSelection needs mModules, so it can only run once the list has been assigned.
        mModulesAdapter.animateTo(selectedModules)
        checkModuleSelection()
    }

    override fun tryAgain() {
    }

    override fun disable() {
    }

    override fun updateRules() {
    }

    override fun emptyRule() {
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The raw value is rounded to three decimals, half-down, and parsed back. For example,
        // progress 333 with 6.9 contracted gives about 2.2977, which formats as "2.298" and is
        // stored as 2.298.
        mPreset = formatter!!.format(getPresetFromBarProgress(progress)).toFloat()
        mCurrentPowerLevel.text = Utils.formatFloatTwoDecimalsToString(mPreset!!) + " " + mUnitValue
    }


    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }


    override fun overridePendingTransition(): Boolean {
        return false
    }

    // The seek bar spans 0..1000 steps of the contracted power
    private fun getPresetFromBarProgress(progress: Int): Float {
        // Integer progress times a float gives float division, so there is no truncation. Progress
        // 1000 gives exactly the contracted power.
        return (progress * mContractedPower)/ 1000
    }

    private fun getBarProgressFromPreset(rule: Float): Int {
        // This is the inverse of getPresetFromBarProgress, rounded to the nearest step so that a
        // preset read back from the bar lands on the same step. For example, 3.45 of 6.9 gives 500.
        return Math.round(rule * 1000/mContractedPower)
    }

    override fun onModuleItemClicked(position: Int, module: ModuleDTO) {
        // Runs before the re-sort because it only checks whether any module is selected, which
        // order does not affect.
        checkModuleSelection()

        if (mModules.size > 1){
            mModules.sortByDescending{ it.isSelected }
        }
        // A full refresh is needed because the sort may have moved any number of rows.
        mModulesAdapter.notifyDataSetChanged()

    }

    private fun checkModuleSelection() {
        var hasSelection = false

        // The loop stops at the first selected module. An empty list, or one with nothing
        // selected, leaves Save disabled and dimmed to 0.44 alpha.
        for (module in mModules) {
            if (module.isSelected) {
                mSaveButton.isEnabled = true
                mSaveButton.alpha = 1F
                hasSelection = true
                break
            }
        }

        if (! hasSelection) {
            mSaveButton.isEnabled = false
            mSaveButton.alpha = 0.44F
        }
    }
}
