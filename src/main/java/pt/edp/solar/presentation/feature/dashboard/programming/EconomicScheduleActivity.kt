/*
 * Shows the default house's economic schedule rules in a list, where the user can open a rule for
 * editing, switch it on or off, or create a new one. onCreate finds the views and registers the
 * activity as the view model's navigator. Each onResume then asks the view model to load rules,
 * and the view model answers through setRules, noRules and showProgress. Item clicks and toggles
 * come back from the adapter through OnEconomicScheduleItemClickListener.
 */
package pt.edp.solar.presentation.feature.dashboard.programming

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.feature.dashboard.adapters.EconomicScheduleAdapter
import pt.edp.solar.presentation.feature.dashboard.adapters.OnEconomicScheduleItemClickListener

@AndroidEntryPoint
class EconomicScheduleActivity : Hilt_EconomicScheduleActivity(), BaseProgrammingNavigator,
    OnEconomicScheduleItemClickListener {

    override fun getContentViewId(): Int {
        return R.layout.activity_programming_economic_schedule
    }

    val mViewModel: EconomicScheduleViewModel by viewModels()

    override fun getTag(): String {
        return ""
    }

    /**
     * This is the same list object the view model returns from getRules. It is handed to the
     * adapter, and noRules clears it before calling notifyDataSetChanged.
     */
    private lateinit var mRules: MutableList<Rule>

    private lateinit var mHouseName: TextView

    private lateinit var mNoSchedule: TextView

    private lateinit var mBackButton: ImageView

    private lateinit var mNewSchedule: MaterialButton

    private lateinit var mRecyclerView: RecyclerView

    private lateinit var mRulesAdapter: EconomicScheduleAdapter

    private lateinit var mProgressSpinner: ProgressBar

    private lateinit var mSpinnerContainer: FrameLayout

    override fun getAnalyticsScreenName(): String {
        return ""
    }

    override fun initModules() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // The navigator must be set before onResume calls loadRules, because loadRules calls
        // navigator.showProgress straight away.
        prepareViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Rules are fetched again on every resume, so returning from the create or edit screen
        // shows a freshly loaded list.
        mViewModel.loadRules()
    }

    override fun overridePendingTransition(): Boolean {
        return false
    }

    private fun initViews() {
        mBackButton = findViewById(R.id.back_arrow)
        mBackButton.setOnClickListener { finish() }
        mHouseName = findViewById(R.id.house_name)
        // If there is no default house, the text is set to null and the name stays blank.
        mHouseName.text = houseManager.getDefaultHouse()?.name
        mNoSchedule = findViewById(R.id.no_schedule)
        mNewSchedule = findViewById(R.id.create_schedule)
        mNewSchedule.setOnClickListener {
            startActivity(Intent(this, CreateEconomicScheduleProgrammingActivity::class.java))
        }
        mSpinnerContainer = findViewById(R.id.spinner_container)
        mProgressSpinner = findViewById(R.id.progress_spinner)
        mRecyclerView = findViewById(R.id.recycler_view)

    }

    /**
     * The view model calls this after a load that found rules. Each call builds a new adapter over
     * the view model's current list.
     */
    override fun setRules() {
        mNoSchedule.goneIt()

        mRules = mViewModel.getRules()

        mRulesAdapter = EconomicScheduleAdapter(this, mRules)
        mRulesAdapter.setOnItemClickListener(this)
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The layout manager and adapter are attached through runOnUiThread, so this works on
        // whatever thread the navigator callback arrives.
        runOnUiThread {
            mRecyclerView.layoutManager = mLayoutManager
            mRecyclerView.adapter = mRulesAdapter
        }
    }

    override fun noRules() {
        // The guard skips clearing when setRules has never run, because reading the lateinit list
        // or adapter before then would throw.
        if(::mRules.isInitialized) {
            mNoSchedule.showIt()

            mRules.clear()

            mRulesAdapter.notifyDataSetChanged()

        }

    }

    /**
     * Only the container's visibility changes, so the spinner inside it appears and disappears
     * with it.
     */
    override fun showProgress(flag: Boolean) {
        if (flag) {
            mSpinnerContainer.visibility = View.VISIBLE
        } else {
            mSpinnerContainer.visibility = View.GONE
        }
    }

    override fun onEconomicScheduleItemClicked(position: Int, rule: Rule) {
        // The rule is serialized with the application-wide Gson and passed under the key "rule".
        // The create-schedule button starts the same activity with no extra.
        val ruleJson = EdpSolarApplication.getInstance().gson.toJson(rule)
        val intent = Intent(this, CreateEconomicScheduleProgrammingActivity::class.java)
        intent.putExtra("rule", ruleJson)
        startActivity(intent)
    }

    override fun onToggleClicked(isChecked: Boolean, rule: Rule) {
        // The new state goes only to the view model, which reloads the list only when the request
        // fails.
        mViewModel.enableSchedule(rule, isChecked)
    }

    private fun prepareViewModel() {
        mViewModel.setNavigator(this)
    }

}
