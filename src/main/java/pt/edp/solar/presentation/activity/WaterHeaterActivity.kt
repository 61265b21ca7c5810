/*
 * Hosts the water heater Compose screen: onCreate reads four string extras from the launching
 * intent, then hands them, with the activity itself as navigator, to the injected view model
 * before setting the themed content. The activity implements WaterHeaterNavigator, and exit()
 * closes it by calling finish().
 */
package pt.edp.solar.presentation.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterNavigator
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel
import pt.edp.solar.presentation.feature.mixergy.waterheater.ui.WaterHeaterScreen

@AndroidEntryPoint
class WaterHeaterActivity : Hilt_WaterHeaterActivity(), WaterHeaterNavigator {

    /**
     * Scoped to this activity by viewModels(), so the instance survives configuration changes,
     * while the extras are read again and passed to it on each onCreate.
     */
    val mViewModel : WaterHeaterViewModel by viewModels()

    lateinit var houseId : String
    lateinit var deviceId : String
    lateinit var moduleId : String
    lateinit var moduleName : String

    override fun getTag(): String {
        return "Termoacumulador"
    }

    override fun getAnalyticsScreenName(): String {
        return "Termoacumulador"
    }

    override fun getContentViewId(): Int {
        return 0
    }

    override fun overridePendingTransition(): Boolean {
        return false
    }

    override fun showProgress(flag: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing extras fall back to empty strings
        houseId = intent.getStringExtra("houseId") ?: ""
        deviceId = intent.getStringExtra("deviceId") ?: ""
        moduleId = intent.getStringExtra("moduleId") ?: ""
        moduleName = intent.getStringExtra("moduleName") ?: ""

        super.onCreate(savedInstanceState)

        // Must run after the four lateinit fields are assigned, because reading them earlier would
        // throw UninitializedPropertyAccessException.
        prepareViewModel()
        setContent { SolarTheme { WaterHeaterScreen(mViewModel) } }
    }

    override fun exit() {
        finish()
    }

    private fun prepareViewModel(){
        mViewModel.setNavigator(this)
        mViewModel.setParams(houseId, deviceId, moduleId, moduleName)
    }
}
