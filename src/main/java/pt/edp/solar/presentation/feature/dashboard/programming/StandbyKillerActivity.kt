/*
 * Shows the stand-by killer rules of the default house in a list and answers the navigator
 * callbacks that the view model makes. onCreate binds the views and registers the activity as
 * navigator, and onResume calls loadRules each time the screen returns, including after the create
 * screen closes. setRules builds a new adapter over the view model's rule list, noRules empties
 * it, and showProgress toggles the spinner overlay. Item taps open the editor with the rule as
 * JSON, while toggles go back to the view model.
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
import pt.edp.solar.presentation.feature.dashboard.adapters.OnStandbyItemClickListener
import pt.edp.solar.presentation.feature.dashboard.adapters.StandybyKillerAdapter

@AndroidEntryPoint
class StandbyKillerActivity : pt.edp.solar.presentation.feature.dashboard.programming.Hilt_StandbyKillerActivity(),
    BaseProgrammingNavigator, OnStandbyItemClickListener {
    val mViewModel: StandByKillerViewModel by viewModels()
    private lateinit var mSpinnerContainer: FrameLayout
    private lateinit var mProgressSpinner: ProgressBar
    private lateinit var mNewSchedule: MaterialButton
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mRulesAdapter: StandybyKillerAdapter
    private lateinit var mBackButton: ImageView
    private lateinit var mNoSchedule: TextView
    private lateinit var mHouseName: TextView
    /**
     * This holds the same list object as the view model's rules getter, so clearing it here also
     * clears the view model's list.
     */
    private lateinit var mRules: MutableList<Rule>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        prepareViewModel()
    }

    override fun onResume() {
        super.onResume()

        mViewModel.loadRules()
    }

    private fun initViews()
    {
        mBackButton = findViewById(R.id.back_arrow)

        mBackButton.setOnClickListener {
            finish()
        }

        mHouseName = findViewById(R.id.house_name)

        // When there is no default house the safe call yields null and the label shows no text.
        mHouseName.text = houseManager.getDefaultHouse()?.name

        mNoSchedule = findViewById(R.id.no_schedule)
        mNewSchedule = findViewById(R.id.create_schedule)
        mNewSchedule.setOnClickListener {
            // No extra is added here, unlike item taps, which pass the tapped rule.
            val intent = Intent(this, CreateStandByProgrammingActivity::class.java)

            startActivity(intent)
        }

        mSpinnerContainer = findViewById(R.id.spinner_container)
        mProgressSpinner = findViewById(R.id.progress_spinner)

        mRecyclerView = findViewById(R.id.recycler_view)
    }

    override fun setRules() {
        goneIt(mNoSchedule)

        mRules = mViewModel.rules

        // A new adapter is created on every load and replaces the previous one.
        mRulesAdapter = StandybyKillerAdapter(this, mRules)
        mRulesAdapter.setOnItemClickListener(this)

        val layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false)

        // Attaching the adapter runs through runOnUiThread because setRules is called from the
        // view model's coroutine.
        runOnUiThread {
            mRecyclerView.layoutManager = layoutManager
            mRecyclerView.adapter = mRulesAdapter
        }
    }

    override fun noRules() {
        // If the first load finds no rules, mRules was never assigned, so this does nothing and
        // the no-schedule text keeps its layout visibility.
        if (::mRules.isInitialized)
        {
            showIt(mNoSchedule)
            mRules.clear()

            mRulesAdapter.notifyDataSetChanged()
        }
    }

    override fun showProgress(flag: Boolean) {
        if (flag) {
            mSpinnerContainer.visibility = View.VISIBLE
        } else {
            mSpinnerContainer.visibility = View.GONE
        }
    }

    override fun onStandByItemClicked(position: Int, rule: Rule) {

        val gson = EdpSolarApplication.getInstance().getGson()
        // The rule is serialized with the application's Gson instance and passed as a string under
        // the "rule" extra.
        val rulesJsonString = gson.toJson(rule)

        val intent = Intent(this, CreateStandByProgrammingActivity::class.java)
        intent.putExtra("rule", rulesJsonString)

        startActivity(intent)
    }

    override fun onToggleClicked(isChecked: Boolean, rule: Rule) {
        mViewModel.enableSchedule(rule, isChecked)
    }

    override fun getTag(): String = ""

    override fun getAnalyticsScreenName(): String = ""

    override fun overridePendingTransition(): Boolean {
        return false
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_programming_standbykiller
    }

    override fun initModules() {
    }

    private fun prepareViewModel() {
        // This must run before onResume calls loadRules, since loadRules calls the navigator
        // straight away to show progress.
        mViewModel.setNavigator(this)
    }
}
