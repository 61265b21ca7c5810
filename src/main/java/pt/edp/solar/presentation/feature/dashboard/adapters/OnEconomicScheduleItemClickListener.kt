/*
 * Callbacks for a tap on an economic schedule rule row and for toggling that rule's switch.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule

interface OnEconomicScheduleItemClickListener {
    fun onEconomicScheduleItemClicked(position: Int, rule: Rule)
    fun onToggleClicked(isChecked:Boolean, rule: Rule)
}
