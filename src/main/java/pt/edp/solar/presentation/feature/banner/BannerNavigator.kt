/*
 * The navigation a banner screen can ask for: open a URL, show or hide progress, and close.
 */
package pt.edp.solar.presentation.feature.banner

import pt.edp.solar.presentation.base.BaseNavigator

interface BannerNavigator : BaseNavigator {


    fun openUrl(url: String)
    fun showProgress(show: Boolean)
    fun close()


}
