/*
 * Callbacks for a tap on a standby rule row and for toggling that rule's switch.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule

interface OnStandbyItemClickListener {
    fun onStandByItemClicked(position: Int, rule: Rule)
    fun onToggleClicked(isChecked:Boolean, rule: Rule)
}
