/*
 * Extends Throwable directly, so catch blocks for Exception do not catch it.
 */
package pt.edp.solar.presentation.base.error

class OverrideScheduleExpection : Throwable()
