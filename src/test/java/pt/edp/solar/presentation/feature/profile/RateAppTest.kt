/*
 * Runs one UI test of the feedback path. On the profile tab, "Avalie a app" opens a choice of
 * feedback forms, and "Dar opinião" asks MedalliaDigital to show a form. The test checks the forms
 * recorded in shownForms. shownForms is cleared first so only this test's forms count, and the
 * test runs with the PHONE qualifiers.
 */
package pt.edp.solar.presentation.feature.profile

import com.medallia.digital.mobilesdk.MedalliaDigital
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.presentation.feature.autentication.AuthUi.await
import pt.edp.solar.presentation.feature.autentication.LinkTap.tapLink
import pt.edp.solar.presentation.feature.autentication.PHONE

/** "Avalie a app" on the profile tab offers the feedback forms; "Dar opinião" opens the named one. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = PHONE)
class RateAppTest {
    @Test
    fun rateTheAppOpensTheFeedbackForm() {
        MedalliaDigital.shownForms.clear()
        signIn()
        // Retries the profile tab until both logout and the rating entry are on screen.
        await(60_000) { tap("Perfil", quiet = true); idleUntil(3_000) { "Terminar sessão" in screenText() && "Avalie a app" in screenText() } }

        tapLink("Avalie a app")
        await { "A sua opinião sobre a app" in screenText() && "Dar opinião anónima" in screenText() }
        tap("Dar opinião")
        await { MedalliaDigital.shownForms.isNotEmpty() }
        // Exactly one form, with this id, must have been shown.
        assertEquals(listOf("30287"), MedalliaDigital.shownForms)
    }
}
