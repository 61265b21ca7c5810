/*
 * Contract for a typeface cache: store, look up by key, remove one entry, or clear everything.
 */
package pt.edp.solar.presentation.custom.fonts

import android.graphics.Typeface

/**
 * Typeface cache interface.
 */
interface ITypefaceCache {
    fun retrieveTypeface(key: String?): Typeface?
    fun storeTypeface(key: String, typeface: Typeface?)
    fun removeTypeface(key: String)
    fun purgeCache()
}
