/*
 * Callbacks for a tap on an on/off rule card and for toggling its switch, used by OnOffAdapter.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule

interface OnOnOffItemClickListener {
    fun onOnOffItemClicked(position: Int, rule: Rule)
    fun onToggleClicked(isChecked:Boolean, rule: Rule)
}
