/*
 * Shows the details of a banner in a Compose screen. It reads the feature and service provider
 * from the launching intent and hands them to the view model for loading. The view model calls
 * back through the BannerNavigator methods: close finishes the activity, openUrl opens a link
 * through the browser service, and showProgress shows or hides the spinner container.
 */
package pt.edp.solar.presentation.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pt.edp.solar.core.BrowserService
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.presentation.feature.banner.BannerNavigator
import pt.edp.solar.presentation.feature.banner.BannerViewModel
import pt.edp.solar.presentation.feature.banner.ui.BannerDetailsScreen

@AndroidEntryPoint
class BannerActivity : Hilt_BannerActivity(), BannerNavigator {

    val mViewModel: BannerViewModel by viewModels()
    var mProgressSpinner: ProgressBar? = null
    var mSpinnerContainer: FrameLayout? = null
    lateinit var feature: String
    lateinit var serviceProvider: String
    private lateinit var browserService: BrowserService

    override fun getContentViewId(): Int = activityViewId
    override fun getTag(): String = activityName
    override fun getAnalyticsScreenName(): String = activityName

    override fun onCreate(savedInstanceState: Bundle?) {
        // The browser service and both extras are set up before super.onCreate, so they are ready
        // before any base-class setup runs.
        browserService = BrowserService(this)

        // A missing extra becomes an empty string, so the lateinit fields are always set before
        // loadData uses them.
        feature = intent.getStringExtra("feature") ?: ""
        serviceProvider = intent.getStringExtra("serviceProvider") ?: ""

        super.onCreate(savedInstanceState)
        
        prepareViewModel()
        
        // The Compose content replaces any view layout and renders the banner from the view
        // model's state.
        setContent {
            SolarTheme {
                BannerDetailsScreen(mViewModel)
            }
        }
    }

    // ==================================================================================
    // Navigator callback methods
    // ==================================================================================
    override fun close() {
        finish()
    }

    override fun openUrl(url: String) {
        // Delegates to the BrowserService created in onCreate, so this must only be called after
        // onCreate has run.
        browserService.open(url)
    }

    override fun showProgress(flag: Boolean) {
        // VISIBLE shows the spinner while loading; GONE hides it and also frees the space it took
        // in the layout.
        if (flag) {
            mSpinnerContainer!!.visibility = View.VISIBLE
        } else {
            mSpinnerContainer!!.visibility = View.GONE
        }
    }

    // ==================================================================================
    // Private Methods
    // ==================================================================================
    private fun prepareViewModel() {
        // The navigator is attached before loading starts, so callbacks such as showProgress fired
        // during the load reach this activity.
        mViewModel.setNavigator(this)
        mViewModel.loadData(feature, serviceProvider)
    }

    private val activityName: String
        get() = "Banner - Info"

    private val activityViewId: Int
        get() = 0

    override fun overridePendingTransition() = false
}
