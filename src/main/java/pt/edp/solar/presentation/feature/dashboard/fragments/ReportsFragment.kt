/*
 * Switches between the reports list, an empty state and one report's HTML by toggling view
 * visibility in a single layout, without navigating. The view model drives the screen through
 * ReportsNavigator callbacks. getReports installs a fresh adapter, a tapped row's id is sent back
 * to the view model, and populate shows the returned HTML. onBack only restores the list.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import pt.com.calrozo.solar.remote.model.dto.aws.reports.ReportListDTO
import pt.edp.solar.databinding.FragmentReportsBinding
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.feature.energy.reports.ReportsNavigator
import pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel

/**
 * Reports tab: the list of monthly reports, and the selected report's HTML in a web view. The back
 * arrow closes the report and shows the list again.
 */
@AndroidEntryPoint
class ReportsFragment : Hilt_ReportsFragment(), ReportsNavigator, OnRecyclerViewItemClickListener {

    lateinit var mViewModel: ReportsViewModel
    private lateinit var binding: FragmentReportsBinding

    override fun getAnalyticsScreenName() = "Energia - Relatórios"

    override fun setScreenOrientation() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * The view model is obtained after super.onAttach, where the Hilt base has already injected
     * the fragment and installed the Hilt view-model factory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mViewModel = viewModels<ReportsViewModel>().value
    }

    /**
     * The list is shown first so the web view and back arrow start hidden. The navigator is set
     * before loadView so that callbacks fired while loading reach this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportsBinding.inflate(inflater, container, false)
        binding.reportsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.backArrow.setOnClickListener { onBack() }
        showList()
        mViewModel.navigator = this
        mViewModel.loadView()
        return binding.root
    }

    override fun populate(reportHtml: String) {
        // With a null base URL the page is treated as about:blank, so relative links in the HTML
        // have no real page to resolve against.
        binding.webview.loadDataWithBaseURL(null, reportHtml, "text/html", "UTF-8", null)
        binding.reportsRecyclerView.goneIt()
        binding.emptyReports.goneIt()
        binding.backArrow.showIt()
        binding.webview.showIt()
    }

    /**
     * The web view and back arrow are left as they are.
     */
    override fun loadEmptyView() {
        binding.reportsRecyclerView.goneIt()
        binding.emptyReports.showIt()
    }

    override fun loading(flag: Boolean) {
        // No-op
    }

    override fun getReports(reports: ReportListDTO) {
        // Each call replaces any earlier adapter with a new one. The empty view is hidden because
        // a list has arrived.
        binding.reportsRecyclerView.adapter = ReportsAdapter(requireContext(), reports).apply {
            setOnItemClickListener(this@ReportsFragment)
        }
        binding.emptyReports.goneIt()
        showList()
    }

    override fun updateSubTitle(value: String) {
        // No-op
    }

    override fun onRecyclerViewItemClicked(position: Int, id: String?) {
        // Rows with a null id are ignored.
        id?.let { mViewModel.refreshToken(it) }
    }

    override fun onBack() {
        showList()
    }

    override fun hideKeyboard() {
        // No-op
    }

    override fun onHandleError(error: Throwable) {
        // No-op
    }

    /**
     * The empty view is left untouched. The web view keeps its last page while it is hidden.
     */
    private fun showList() {
        binding.webview.goneIt()
        binding.backArrow.goneIt()
        binding.reportsRecyclerView.showIt()
    }
}
