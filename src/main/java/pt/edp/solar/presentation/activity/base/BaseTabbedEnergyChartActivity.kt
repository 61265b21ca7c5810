/*
 * Base for chart screens that combine a tab strip with a radio group of units. Tab selection is
 * forwarded to onDataSelected and unit changes to onUnitHasChanged, both supplied by subclasses.
 * On creation it opens the package-named private preferences and builds three ChartQueryData
 * entries. onSaveInstanceState writes those entries out with the selected tab and unit. onCreate
 * must run before any radio change arrives, because that handler dereferences the preferences with
 * !!.
 */
package pt.edp.solar.presentation.activity.base

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.RadioGroup

import com.google.android.material.tabs.TabLayout

import pt.edp.solar.core.utils.ChartQueryData

abstract class BaseTabbedEnergyChartActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener, TabLayout.OnTabSelectedListener {

    private var mPreferences: SharedPreferences? = null
    private var mStartingUnit: Int = 0
    /**
     * Sized to three slots, filled in order by initQueryData; this size sets how many parcelables
     * get saved.
     */
    private var mChartQueryData: Array<ChartQueryData?> = arrayOfNulls(3)
    private var mIsProduction: Boolean = false

    val selectedTab: Int
        get() = 0
    val selectedType: Int
        get() = 0

    private val SELECTED_TAB = "SELECTED_TAB"
    private val SELECTED_UNIT = "SELECTED_UNIT"
    private val CHART_QUERY_DATA = "CHART_QUERY_DATA"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPreferences = getSharedPreferences(applicationInfo.packageName, Context.MODE_PRIVATE)
        mStartingUnit = 0
        mChartQueryData = arrayOfNulls(3)
        initQueryData()
    }

    override fun onResume() {
        super.onResume()
    }

    fun initQueryData() {
        var i = 0
        // Post-increment fills slots 0, 1 and 2 with arguments 6, 2 and 1; a fourth call would run
        // past the three-slot array.
        mChartQueryData[i++] = ChartQueryData(this, 6)
        mChartQueryData[i++] = ChartQueryData(this, 2)
        mChartQueryData[i++] = ChartQueryData(this, 1)
    }

    /**
     * Called whenever a new tab is selected
     *
     * @param tab The newly selected tab
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        onDataSelected()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (!mIsProduction) {
            // Persists the checked radio button id, not a CURRENCY or WATT_HOUR value, under
            // startingUnit; skipped when mIsProduction is true.
            mPreferences!!.edit().putInt("startingUnit", checkedId).apply()
        }
        onUnitHasChanged()
    }

    protected fun showProgress(show: Boolean) {
    }

    /**
     * A tab has been selected
     */
    abstract fun onDataSelected()

    /**
     * The selected unit has changed
     */
    abstract fun onUnitHasChanged()


    override fun onStop() {
        showProgress(false)
        super.onStop()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // apply returns the same bundle, so these entries are added before super writes its own
        // state.
        super.onSaveInstanceState(savedInstanceState.apply {
            putInt(SELECTED_TAB, selectedTab)
            putInt(SELECTED_UNIT, selectedType)
            for (i in mChartQueryData.indices) {
                // One key per slot, CHART_QUERY_DATA_0 to CHART_QUERY_DATA_2, which requires
                // ChartQueryData to be Parcelable.
                putParcelable("${CHART_QUERY_DATA}_$i", mChartQueryData[i])
            }
        })
    }

    companion object {

        const val CURRENCY = 0
        const val WATT_HOUR = 1
    }
}
