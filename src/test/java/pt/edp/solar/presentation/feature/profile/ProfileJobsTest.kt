/*
 * Runs end-to-end UI tests of the profile tab with the app's test runner and backend data.
 * openProfile, openEditProfile and openHouse build on each other to reach a screen, and each test
 * class holds a single test. Tests that change stored data put it back in finally, so later
 * classes see the seeded values.
 */
package pt.edp.solar.presentation.feature.profile

import android.view.View
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.HOUSE
import pt.edp.solar.AppTestSupport.closeAll
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.launch
import pt.edp.solar.AppTestSupport.outside
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.autentication.AuthUi.await
import pt.edp.solar.presentation.feature.autentication.AuthUi.backend
import pt.edp.solar.presentation.feature.autentication.AuthUi.has
import pt.edp.solar.presentation.feature.autentication.AuthUi.touch
import pt.edp.solar.presentation.feature.autentication.AuthUi.type
import pt.edp.solar.presentation.feature.autentication.AuthUi.view
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity
import pt.edp.solar.presentation.feature.splashscreen.SplashActivity


/**
 * Signs in, then retries the profile tab for up to 60 s until logout and the admin role are both
 * on screen.
 */
private fun openProfile() {
    signIn()
    // Tapped again while the home screen is still loading and puts its own tab back.
    await(60_000) { tap("Perfil", quiet = true); idleUntil(3_000) { "Terminar sessão" in screenText() && "Administrador" in screenText() } }
}

private fun openEditProfile() {
    openProfile()
    // Opens the profile editor.
    tap("Editar")
    // The email on screen shows that the form has been filled with the stored user.
    await { top is EditProfileActivity && "ana.silva@exemplo.pt" in screenText() }
}

private fun openHouse() {
    openProfile()
    // The tap on the house row is retried until the row exists.
    await { tap(HOUSE, quiet = true) }
    // The address on screen shows that the house details have loaded.
    await { top is EditHouseActivity && "Rua das Gaivotas 12" in screenText() }
}

/** Profile tab: the profile and houses, editing the profile and a house, the password, logout (one test per class: see AuthUi). */
@RunWith(AppTestRunner::class)
class ProfileTest {
    @Test
    fun profileShowsTheUserAndHouses() {
        openProfile()
        val text = screenText()
        // The screen text is the failure message, so a failing run prints what was shown.
        assertTrue(text, HOUSE in text && "Administrador" in text)
        assertTrue(text, "Avalie a app" in text)
    }
}

@RunWith(AppTestRunner::class)
class EditProfileTest {
    @Test
    fun editingTheProfileSavesNameAndLanguage() {
        try {
            openEditProfile()
            type(R.id.first_name, "Anabela")
            // The test expects spinner position 2 to be stored as languageCode "ES".
            view<Spinner>(R.id.edit_language).setSelection(2)
            tap("Guardar")
            // Saving returns to the dashboard before the stored values are read.
            await { top is DashboardActivity }
            assertEquals("Anabela", backend { user()["firstName"].asString })
            assertEquals("ES", backend { user()["languageCode"].asString })
        } finally {
            // Restores the seeded name and language.
            backend { user().addProperty("firstName", "Ana"); user().addProperty("languageCode", "PT") }
        }
    }
}

@RunWith(AppTestRunner::class)
class ChangePasswordTest {
    @Test
    fun changePasswordOpensTheRecoveryPageInTheBrowser() {
        openEditProfile()
        tap("Alterar palavra-passe")
        // The browser intent is collected in outside; it is polled because it is sent
        // asynchronously.
        assertTrue(idleUntil { outside.any { it.dataString.orEmpty().contains("recuperar-password") } })
        // A Portuguese account must get the PT sign-on page, with the exact query.
        assertEquals(
            "https://login.provider-pt.example/recuperar-password?app=client",
            outside.last { it.dataString.orEmpty().contains("recuperar-password") }.dataString
        )
    }
}

@RunWith(AppTestRunner::class)
class LogoutTest {
    @Test
    fun logoutReturnsToLoginAndEndsTheSession() {
        openProfile()
        // Logging out asks for confirmation first, through the R.id.logout view.
        tap("Terminar sessão")
        await { has(R.id.logout) }
        touch(view(R.id.logout))
        // Back on the splash screen with the sign-in button showing.
        await { top is SplashActivity && "Entrar" in screenText() }
        closeAll()
        // A cold relaunch still shows sign-in and registration, so the session did not survive.
        launch()
        await { "Entrar" in screenText() && "Registar" in screenText() }
    }
}

@RunWith(AppTestRunner::class)
class EditHouseTest {
    @Test
    fun houseDetailsShowAddressAndSaveAdminAlerts() {
        try {
            openHouse()
            // An admin gets the house alerts and the consents; the notification channels are for the other users.
            await { screenText().let { "Cascais" in it && "2750-310" in it && "Acerto de contas ativo" in it && "Alertas da casa" in it && "Carteira solar" in it } }
            // The production alert switch starts on, matching the seeded "enabled" status.
            assertTrue(idleUntil { view<android.widget.CompoundButton>(R.id.switch_no_production).isChecked })
            touch(view(R.id.switch_no_production))
            // Turning the switch off must store "disabled" under zeroProduction.
            assertTrue(idleUntil { backend { house["alerts"].asJsonObject["zeroProduction"].asJsonObject["alertStatus"].asString } == "disabled" })
        } finally {
            backend {
                // Puts the seeded status back.
                house["alerts"].asJsonObject["zeroProduction"].asJsonObject.addProperty("alertStatus", "enabled")
            }
        }
    }
}
