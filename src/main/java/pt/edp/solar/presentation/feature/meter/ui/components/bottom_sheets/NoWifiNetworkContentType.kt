package pt.edp.solar.presentation.feature.meter.ui.components.bottom_sheets

// Default content type for list items: none.
internal object NoWifiNetworkContentType : (Any?) -> Any? {
    /**
     * Returns null for every item, so every item gets the same content type.
     */
    override fun invoke(value: Any?): Any? = null
}
