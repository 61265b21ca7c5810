package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

// Maps a list index to the key of the item at that index.
internal class WifiNetworkKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException; the key function must return
     * non-null.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
