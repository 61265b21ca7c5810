package pt.edp.solar.presentation.custom.fonts

/**
 * Typeface cache singleton object.
 */
object TypefaceCache {
    private var sharedCache: ITypefaceCache? = null

    // Lazily creates a default cache; replacing it purges the previous one
    @JvmStatic
    var instance: ITypefaceCache?
        get() {
            if (sharedCache == null) {
                sharedCache = DefaultTypefaceCache()
            }
            return sharedCache
        }
        set(cache) {
            sharedCache?.purgeCache()
            // Assigning null makes the next read build a new default cache.
            sharedCache = cache
        }
}
