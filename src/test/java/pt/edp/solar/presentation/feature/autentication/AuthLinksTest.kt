package pt.edp.solar.presentation.feature.autentication

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.amplifyframework.core.Amplify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.app
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.launch
import pt.edp.solar.AppTestSupport.outside
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.domain.manager.house.HouseManagerImpl
import pt.edp.solar.presentation.feature.autentication.AuthUi.await
import pt.edp.solar.presentation.feature.autentication.AuthUi.enter
import pt.edp.solar.presentation.feature.autentication.AuthUi.tick
import pt.edp.solar.presentation.feature.autentication.LinkTap.tapLink
import pt.edp.solar.presentation.feature.dashboard.fragments.HelpPtFragment

/** A phone of today: on the host's default 470-dp-high screen the links sit below the fold. */
internal const val PHONE = "w360dp-h780dp"

/** After a failed login, "Precisa de ajuda?" opens the help sheet and a number opens the dialer with its country prefix. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = PHONE)
class LoginHelpCallTest {
    @Test
    fun helpAfterAFailedLoginDialsSupport() {
        launch()
        await { tap("Entrar", quiet = true) }
        // The user closes the hosted sign-in page: the browser hands the app the redirect without a code.
        lateinit var page: Uri
        assertTrue(idleUntil { outside.lastOrNull { it.dataString.orEmpty().contains("/oauth2/authorize") }?.data?.also { page = it } != null })
        val cancelled = Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon()
            .appendQueryParameter("error", "access_denied").appendQueryParameter("state", page.getQueryParameter("state")).build()
        Amplify.Auth.handleWebUISignInResponse(Intent(Intent.ACTION_VIEW, cancelled))
        await { "Algo correu mal" in screenText() && "Precisa de ajuda?" in screenText() }

        tapLink("Precisa de ajuda?")
        await { "210 000 000" in screenText() && "900 000 000" in screenText() }
        tap("210 000 000")
        assertTrue(idleUntil { outside.any { it.action == Intent.ACTION_DIAL } })
        assertEquals("tel:+351210 000 000", outside.last { it.action == Intent.ACTION_DIAL }.dataString)
        tap("900 000 000")
        assertTrue(idleUntil { outside.count { it.action == Intent.ACTION_DIAL } == 2 })
        assertEquals("tel:+34900 000 000", outside.last { it.action == Intent.ACTION_DIAL }.dataString)
    }

    @Test
    fun theHelpSheetComesBackWhenTheScreenIsRestored() {
        launch()
        await { "Entrar" in screenText() }
        val shown = top as FragmentActivity
        HelpPtFragment(HouseManagerImpl(app)).show(shown.supportFragmentManager, "help")
        await { "210 000 000" in screenText() }
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(shown, it) }
        val restored = Robolectric.buildActivity(shown.javaClass, shown.intent).setup(saved)
        assertTrue(restored.get().supportFragmentManager.findFragmentByTag("help") is HelpPtFragment)
        restored.pause().stop().destroy()
    }
}

/** A tax number already registered offers "Recuperar palavra-passe", which opens the recovery page in the browser. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = PHONE)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the link is the end of a sentence: the finger must find its characters
class RecoverPasswordLinkTest {
    @Test
    fun recoverPasswordOpensTheRecoveryPage() {
        launch()
        await { tap("Registar", quiet = true) }
        await { "NIF" in screenText() }
        enter(0, "123456789")
        tick()
        tap("Continuar")
        await { "Este NIF já está registado." in screenText() && "Recuperar palavra-passe" in screenText() }

        tapLink("Recuperar palavra-passe")
        // The app asks the user to choose a browser for the page.
        assertTrue(idleUntil { outside.any { it.action == Intent.ACTION_CHOOSER } })
        @Suppress("DEPRECATION")
        val page = outside.last { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString, page.dataString!!.startsWith("https://login-pt.example/recuperar-password?app=solar"))
    }
}
