/*
 * Shows the module detail layout with no custom transition override, and returns empty strings for
 * the analytics screen name and the tag.
 */
package pt.edp.solar.presentation.feature.dashboard

import pt.edp.solar.R
import pt.edp.solar.presentation.activity.base.BaseActivity

class ConfigureModuleActivity: BaseActivity() {

    override fun getContentViewId(): Int { return R.layout.activity_module_detail }

    override fun overridePendingTransition(): Boolean { return false }

    override fun getAnalyticsScreenName(): String {
        return ""
    }

    override fun getTag(): String {
        return ""
    }
}
