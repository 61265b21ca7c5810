package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

// Maps a list index to the content type of the item at that index.
internal class WifiNetworkContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException; a null from contentType is returned
     * unchanged.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
