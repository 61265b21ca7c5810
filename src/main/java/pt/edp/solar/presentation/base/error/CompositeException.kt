package pt.edp.solar.presentation.base.error

/**
 * A composite exception used to represent multiple exceptions.
 */
class CompositeException(val exceptions: List<Throwable>) : Exception() {

    /**
     * Copies the arguments into a list. An empty call gives an empty list, so handleError logs and
     * publishes nothing for it.
     */
    constructor(vararg exceptions: Throwable) : this(exceptions.toList())
}
