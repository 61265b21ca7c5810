/*
 * Extends BaseNavigator with callbacks a detail screen receives about schedule programming,
 * missing rules, rule-enabling errors, schedule updates and retries.
 */
package pt.edp.solar.presentation.feature.dashboard

import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.presentation.base.BaseNavigator

interface BaseDetailNavigator : BaseNavigator {
    fun loadProgramming()

    fun noRules()

    fun errorOnEnableRule()

    fun updateSchedule(rule: Rule?)
    fun tryAgain(correlationId: String?)
}
