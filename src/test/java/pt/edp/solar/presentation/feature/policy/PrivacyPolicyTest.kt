/*
 * Tests the privacy policy gate. With the user's acceptedPrivacyPolicy flag cleared in the backend
 * data, the user must accept the policy before the dashboard opens. One case launches the app
 * while already signed in; the other signs in on the hosted page. Each test sets the flag back to
 * true in finally, because the backend data is shared by later tests. policyAccepted reads the
 * stored flag so each test can check that acceptance was saved.
 */
package pt.edp.solar.presentation.feature.policy

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.HOUSE
import pt.edp.solar.AppTestSupport.closeAll
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.launch
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.signInOnHostedPage
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.R
import pt.edp.solar.presentation.activity.screens.PopupPrivacyPolicyActivity
import pt.edp.solar.presentation.feature.autentication.AuthUi.await
import pt.edp.solar.presentation.feature.autentication.AuthUi.backend
import pt.edp.solar.presentation.feature.autentication.AuthUi.tick
import pt.edp.solar.presentation.feature.autentication.AuthUi.touch
import pt.edp.solar.presentation.feature.autentication.AuthUi.view
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity


/**
 * Reads the stored flag from the user record through the backend helper.
 */
private fun policyAccepted() = backend { user()["acceptedPrivacyPolicy"].asBoolean }

/** An updated privacy policy must be accepted before the app opens; the acceptance is stored by the backend. */
@RunWith(AppTestRunner::class)
class PrivacyPolicyUpdateTest {
    @Test
    fun aSignedInUserAcceptsTheUpdatedPolicyOnStart() {
        try {
            signIn()
            closeAll()
            // Cleared after all screens are closed, so the next launch meets the policy check from
            // a cold start.
            backend { user().addProperty("acceptedPrivacyPolicy", false) }
            launch()
            await { "Atualizámos a nossa política de privacidade." in screenText() }
            tick()
            tap("Aceitar")
            await { HOUSE in screenText() && top is DashboardActivity }
            // The save may complete after the dashboard is shown, so the flag is polled rather
            // than read once.
            assertTrue(idleUntil { policyAccepted() })
        } finally {
            backend { user().addProperty("acceptedPrivacyPolicy", true) }
        }
    }
}

@RunWith(AppTestRunner::class)
class PrivacyPolicyAtLoginTest {
    @Test
    fun aUserSigningInAcceptsThePolicyBeforeTheHousesLoad() {
        try {
            // Cleared before launch, so the check meets this user during sign-in.
            backend { user().addProperty("acceptedPrivacyPolicy", false) }
            launch()
            // The tap is retried until the "Entrar" button is present.
            await { tap("Entrar", quiet = true) }
            assertTrue(idleUntil { signInOnHostedPage() })
            await { top is PopupPrivacyPolicyActivity }
            idleUntil(5_000) { false } // reads the policy for some seconds, as a user does
            // In this case the policy checkbox must be ticked before "Aceitar".
            touch(view(R.id.checkbox_policy))
            tap("Aceitar")
            await { HOUSE in screenText() && top is DashboardActivity }
            assertTrue(policyAccepted())
        } finally {
            // Restores the seeded value even when an assertion above fails.
            backend { user().addProperty("acceptedPrivacyPolicy", true) }
        }
    }
}
