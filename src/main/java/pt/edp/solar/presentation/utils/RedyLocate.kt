/*
 * Maps the stored language setting to a Locale and translates between the supported codes pt, es
 * and en and their display names. Names are capitalized and cached in a shared list that
 * supportedLanguages refills. getLanguageCodeFrom reads that cache, so it only finds names after
 * supportedLanguages has been called.
 */
package pt.edp.solar.presentation.utils

import java.util.Locale
import pt.edp.solar.EdpSolarApplication

class RedyLocate {
    companion object {
        private val supportedLanguagesCode: List<String> = listOf("pt", "es", "en")
        private var supportedLanguagesNames: MutableList<String> = mutableListOf()
        fun getLocate(): Locale {
            // Any stored value other than pt or es falls back to English.
            return when (EdpSolarApplication.localeManager.getLanguage()) {
                "pt" -> Locale.forLanguageTag("pt")
                "es" -> Locale.forLanguageTag("es")
                else -> Locale.ENGLISH
            }
        }

        fun supportedLanguages(): List<String> {
            supportedLanguagesNames.clear()
            return supportedLanguagesCode.map { code -> Locale.forLanguageTag(code) }
                .map { language ->
                    language.displayLanguage.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                }.toCollection(supportedLanguagesNames)
        }

        fun getLanguageCodeFrom(value: String): String {
            return try {
                // Lookup is by position in the cached names. An unknown name gives index -1, the
                // list access throws, and "" is returned.
                val index = supportedLanguagesNames.indexOf(value)
                supportedLanguagesCode[index]
            } catch (e: Exception) {
                ""
            }
        }

        fun getDefaultLanguage(): String {
            return getLocate().displayLanguage.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }

        fun getLanguageNameFrom(code: String): String {
            return try {
                val index = supportedLanguagesCode.indexOf(code.lowercase(Locale.getDefault()))
                // Recomputes the names on each call; an unsupported code likewise yields "".
                supportedLanguages()[index]
            } catch (e: Exception) {
                ""
            }
        }
    }
}
