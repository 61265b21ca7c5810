/*
 * Stage and items have defaults, but the exit callback must always be supplied.
 */
package pt.edp.solar.presentation.feature.meter

data class TopBarState(
    val stage: Int = 0,
    val items: List<TopBarItem> = emptyList(),
    val onClickExit: () -> Unit
)
