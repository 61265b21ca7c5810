/*
 * Declares a checked exception type with no added state or behaviour.
 */
package pt.edp.solar.domain.errors;

public class RedyException extends Exception {
}
