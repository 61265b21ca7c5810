/*
 * Keeps typefaces in a map of weak references keyed by string, so a cached typeface can still be
 * garbage collected once nothing else holds it. Storing under an existing key replaces the old
 * entry, and lookups prune entries whose typeface has already been collected.
 */
package pt.edp.solar.presentation.custom.fonts

import android.graphics.Typeface

import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Default typeface cache implementation.
 */
class DefaultTypefaceCache : ITypefaceCache {

    //region fields
    private val _cacheDict = HashMap<String?, WeakReference<Typeface>>()
    //endregion

    //region methods
    override fun retrieveTypeface(key: String?): Typeface? {
        if (_cacheDict.containsKey(key)) {
            val reference = _cacheDict[key]!!
            // A cleared reference means the typeface was collected, so the stale entry is dropped
            // and the lookup falls through to null.
            if (reference.get() != null) {
                return reference.get()
            } else {
                _cacheDict.remove(key)
            }
        }

        return null
    }

    override fun storeTypeface(key: String, typeface: Typeface?) {
        // A null typeface is stored as an empty reference, which the next lookup for that key
        // removes.
        _cacheDict[key] = WeakReference(typeface)
    }

    override fun removeTypeface(key: String) {
        _cacheDict.remove(key)
    }

    override fun purgeCache() {
        _cacheDict.clear()
    }
    //endregion
}
