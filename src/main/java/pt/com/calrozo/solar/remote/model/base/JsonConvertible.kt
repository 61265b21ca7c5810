/*
 * Declares an empty marker interface, so implementing types gain no members, only the tag.
 */
package pt.com.calrozo.solar.remote.model.base

interface JsonConvertible
