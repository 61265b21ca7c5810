/*
 * Runs the app against the test backend and checks two screens that replace normal use. The first
 * is the no-houses notice shown after signing in with an account removed from the house's user
 * list. The second is the no-internet screen shown while the shadowed connectivity reports no
 * active network. The first test edits the shared backend and puts the membership back in finally,
 * so later tests see the house as before. The second test delivers the waiting screen's result to
 * the splash itself before checking where the app goes next.
 */
package pt.edp.solar.presentation.feature.house.nohouse

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.EMAIL
import pt.edp.solar.AppTestSupport.app
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.launch
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signInOnHostedPage
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.presentation.activity.NoHousesActivity
import pt.edp.solar.presentation.activity.NoInternetActivity
import pt.edp.solar.presentation.feature.autentication.AuthUi.await
import pt.edp.solar.presentation.feature.autentication.AuthUi.backend
import pt.edp.solar.presentation.feature.splashscreen.SplashActivity

/** The screens shown instead of the app when the account has no house or the phone has no network. */
@RunWith(AppTestRunner::class)
class NoHouseAndNoInternetTest {

    @Test
    fun anAccountWithoutHousesIsToldSoAndSignedOutOnClose() {
        // Keeps the member entry so it can be added back unchanged; !! fails the test if the
        // account is not a member.
        val membership = backend { member(EMAIL)!! }
        try {
            backend { house.getAsJsonArray("users").remove(membership) }
            launch()
            await { tap("Entrar", quiet = true) }
            // The sign-in on the hosted page must succeed within idleUntil.
            assertTrue(idleUntil { signInOnHostedPage() })
            await { top is NoHousesActivity && "Sem casas" in screenText() }
            tap("Fechar")
            // Closing leaves the account signed out, so the splash offers both "Entrar" and
            // "Registar".
            await { top is SplashActivity && "Entrar" in screenText() && "Registar" in screenText() }
        } finally {
            // Adds the entry back only if it is still missing, so a failure before the removal
            // does not duplicate it.
            backend { if (member(EMAIL) == null) house.getAsJsonArray("users").add(membership) }
        }
    }

    @Test
    fun withoutNetworkTheAppWaitsAndGoesOnWhenItIsBack() {
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // null leaves the app with no active network from the start.
        connectivity.setActiveNetworkInfo(null)
        launch()
        // Kept so the waiting screen's result can be handed to it later.
        val splash = top as SplashActivity
        await { top is NoInternetActivity }
        val waiting = top!!
        // Reporting a connected Wi-Fi network lets the waiting screen finish.
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        // The waiting screen must finish with RESULT_OK once the network is back.
        assertTrue(idleUntil { waiting.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(waiting).resultCode)
        // Android hands the result back to the splash that asked for it.
        shadowOf(splash).receiveResult(waiting.intent, shadowOf(waiting).resultCode, shadowOf(waiting).resultIntent)
        // With the result delivered, the splash goes on to its sign-in screen.
        await { top is SplashActivity && "Entrar" in screenText() }
    }
}
