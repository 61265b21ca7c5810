/*
 * Immutable tip record, except its status, which callers can reassign after loading.
 */
package pt.edp.solar.domain.model.tips

data class EfficiencyTip(
    val id: String,
    val typologyId: String,
    val title: String,
    val description: String,
    val notes: String,
    val imageUrl: String,
    val position: Int,
    val visible: Boolean,
    var status: TipStatus
)
