/*
 * Checks that the language chosen in the profile is stored and applied again at the next start.
 * setNewLocale returns a context whose configuration already uses the new language. A new
 * LocaleManager then reads the stored language back and applies it through setLocale.
 */
package pt.edp.solar.data.manager

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app language chosen in the profile: stored, then applied to every screen's context at the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The JVM default locale is captured when the test is created, so tearDown can undo the change
     * made in the test.
     */
    private val deviceLocale = Locale.getDefault()

    @After
    fun tearDown() = Locale.setDefault(deviceLocale)

    @Test
    fun chosenLanguageIsKeptAndAppliedOnTheNextStart() {
        val now = LocaleManager(context).setNewLocale(context, "es")
        assertEquals("es", now.resources.configuration.locales[0].language)

        // The default locale is changed to Portuguese, so the "es" read below must come from
        // storage and not from the JVM default.
        Locale.setDefault(Locale("pt", "PT"))
        val nextStart = LocaleManager(context)
        assertEquals("es", nextStart.getLanguage())
        assertEquals("es", nextStart.setLocale(context).resources.configuration.locales[0].language)
    }
}
