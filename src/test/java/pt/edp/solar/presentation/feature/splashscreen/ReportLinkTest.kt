/*
 * Checks that a browsable report link resolves to SplashActivity through the app's declared intent
 * filters. It also checks that starting that activity with a stored session ends on the dashboard
 * with the Relatórios tab selected. signIn creates the session and closeAll shuts the screens
 * first, so the link is what opens the app.
 */
package pt.edp.solar.presentation.feature.splashscreen

import android.content.Intent
import android.net.Uri
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.app
import pt.edp.solar.AppTestSupport.closeAll
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.autentication.AuthUi.await

/** A report link (e-mail, browser) opens the app on the reports of the house. */
@RunWith(AppTestRunner::class)
class ReportLinkTest {

    @Test
    fun aReportLinkOpensTheReportsTab() {
        signIn()
        closeAll()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.solar-provider-pt.example/reports?houseId=h-0001&reportId=r-1"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity returns null when no filter matches the link, so the !! fails the test
        // at this point.
        val handler = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(SplashActivity::class.java.name, handler.name)
        app.startActivity(link.setClassName(app, handler.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        await {
            val tabs = (top as? DashboardActivity)?.findViewById<TabLayout>(R.id.energy_tab_layout)
            tabs != null && tabs.selectedTabPosition >= 0 && tabs.getTabAt(tabs.selectedTabPosition)?.text == "Relatórios"
        }
    }
}
