/*
 * Search screen content whose title and body default to empty text, starting at the SearchingMeter
 * stage.
 */
package pt.edp.solar.presentation.feature.meter.state

import pt.edp.solar.core.presentation.ui.res.UiText
import pt.edp.solar.domain.model.meter.SearchStage

data class SearchMeterState(
    val contentTitle: UiText = UiText.StringValue(""),
    val contentBody: UiText = UiText.StringValue(""),
    val stage: SearchStage = SearchStage.SearchingMeter
)
