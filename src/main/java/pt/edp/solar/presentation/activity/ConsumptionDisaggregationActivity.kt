/*
 * Shows the consumption disaggregation screen. It reads a catalog and a house id from the
 * launching intent, passes the catalog to the view model and renders a Compose screen whose
 * callbacks all delegate to that view model. The view model navigates back through this activity,
 * either to close it or to open house characterization. A successful result from house
 * characterization shows a custom success toast. The intent extras are read before super.onCreate,
 * and the navigator is set before content is composed.
 */
package pt.edp.solar.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.domain.model.consumption.disaggregation.ConsumptionDisaggregationCatalog
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationNavigator
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel
import pt.edp.solar.presentation.feature.consumption.disaggregation.ui.ConsumptionDisaggregationScreen

@AndroidEntryPoint
class ConsumptionDisaggregationActivity : Hilt_ConsumptionDisaggregationActivity(), ConsumptionDisaggregationNavigator {

    override fun getTag(): String = "Desagregação de consumos"

    override fun getAnalyticsScreenName(): String = "Desagregação de consumos"

    val mViewModel: ConsumptionDisaggregationViewModel by viewModels()

    var consumptionDisaggregationCatalog: ConsumptionDisaggregationCatalog? = null
    lateinit var houseId: String

    override fun getContentViewId() = 0

    override fun overridePendingTransition() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 33 and above the typed getSerializableExtra overload is used, and older releases
        // use the untyped call. In both cases a missing extra or one of another type leaves the
        // catalog null.
        consumptionDisaggregationCatalog = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "consumptionDisaggregationCatalog",
                ConsumptionDisaggregationCatalog::class.java
            ) as? ConsumptionDisaggregationCatalog
        } else {
            intent.getSerializableExtra("consumptionDisaggregationCatalog") as? ConsumptionDisaggregationCatalog
        }

        // A missing extra yields an empty id, which openConfig later forwards unchanged.
        houseId = intent.getStringExtra("houseId") ?: ""

        super.onCreate(savedInstanceState)

        prepareViewModel()

        setContent {
            SolarTheme {
                // Each callback only forwards to the matching view model method, so screen
                // behaviour is decided there.
                ConsumptionDisaggregationScreen(
                    state = mViewModel.state.value,
                    onClickBack = { mViewModel.onClickBack() },
                    onClickConfig = { mViewModel.onClickConfig() },
                    onTabChanged = { mViewModel.onTabChanged(it) },
                    onClickInfo = { mViewModel.onClickInfo() },
                    onCloseInfoDialog = { mViewModel.onCloseInfoDialog() }
                )
            }
        }
    }

    /**
     * Left empty, so progress requests from shared code show nothing here.
     */
    override fun showProgress(flag: Boolean) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the request started in openConfig shows the toast. Cancelled or
        // unrelated results are ignored.
        if(requestCode == HouseCharacterizationActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK)
        {
            val toastMessage = getText(R.string.hc_success)
            showSuccessDialog(toastMessage)
        }
    }

    private fun showSuccessDialog(textToPresent: CharSequence){
        val toast = Toast(applicationContext)
        toast.setGravity(Gravity.BOTTOM, 0, 40)
        val layout = this.layoutInflater.inflate(
            R.layout.custom_toast_message_new,
            findViewById<ViewGroup>(R.id.custom_toast_container_new)
        )
        // Swaps in the success background drawable on the inflated container before the text is
        // set.
        layout.findViewById<LinearLayout>(R.id.custom_toast_container_new).background =
            ContextCompat.getDrawable(this, R.drawable.rounded_layout_success_new)
        layout.findViewById<TextView>(R.id.text).text = textToPresent
        toast.view = layout
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    override fun exit() = finish()

    override fun openConfig() {
        val intent = Intent(this, HouseCharacterizationActivity::class.java)
        intent.putExtra("houseId", houseId)
        // Passes false for hasStartScreen when opened from here.
        intent.putExtra("hasStartScreen", false)
        // The outcome returns through onActivityResult under this same request code.
        startActivityForResult(intent, HouseCharacterizationActivity.REQUEST_CODE)
    }

    private fun prepareViewModel() {
        // Routes the view model's exit and openConfig calls to this activity. The catalog passed
        // next may be null.
        mViewModel.setNavigator(this)

        mViewModel.setParams(consumptionDisaggregationCatalog)
    }
}
