/*
 * Shows the consumption prediction screen: a child bar chart plus three euro totals, driven by a
 * PredictionChartViewModel shared at activity scope. onAttach fetches the view model, and
 * onCreateView registers this fragment as its navigator. onResume then asks the model to load, and
 * the model replies through loadChart, loadTotals, loadNoChartData and hideTaxesNotIncluded.
 * loadChart turns the date range into a period label and hands chart values built by the child
 * fragment back to it. loadTotals scales the costs by vat and formats them in euros.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import pt.com.calrozo.solar.remote.model.dto.aws.prediction.PredictionDTO
import pt.com.calrozo.solar.remote.model.dto.aws.prediction.PredictionTotalDTO
import pt.edp.solar.R
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.domain.model.PredictionData
import pt.edp.solar.extensions.hideIt
import pt.edp.solar.presentation.activity.base.BaseFragment
import pt.edp.solar.presentation.feature.charts.prediction.PredictionBarChartFragment
import pt.edp.solar.presentation.feature.charts.prediction.navigator.PredictionChartNavigator
import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModel
import pt.edp.solar.presentation.fragment.base.BaseChartFragment

class PredictionGraphFragment : BaseFragment(), PredictionChartNavigator {

    private var mChartFragment: PredictionBarChartFragment? = null
    private var mElectricity: TextView? = null
    private var mConsumption: TextView? = null
    private var mContractedPower: TextView? = null
    private var taxesNotIncludedText: TextView? = null
    lateinit var mViewModel: PredictionChartViewModel
    override fun getAnalyticsScreenName() = "Energia - Previsão de consumo"

    override fun setScreenOrientation() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
            inflater.inflate(R.layout.fragment_prediction_graph, container, false).apply {
                initViews(this)
            }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activityViewModels scopes the model to the host activity, so other fragments of that
        // activity get the same instance. .value fetches or creates it at once.
        mViewModel = activityViewModels<PredictionChartViewModel>().value
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen reloads the chart. The navigator
        // is already set because onCreateView precedes onResume.
        mViewModel.loadChart()
    }


    private fun initViews(rootView: View) {

        initViewModel()

        mElectricity = rootView.findViewById(R.id.totals_prediction_value)
        mConsumption = rootView.findViewById(R.id.consumption_value)
        mContractedPower = rootView.findViewById(R.id.contracted_power_value)
        taxesNotIncludedText = rootView.findViewById(R.id.totals_taxes)
        // The layout must host a PredictionBarChartFragment under prediction_chart_fragment,
        // because the non-null cast throws otherwise.
        mChartFragment =
            childFragmentManager.findFragmentById(R.id.prediction_chart_fragment) as PredictionBarChartFragment

    }

    fun initViewModel() {
        mViewModel.navigator = this
    }

    override fun showProgress(flag: Boolean) {

    }

    override fun loadChart(data: PredictionDTO, vat: Float) {
        mChartFragment!!.hideProgress()

        val startDate = data.startDate
        val endDate = data.endDate

        // Input dates are parsed as yyyy-MM-dd. The label shows the day number and short month
        // name in the device's default locale.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val newFormat = SimpleDateFormat("dd MMM")

        var sDate: Date? = null
        var eDate: Date? = null

        // Each date is parsed in its own try, so a failing start date does not skip the end date.
        try {
            if (startDate != null) {
                sDate = format.parse(startDate)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        try {
            if (endDate != null) {
                eDate = format.parse(endDate)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }


        // A date that is null or fails to parse shows as -, so with neither date parsed the label
        // reads "- a -".
        val period =
            (sDate?.let { newFormat.format(it) } ?: "-") + " a " + (eDate?.let { newFormat.format(it) } ?: "-")

        mChartFragment!!.setPeriod(period)
        setChartData(mChartFragment!!.buildPredictionData(data, vat))

    }


    fun setChartData(data: BaseChartFragment.ChartData) {
        // The value from buildPredictionData must be a PredictionData; any other ChartData subtype
        // throws ClassCastException here.
        val castData = data as PredictionData
        mChartFragment!!.setChartData(castData)
    }

    override fun loadNoChartData() {
        mChartFragment!!.hideProgress()
        mChartFragment!!.showNoData()
        // Along with the no-data state, the chart gets dummy data, and the totals show the
        // no_content_eur text.
        mChartFragment!!.createDummyData()
        showNoTotalsData()
    }

    override fun loadTotals(data: PredictionTotalDTO, vat: Float) {

        // A NaN cost counts as zero, and vat acts as a multiplier. For example, costPower 10,
        // costEnergy NaN and vat 1.23 give 12.3 for contracted power, 0 for consumption and 12.3
        // in total.
        val standByTotals =
            if (data.costPower.isNaN()) 0f else data.costPower * vat
        val powerTotals =
            if (data.costEnergy.isNaN()) 0f else data.costEnergy * vat
        val total = standByTotals + powerTotals

        mElectricity!!.text = Utils.formatCurrency(total, "€")

        // The consumption field shows the energy share, and the contracted power field shows the
        // power share, of the same total.
        mConsumption!!.text = Utils.formatCurrency(powerTotals, "€")

        mContractedPower!!.text = Utils.formatCurrency(standByTotals, "€")
    }

    fun showNoTotalsData() {
        mElectricity!!.setText(R.string.no_content_eur)
        mConsumption!!.setText(R.string.no_content_eur)
        mContractedPower!!.setText(R.string.no_content_eur)
    }

    override fun hideTaxesNotIncluded() {
        taxesNotIncludedText?.hideIt()
    }

    override fun onHandleError(error: Throwable) {}
    override fun hideKeyboard() {}
    override fun onBack() {}
}
