/*
 * Shows the house characterization screen for the house id taken from the launching intent. The
 * id, the start screen flag and the activity itself as navigator are handed to the view model
 * before the screen is composed. The view model calls back exit or saveSuccess to close the
 * activity.
 */
package pt.edp.solar.presentation.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.presentation.feature.house.characterization.HouseCharacterization
import pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationNavigator
import pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel

/**
 * actividade (de navegação) relacionada com a caracterização da casa.
 */
@AndroidEntryPoint
class HouseCharacterizationActivity: HouseCharacterizationNavigator, Hilt_HouseCharacterizationActivity() {

    override fun getContentViewId() = 0
    override fun getTag() = "Caracterização da casa"
    override fun getAnalyticsScreenName() = "Caracterização da casa"

    lateinit var houseId: String
    var hasStartScreen: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the lateinit field is always set before
        // prepareViewModel reads it.
        houseId = intent.getStringExtra("houseId") ?: ""
        // This defaults to true, so the start screen is shown unless the caller passes false
        // explicitly.
        hasStartScreen = intent.getBooleanExtra("hasStartScreen", true)

        // This must run after the extras are read, because it copies them into the view model. It
        // must also run before setContent, so the first composition sees a configured view model.
        prepareViewModel()
        setContent { SolarTheme { HouseCharacterization(mViewModel = mViewModel) } }
    }
    override fun overridePendingTransition() = false

    /**
     * inicialização do [HouseCharacterizationViewModel] com a propagação dos dependents necessários.
     */
    val mViewModel: HouseCharacterizationViewModel by viewModels()
    private fun prepareViewModel() {
        mViewModel.setNavigator(this)
        mViewModel.setHouseId(houseId)
        mViewModel.setStartDestination(hasStartScreen)
    }
    companion object {
        var REQUEST_CODE = 300
    }

    override fun exit() = finish()

    /**
     * Only this path reports RESULT_OK. exit finishes without setting a result, so a caller can
     * tell a successful save from leaving the screen.
     */
    override fun saveSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

}
