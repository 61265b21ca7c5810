package pt.edp.solar.data.manager

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.preference.PreferenceManager
import java.util.Locale
import javax.inject.Inject

/**
 * Locale manager
 *
 * Manager to define the application language.
 */
class LocaleManager @Inject constructor(context: Context) {

    private var prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Sets locale from the persisted language
     *
     * @param c - Context
     * @return - context configured with the language
     */
    fun setLocale(c: Context): Context {
        // Falls back to the device language when none is stored, and then stores that fallback
        // through setNewLocale.
        return setNewLocale(c, getLanguage())
    }

    /**
     * Set the application language
     *
     * @param c - Context
     * @param language - Language
     * @return - context configured with the language
     */
    fun setNewLocale(c: Context, language: String): Context {
        // Stored before the context is built, so later getLanguage calls return this language.
        persistLanguage(language)
        return updateResources(c, language)
    }

    /**
     * Update resources to set the language
     *
     * @param context - Context
     * @param language - Language
     * @return - context configured with the language
     */
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // This changes the process-wide default. It also becomes the fallback in getLanguage while
        // nothing is stored.
        Locale.setDefault(locale)

        val res = context.resources
        // Copies the configuration so the original resources keep their locale.
        val configuration = Configuration(res.configuration)
        configuration.setLocale(locale)

        // The passed context is left unchanged, so callers must use the returned context to get
        // the new language.
        return context.createConfigurationContext(configuration)
    }

    /**
     * Get language
     *
     * @return - current language
     */
    fun getLanguage(): String {
        // Non-null here because the default covers a missing key, and this class only ever writes
        // non-null strings under it.
        return prefs.getString(LANGUAGEKEY, Locale.getDefault().language)!!
    }

    /**
     * Persist language
     *
     * @param language - Language
     */
    private fun persistLanguage(language: String) {
        // commit() writes synchronously, so the value is stored before this returns.
        prefs.edit().putString(LANGUAGEKEY, language).commit()
    }

    companion object {
        //Constants
        private const val LANGUAGEKEY = "language_key"
    }
}
