package pt.edp.solar.presentation.feature.energy.selfconsumption

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import pt.com.calrozo.solar.remote.model.dto.aws.structure.BannerDTO
import pt.edp.solar.R
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.extensions.capitalizeWords
import pt.edp.solar.presentation.feature.banner.SimpleBannerCardState
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.fragment.CombinedChartFragment

@AndroidEntryPoint
class ProductionConsumptionChartFragment : Hilt_ProductionConsumptionChartFragment(), ProductionConsumptionChartView {

    /**
     * The last entry is read as the current billing period and the one before it as the previous
     * one. The initial single blank entry sends billing-period mode to the no-data path until a
     * real list replaces it.
     */
    private var billingPeriodDateList: List<String> = listOf("")

    private var mTextViewFirstPreviousDate: TextView? = null
    private var mTextViewFirstCurrentDate: TextView? = null
    private var mTextViewFirstNextDate: TextView? = null
    private var mTextViewSecondPreviousDate: TextView? = null
    private var mTextViewSecondCurrentDate: TextView? = null
    private var mTextViewSecondNextDate: TextView? = null
    private var firstSelectedDateValue = 0
    private var secondSelectedDateValue = 0
    private var mProductionChartFragment: CombinedChartFragment? = null
    private var mProductionConsumptionChartFragment: CombinedChartFragment? = null

    private val productionAndConsumptionLayout: Map<String, Map<String, String>> = emptyMap()
    private var consumptionTotalsLayout: LinearLayout? = null
    private var consumptionChartLayout: LinearLayout? = null
    private var productionLayout: LinearLayout? = null

    internal val bannerDTOS: SnapshotStateList<BannerDTO> = mutableStateListOf()

    private fun validateAppLayout() {
        // Microgeneration houses have no consumption data to chart, so both consumption sections
        // are hidden.
        if (houseManager.getCurrentHouse()?.isMicrogeneration == true) {
            consumptionChartLayout?.goneIt()
            consumptionTotalsLayout?.goneIt()
        }
        // A non-empty map overrides the microgeneration rule above. Every section is hidden first,
        // so only those named by the "production" and "consumption" keys end up visible.
        if (productionAndConsumptionLayout.isNotEmpty()) {
            consumptionChartLayout?.goneIt()
            consumptionTotalsLayout?.goneIt()
            productionLayout?.goneIt()

            if (productionAndConsumptionLayout.containsKey("production")) {
                productionLayout?.showIt()
            }
            if (productionAndConsumptionLayout.containsKey("consumption")) {
                consumptionChartLayout?.showIt()
                consumptionTotalsLayout?.showIt()
            }
        }
    }

    private var isBillingPeriod = false

    internal fun openBanner(bannerDTO: BannerDTO) {
        (requireActivity() as DashboardActivity).onBannerClicked(bannerDTO.feature)
    }

    internal fun closeBanner(bannerDTO: BannerDTO) {

        (requireActivity() as DashboardActivity).onBannerClose(bannerDTO.feature)
        // The activity is notified first. Removing the item from the snapshot list then makes the
        // list composable drop the card.
        bannerDTOS.remove(bannerDTO) //redraw list composable
    }

    /**
     * Only "storageRecommendation" has a card. Any other feature returns null, meaning no card
     * state.
     */
    internal fun getAdBannerCardState(bannerDTO: BannerDTO): SimpleBannerCardState? {
        when(bannerDTO.feature) {
            "storageRecommendation" -> return getStorageBanner()
            else -> return null
        }
    }

    private fun getSolarWalletBanner(): SimpleBannerCardState {
        return SimpleBannerCardState(
            R.string.solar_wallet_ad_simple,
            R.drawable.ic_solar_storage_red,
            R.string.solar_wallet_ad_simple_know_more,
        )
    }

    private fun getStorageBanner(): SimpleBannerCardState {
        // Houses served by the "ES" provider get their own title and button texts. The icon is the
        // same for both.
        val isEsEnvironment =  house.serviceProvider == "ES"

        val title = if (isEsEnvironment) R.string.storage_ad_simple_es else R.string.storage_ad_simple
        val btnCta = if (isEsEnvironment) R.string.storage_ad_simple_know_more_es else R.string.storage_ad_simple_know_more
        return SimpleBannerCardState(
            title,
            R.drawable.ic_solar_storage_red,
            btnCta,
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setupInitialFirstCalendar() {
        val format: DateFormat
        val calendar = Calendar.getInstance()
        val currentDate: String?
        val currentPreviousDate: String?
        isBillingPeriod = false
        // The previous label is re-shown on every setup because billing-period mode hides it when
        // there is only one period.
        mTextViewFirstPreviousDate?.visibility = View.VISIBLE
        // Values 0 to 4 are handled. Any other value leaves both labels' text unchanged and skips
        // nothing but the switch.
        when (firstSelectedDateValue) {
            // day
            0 -> {
                format = SimpleDateFormat("dd MMM", Locale.getDefault())
                mTextViewFirstCurrentDate?.text = getString(R.string.solar_today)
                calendar.add(Calendar.DATE, -1)
                currentPreviousDate = format.format(calendar.time)
                // Some locales abbreviate month names with a trailing period. Stripping "." keeps
                // labels like "dd MMM" free of it.
                mTextViewFirstPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }

            // month
            1 -> {
                format = SimpleDateFormat("MMM yyyy", Locale.getDefault())
                currentDate = format.format(calendar.time)
                mTextViewFirstCurrentDate?.text = currentDate.capitalizeWords().replace(".", "")
                // Calendar.add rolls the year over, so from January the previous label shows
                // December of the year before.
                calendar.add(Calendar.MONTH, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewFirstPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }

            // year
            2 -> {
                format = SimpleDateFormat("yyyy", Locale.getDefault())
                mTextViewFirstCurrentDate?.text = format.format(calendar.time)
                calendar.add(Calendar.YEAR, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewFirstPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }

            // billing period
            3 -> {
                isBillingPeriod = true
                var parsedDate: Date?
                val actualBillingPeriodListSize = billingPeriodDateList.size
                if (billingPeriodDateList.isNotEmpty()) {
                    try {
                        // List entries are expected as yyyy-MM-dd and are shown as "MMM yyyy".
                        val date = billingPeriodDateList[actualBillingPeriodListSize - 1]
                        // A blank latest period means no billing data. The charts are cleared and
                        // the method returns before the next-date label is recoloured.
                        if (date.isBlank()) {
                            mTextViewFirstCurrentDate?.visibility = View.GONE
                            mProductionChartFragment!!.hideLabelsLegend()
                            mProductionConsumptionChartFragment!!.hideProgress()
                            showConsumptionProductionNoData()
                            return
                        }
                        parsedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
                    } catch (e: ParseException) {
                        parsedDate = null
                    }
                    // An unparsable current period falls back to today's month instead of leaving
                    // the label empty.
                    if (parsedDate == null) {
                        parsedDate = Calendar.getInstance().time
                    }
                    currentDate = parsedDate?.let {
                        SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(it).capitalizeWords().replace(".", "")
                    }
                    mTextViewFirstCurrentDate?.text = currentDate
                }
                // A previous label needs at least two periods. With one, it is hidden.
                if (billingPeriodDateList.size >= 2) {
                    val previousDate = billingPeriodDateList[actualBillingPeriodListSize - 2]
                    // Unlike the current period, this parse has no fallback to today.
                    parsedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(previousDate)
                    currentPreviousDate = parsedDate?.let {
                        SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(it).capitalizeWords().replace(".", "")
                    }
                    mTextViewFirstPreviousDate?.text = currentPreviousDate
                } else {
                    mTextViewFirstPreviousDate?.visibility = View.GONE
                }

            }

            // shown the same way as the day view
            4 -> {
                format = SimpleDateFormat("dd MMM", Locale.getDefault())
                mTextViewFirstCurrentDate?.text = getString(R.string.solar_today)
                calendar.add(Calendar.DATE, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewFirstPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }
        }
        // The first calendar colours its next-date label white. The second uses a blue, and on the
        // early no-data return neither is recoloured.
        mTextViewFirstNextDate?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
    }

    @SuppressLint("SetTextI18n")
    private fun setupInitialSecondCalendar() {
        val format: DateFormat
        val calendar = Calendar.getInstance()
        val currentDate: String?
        val currentPreviousDate: String?
        isBillingPeriod = false
        mTextViewSecondPreviousDate?.visibility = View.VISIBLE
        when (secondSelectedDateValue) {
            // day
            0 -> {
                format = SimpleDateFormat("dd MMM", Locale.getDefault())
                mTextViewSecondCurrentDate?.text = getString(R.string.solar_today)
                calendar.add(Calendar.DATE, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewSecondPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }

            // month
            1 -> {
                format = SimpleDateFormat("MMM yyyy", Locale.getDefault())
                currentDate = format.format(calendar.time)
                mTextViewSecondCurrentDate?.text = currentDate.capitalizeWords().replace(".", "")
                calendar.add(Calendar.MONTH, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewSecondPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }

            // year
            2 -> {
                format = SimpleDateFormat("yyyy", Locale.getDefault())
                mTextViewSecondCurrentDate?.text = format.format(calendar.time)
                calendar.add(Calendar.YEAR, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewSecondPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }

            // billing period
            3 -> {
                isBillingPeriod = true
                var parsedDate: Date?
                val actualBillingPeriodListSize = billingPeriodDateList.size

                if (billingPeriodDateList.isNotEmpty()) {
                    try {
                        val date = billingPeriodDateList[actualBillingPeriodListSize - 1]
                        if (date.isBlank()) {
                            mTextViewSecondCurrentDate?.visibility = View.GONE
                            mProductionChartFragment!!.hideLabelsLegend()
                            mProductionConsumptionChartFragment!!.hideProgress()
                            showConsumptionProductionNoData()
                            return
                        }
                        parsedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
                    } catch (e: ParseException) {
                        parsedDate = null
                    }
                    if (parsedDate == null) {
                        parsedDate = Calendar.getInstance().time
                    }
                    currentDate = parsedDate?.let {
                        SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(it).capitalizeWords().replace(".", "")
                    }
                    mTextViewSecondCurrentDate?.text = currentDate
                }
                if (billingPeriodDateList.size >= 2) {
                    val previousDate = billingPeriodDateList[actualBillingPeriodListSize - 2]
                    parsedDate= SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(previousDate)
                    currentPreviousDate = parsedDate?.let {
                        SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(it).capitalizeWords().replace(".", "")
                    }
                    mTextViewSecondPreviousDate?.text = currentPreviousDate
                } else {
                    mTextViewSecondPreviousDate?.visibility = View.GONE
                }
            }

            // shown the same way as the day view
            4 -> {
                format = SimpleDateFormat("dd MMM", Locale.getDefault())
                mTextViewSecondCurrentDate?.text = getString(R.string.solar_today)
                calendar.add(Calendar.DATE, -1)
                currentPreviousDate = format.format(calendar.time)
                mTextViewSecondPreviousDate?.text = currentPreviousDate.capitalizeWords().replace(".", "")
            }
        }
        // Unlike the first calendar, this call requires the next-date view to be set. A null view
        // throws here.
        mTextViewSecondNextDate!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.new_lighter_blue))
    }

}
