/*
 * RedyException subtype that ErrorHandler turns into the no-automation message.
 */
package pt.edp.solar.presentation.base.error

import pt.edp.solar.domain.errors.RedyException

class NoAutomationException : RedyException()
