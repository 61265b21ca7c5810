/*
 * Declares an exception type with no message, cause or fields of its own.
 */
package pt.edp.solar.core.analytics

class RedyException : Exception()
