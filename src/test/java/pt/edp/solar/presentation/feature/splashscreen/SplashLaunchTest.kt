/*
 * Covers how the app starts. Signed out, it stays on SplashActivity offering Entrar and Registar.
 * Signing in on the hosted page reaches the dashboard of the seeded house. A stored session goes
 * straight to the dashboard without the login choice or the authorize page, and StartActivity
 * shows a socket timeout as a toast.
 */
package pt.edp.solar.presentation.feature.splashscreen

import android.os.Looper
import java.net.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.HOUSE
import pt.edp.solar.AppTestSupport.app
import pt.edp.solar.AppTestSupport.closeAll
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.launch
import pt.edp.solar.AppTestSupport.outside
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.signInOnHostedPage
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.dashboard.StartActivity

@RunWith(AppTestRunner::class)
class SplashLaunchTest {

    @Test
    fun signedOutStartOffersLoginOrRegister() {
        launch()
        assertTrue(screenText(), idleUntil { "Entrar" in screenText() && "Registar" in screenText() })
        assertTrue(top is SplashActivity)
    }

    @Test
    fun signingInOnTheHostedPageReachesTheDashboardOfTheSeededHouse() {
        launch()
        assertTrue(screenText(), idleUntil { tap("Entrar", quiet = true) })
        assertTrue("hosted sign-in page not opened", idleUntil { signInOnHostedPage() })
        assertTrue(screenText(), idleUntil { HOUSE in screenText() })
        assertTrue(top is DashboardActivity)
    }

    @Test
    fun storedSessionGoesStraightToTheDashboard() {
        signIn()
        closeAll()
        launch()
        var offeredLogin = false
        // offeredLogin is sticky: any poll that sees Registar before the house name appears keeps
        // it true, so even a brief login screen is caught.
        assertTrue(screenText(), idleUntil { offeredLogin = offeredLogin || "Registar" in screenText(); HOUSE in screenText() })
        assertFalse(offeredLogin)
        // Every intent sent outside the app is checked, and a null dataString counts as empty.
        assertTrue(outside.none { it.dataString.orEmpty().contains("/oauth2/authorize") })
        assertTrue(top is DashboardActivity)
    }

    @Test
    fun anErrorReportedToTheStartScreenIsShownToTheUser() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.onHandleError(SocketTimeoutException())
        // Idling the main looper runs whatever onHandleError queued before the latest toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.operation_is_taking_too_long), ShadowToast.getTextOfLatestToast())
    }
}
