/*
 * Navigation callbacks the walkthrough view model invokes for the activation choice and for exit.
 */
package pt.edp.solar.presentation.feature.dynamicems

import pt.edp.solar.presentation.base.BaseNavigator

interface DynamicEmsWalkthroughNavigator : BaseNavigator {
    fun doNotActivateDynamicEms()
    fun activateDynamicEms()
    fun exit()
}
