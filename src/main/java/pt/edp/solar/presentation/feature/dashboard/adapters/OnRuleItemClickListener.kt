/*
 * Callbacks for a tap on a rule row and for toggling that rule's enabled switch.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule

interface OnRuleItemClickListener {
    fun onRuleItemClicked(position: Int, rule: Rule)
    fun onToggleClicked(isChecked:Boolean, rule: Rule)
}
