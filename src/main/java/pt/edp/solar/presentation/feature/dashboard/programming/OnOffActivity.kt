/*
 * Shows the default house's on/off schedules in a vertical list and lets the user create, edit or
 * toggle them. In onCreate the activity registers itself as the view model's navigator, and every
 * onResume asks the view model for a reload. The view model answers through showProgress, setRules
 * or noRules. setRules builds the adapter on the view model's own rule list, so both sides hold
 * the same list object. Row taps and switch toggles come back through OnOnOffItemClickListener and
 * go either to the edit screen or to the view model.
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
import pt.edp.solar.presentation.feature.dashboard.adapters.OnOffAdapter
import pt.edp.solar.presentation.feature.dashboard.adapters.OnOnOffItemClickListener

@AndroidEntryPoint
class OnOffActivity : Hilt_OnOffActivity(), BaseProgrammingNavigator, OnOnOffItemClickListener {
    val mViewModel: OnOffViewModel by viewModels()
    /**
     * Holds the same list object the view model returns from getRules. It stays unset until the
     * first non-empty load, which is why noRules checks it.
     */
    private lateinit var mRules: MutableList<Rule>
    private lateinit var mRulesAdapter: OnOffAdapter

    private lateinit var mSpinnerContainer: FrameLayout
    private lateinit var mProgressSpinner: ProgressBar
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mNoSchedule: TextView
    private lateinit var mBackButton: ImageView
    private lateinit var mHouseName: TextView
    private lateinit var mNewSchedule: MaterialButton

    override fun getContentViewId(): Int = R.layout.activity_programming_onoff
    override fun getTag(): String = ""
    override fun getAnalyticsScreenName(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // The navigator must be set before onResume runs loadRules, because loadRules calls
        // showProgress(true) through it straight away.
        prepareViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume and on every later one, so changes made in
        // CreateOnOffProgrammingActivity appear when the user comes back.
        mViewModel.loadRules()
    }

    private fun initViews() {
        mBackButton = this.findViewById(R.id.back_arrow)
        mBackButton.setOnClickListener { finish() }

        mHouseName = this.findViewById(R.id.house_name)
        val house = houseManager.getDefaultHouse()
        // When there is no default house this is null, and the label shows empty.
        mHouseName.text = house?.name

        mNoSchedule = this.findViewById(R.id.no_schedule)

        mNewSchedule = this.findViewById(R.id.create_schedule)
        mNewSchedule.setOnClickListener {
            // Started without a "rule" extra, unlike onOnOffItemClicked, so the target screen
            // receives no rule to edit.
            this.startActivity(Intent(this, CreateOnOffProgrammingActivity::class.java))
        }

        mSpinnerContainer = this.findViewById(R.id.spinner_container)
        mProgressSpinner = this.findViewById(R.id.progress_spinner)
        mRecyclerView = this.findViewById(R.id.recycler_view)
    }

    override fun initModules() {}

    override fun setRules() {
        goneIt(mNoSchedule)
        mRules = mViewModel.getRules()

        // Each successful load builds a new adapter instead of updating the previous one.
        mRulesAdapter = OnOffAdapter(this, mRules)
        mRulesAdapter.setOnItemClickListener(this)

        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The RecyclerView is only touched inside runOnUiThread, so this step works whichever
        // thread the view model's callback arrives on.
        runOnUiThread {
            mRecyclerView.layoutManager = layoutManager
            mRecyclerView.adapter = mRulesAdapter
        }
    }

    override fun noRules() {
        // Does nothing until setRules has run once, so an empty first load leaves mNoSchedule as
        // the layout set it. On a later call, clear() also empties the view model's list, because
        // both point to the same object.
        if (::mRules.isInitialized) {
            showIt(mNoSchedule)
            mRules.clear()
            mRulesAdapter.notifyDataSetChanged()
        }
    }

    override fun showProgress(flag: Boolean) {
        if (flag) {
            // Only the overlay container's visibility changes here; mProgressSpinner itself is
            // never touched.
            mSpinnerContainer.visibility = View.VISIBLE
        } else {
            mSpinnerContainer.visibility = View.GONE
        }
    }

    override fun onOnOffItemClicked(position: Int, rule: Rule) {
        // The rule is passed as a Gson JSON string under the "rule" key, so the receiving screen
        // must parse it back into the same Rule shape.
        val ruleJson = EdpSolarApplication.getInstance().gson.toJson(rule)
        val intent = Intent(this, CreateOnOffProgrammingActivity::class.java)
        intent.putExtra("rule", ruleJson)
        this.startActivity(intent)
    }

    override fun onToggleClicked(isChecked: Boolean, rule: Rule) {
        // The switch state is sent at once. If the request fails, the view model reloads, which
        // redraws the list with the stored state.
        mViewModel.enableSchedule(rule, isChecked)
    }

    override fun overridePendingTransition(): Boolean = false

    private fun prepareViewModel() {
        mViewModel.setNavigator(this)
    }
}
