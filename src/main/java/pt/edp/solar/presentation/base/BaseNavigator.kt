package pt.edp.solar.presentation.base

/**
 * A [BaseNavigator] is responsible for handling [BaseViewModel] actions.
 */
interface BaseNavigator {
    fun hideKeyboard()

    fun onBack()

    /**
     * Implementations decide how a Throwable reported here is shown or handled.
     */
    fun onHandleError(error: Throwable)
}
