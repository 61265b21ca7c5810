package pt.edp.solar.presentation.feature.energy.selfconsumption

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energy.EnergySocDTO
import pt.com.calrozo.solar.remote.model.dto.aws.energypower.EnergyPowerChartDTO
import pt.com.calrozo.solar.remote.model.dto.aws.improve_consumption_recommendation.ImproveConsumptionRecommendationDTO
import pt.edp.solar.R
import pt.edp.solar.core.utils.ChartQueryData
import pt.edp.solar.core.utils.Utils
import pt.edp.solar.extensions.convertDataUnit
import pt.edp.solar.extensions.convertFromKWh
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.feature.energy.stateofcharge.SocInfo
import pt.edp.solar.presentation.fragment.CombinedChartFragment
import pt.edp.solar.presentation.fragment.base.BaseChartFragment

@AndroidEntryPoint
class ProductionConsumptionChartFragment : Hilt_ProductionConsumptionChartFragment(), ProductionConsumptionChartView {

	private var firstSelectedDateValue = 0

	private var secondSelectedDateValue = 0

	private var mChartUnitType: Int? = null

	private var mTotalConsumptionValue: TextView? = null

	private var mTotalProducedValue: TextView? = null

	private var mSelfConsumption: TextView? = null

	private var mSuppliedToGrid: TextView? = null

	private var mTotalSolarValue: TextView? = null

	private var mTotalGridValue: TextView? = null

	private var mTotalProductionLegend: RelativeLayout? = null

	private var mTotalProductionText: TextView? = null

	private var mProductionChartFragment: CombinedChartFragment? = null

	private var mProductionConsumptionChartFragment: CombinedChartFragment? = null

	private var updateGraphForConsumptionProduction = false

	private var updateGraphForProduction = false


	private var mNoContentWatt = "- kWh"

	private var mNoContentEur = "- \u20ac"

	fun onDataSelected() {
		// The production view keeps its own tab index, so the query and the load must both use the
		// same index as the active view.
		val becauseDataNotOutdated: ChartQueryData = if (updateGraphForProduction) {
			getProductionCurrentQueryData(secondSelectedDateValue)
		} else {
			getProductionConsumptionCurrentQueryData(firstSelectedDateValue)
		}
		mViewModel.setShouldShowCostPerPeriod(false)
		if (updateGraphForProduction) {
			loadChartData(secondSelectedDateValue, becauseDataNotOutdated)
		} else {
			loadChartData(firstSelectedDateValue, becauseDataNotOutdated)
		}
	}

	fun updateSocData(batteryModuleId: String, batteryDeviceId: String) {
		mViewModel.setBatteryModuleId(batteryModuleId)
		mViewModel.setBatteryDeviceId(batteryDeviceId)
	}

	fun updateConsumptionRecommendation(improveConsumptionRec: ImproveConsumptionRecommendationDTO) {
		mViewModel.updateConsumptionRecommendationState(improveConsumptionRec)
	}

	private fun loadChartData(selectedTab: Int, queryData: ChartQueryData) {
		// 0 = day, 1 = month, 2 = year, 3 = billing period, 4 = landscape. Any other index loads
		// nothing.
		when (selectedTab) {
			0 -> {
				mViewModel.setShouldShowCostPerPeriod(false)
				mViewModel.loadDateChartData(queryData)
			}

			1 -> {
				mViewModel.setShouldShowCostPerPeriod(false)
				mViewModel.loadMonthChartData(queryData)
			}

			2 -> {
				mViewModel.setShouldShowCostPerPeriod(false)
				mViewModel.loadYearChartData(queryData)
			}

			3 -> {
				mViewModel.setShouldShowCostPerPeriod(false)
				mViewModel.loadBillingPeriodChartData(queryData)
			}

			4 -> {
				mViewModel.setShouldShowCostPerPeriod(false)
				mViewModel.loadDateLandScapeChartData(queryData)
			}
		}
	}

	override fun loadChart(
		activeEnergyProduced: EnergyPowerChartDTO,
		activeEnergyConsumed: EnergyPowerChartDTO,
		activeSelfEnergyConsumed: EnergyPowerChartDTO,
		stateOfCharge: EnergySocChartDTO,
	) {
		// The production-only flag wins, and the consumption chart is then left untouched. With
		// neither flag set, both charts are refreshed from the same response.
		if (updateGraphForProduction) {
			populateProductionGraph(activeEnergyProduced, activeSelfEnergyConsumed, stateOfCharge)
			return
		}

		if (updateGraphForConsumptionProduction) {
			populateConsumptionProductionGraph(
				activeEnergyProduced,
				activeEnergyConsumed,
				activeSelfEnergyConsumed,
			)
		} else {
			populateConsumptionProductionGraph(
				activeEnergyProduced,
				activeEnergyConsumed,
				activeSelfEnergyConsumed,
			)
			populateProductionGraph(activeEnergyProduced, activeSelfEnergyConsumed, stateOfCharge)
		}
	}

	private fun showConsumptionProductionNoData() {
		mProductionConsumptionChartFragment?.showNoData()
		mProductionConsumptionChartFragment?.createDummyData()
		// 0 = euro, 1 = kWh
		when (mChartUnitType) {
			0 -> {
				mTotalConsumptionValue?.text = mNoContentEur
				mTotalProducedValue?.text = mNoContentEur

				mSelfConsumption?.text = mNoContentEur
				mSuppliedToGrid?.text = mNoContentEur

				mTotalSolarValue?.text = mNoContentEur
				mTotalGridValue?.text = mNoContentEur
			}

			1 -> {
				mTotalConsumptionValue?.text = mNoContentWatt
				mTotalProducedValue?.text = mNoContentWatt

				mSelfConsumption?.text = mNoContentWatt
				mSuppliedToGrid?.text = mNoContentWatt

				mTotalSolarValue?.text = mNoContentWatt
				mTotalGridValue?.text = mNoContentWatt
			}
		}
	}

	private fun showProductionNoData() {
		mProductionChartFragment?.showNoDataWithColor(
			ContextCompat.getColor(
				requireActivity(),
				R.color.transparent_grey3,
			),
		)

		mProductionChartFragment?.createProductionDummyData()
		mTotalProductionText?.text = mNoContentWatt
	}

	/**
	 * 1 = kWh, 0 = EUR, and any other value yields an empty string.
	 */
	private fun getSelectedUnitString(unitType: Int): String {
		return when (unitType) {
			1 -> {
				"kWh"
			}

			0 -> {
				"EUR"
			}

			else -> {
				""
			}
		}
	}

	private fun setProductionConsumptionChartData(data: BaseChartFragment.ChartData) {
		// The cast throws unless the caller passes ProductionConsumptionData.
		val consumptionData = data as ProductionConsumptionData
		mProductionConsumptionChartFragment?.setChartData(consumptionData)

		setChartStatisticData(consumptionData)

		// With no labels the legend is left as it was. "NormalSimples" selects the simple legend,
		// any "Vazio" label selects bi, and all other labels select tri.
		if (consumptionData.retrieveLabels().isNotEmpty()) {
			when {
				consumptionData.retrieveLabels().contains("NormalSimples") -> {
					mProductionConsumptionChartFragment?.showConsumptionLegend("simple")
				}

				(consumptionData.retrieveLabels().contains("Fora do vazio") && consumptionData.retrieveLabels()
					.contains("Vazio")) ||
						consumptionData.retrieveLabels().contains("Vazio") -> {
					mProductionConsumptionChartFragment!!.showConsumptionLegend("bi")
				}

				else -> {
					mProductionConsumptionChartFragment?.showConsumptionLegend("tri")
				}
			}
		}
	}

	private fun drawableToBitmap(drawable: Drawable): Bitmap {
		// A BitmapDrawable with a bitmap is returned as is. Other drawables, such as vectors, are
		// drawn into a new ARGB_8888 bitmap.
		if (drawable is BitmapDrawable) {
			if ((drawable as BitmapDrawable).bitmap != null) {
				return drawable.bitmap
			}
		}

		// Drawables with no intrinsic size, such as a plain color, report -1, so a 1x1 bitmap is
		// used instead.
		val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
			Bitmap.createBitmap(
				1,
				1,
				Bitmap.Config.ARGB_8888,
			) // Single color bitmap will be created of 1x1 pixel
		} else {
			Bitmap.createBitmap(
				drawable.intrinsicWidth,
				drawable.intrinsicHeight,
				Bitmap.Config.ARGB_8888,
			)
		}

		val canvas = Canvas(bitmap)
		// The bounds must match the canvas, or the drawable draws at its old bounds and may leave
		// the bitmap empty.
		drawable.setBounds(0, 0, canvas.width, canvas.height)
		drawable.draw(canvas)
		return bitmap
	}

	/**
	 * The default empty battery series gives an empty SoC axis list, so no markers are drawn.
	 */
	private fun setProductionChartData(
		data: BaseChartFragment.ChartData,
		batteryData: EnergySocChartDTO = EnergySocChartDTO(
			energyChart = ArrayList<EnergySocDTO>(),
		),
	) {
		val consumptionData = data as ProductionConsumptionData
		mProductionChartFragment?.setChartData(consumptionData)

		val socInfoList = getSocChartData(batteryData)

		mProductionChartFragment?.setChartSoCAxis(socInfoList)
	}

	private fun getSocChartData(batteryData: EnergySocChartDTO) = batteryData.energyChart.map {
		// Readings above 100 are not shown as a percentage. A future hour gets neither text nor
		// icon, and a past hour gets an icon with empty text. The date must match "yyyy-MM-dd HH",
		// or parse throws.
		if (it.value > 100.0) {
			val sdf = SimpleDateFormat("yyyy-MM-dd HH", Locale.UK)

			val currentDate = Calendar.getInstance().time
			val newDate: Date = sdf.parse(it.date)

			if (currentDate.before(newDate)) {
				SocInfo(
					dateStr = it.date,
					socText = null,
					bitmap = null,
				)
			} else {
				// Past hours over 100 still get an icon. 100.5 truncates to 100 and gets
				// ic_soc_100, while 150 gets ic_soc_error.
				SocInfo(
					dateStr = it.date,
					socText = "",
					bitmap = getSocBitMap(it.value),
				)
			}
		} else {
			// Values of 100 or less are shown truncated, so 42.9 reads "42%".
			SocInfo(
				dateStr = it.date,
				socText = "${it.value.toInt()}%",
				bitmap = getSocBitMap(it.value),
			)
		}
	}

	private fun getSocBitMap(value: Double): Bitmap {
		// The value is truncated before the ranges are checked, so 0.7 maps to ic_soc_0 and 25.9
		// to ic_soc_1_25.
		val intValue = value.toInt()
		val name = when {
			intValue == 0 -> R.drawable.ic_soc_0
			intValue <= 25 -> R.drawable.ic_soc_1_25
			intValue <= 75 -> R.drawable.ic_soc_26_75
			intValue <= 99 -> R.drawable.ic_soc_76_99
			intValue == 100 -> R.drawable.ic_soc_100
			else -> R.drawable.ic_soc_error
		}

		return drawableToBitmap(
			ContextCompat.getDrawable(
				requireActivity(),
				name,
			)!!,
		)
	}

	override fun loadMicroGenerationChart(activeEnergyProduced: EnergyPowerChartDTO) {
		mProductionChartFragment!!.hideProgress()
		mProductionChartFragment!!.hideLabelsLegend()
		mTotalProductionLegend?.showIt()
		// Missing totals mean no data. Placeholders are shown and nothing is parsed.
		if (activeEnergyProduced.energyChartTotalsDTO == null) {
			showProductionNoData()
			return
		}
		// The parser is set to kWh before any data set is built.
		mProductionChartFragment!!.energyPowerParser.unit = 1
		val data = ProductionConsumptionData()

		val labels = ArrayList<String>()
		val barDataSetList = ArrayList<IBarDataSet?>()
		val selfConsumptionValue = getString(R.string.selfconsumption_label)

		val inBarDataSet: BarDataSet?

		labels.add(selfConsumptionValue)

		// 0 = day, 1 = month, 2 = year, 3 = billing period, 4 = landscape
		when (secondSelectedDateValue) {
			0 -> {
				inBarDataSet =
					mProductionChartFragment?.getDateDataSetFromTotalProdution(activeEnergyProduced)
			}

			1 -> {
				inBarDataSet =
					mProductionChartFragment?.getMonthDataSetFromTotalProdution(activeEnergyProduced)
			}

			2 -> {
				inBarDataSet =
					mProductionChartFragment?.getYearDataSetFromTotalProdution(activeEnergyProduced)
			}

			3 -> {
				// Bimonthly billing periods use the year layout, and all others use the month
				// layout.
				inBarDataSet = if (mViewModel.isBimonthly()) {
					mProductionChartFragment?.getYearDataSetFromTotalProdution(activeEnergyProduced)
				} else {
					mProductionChartFragment?.getMonthDataSetFromTotalProdution(activeEnergyProduced)
				}
			}

			4 -> {
				inBarDataSet = mProductionChartFragment?.getLandscapeDataSetFromTotalProdution(
					activeEnergyProduced,
				)
			}

			else -> {
				inBarDataSet = null
			}
		}

		val energyInKwh = mProductionChartFragment!!.energyPowerParser.total
		barDataSetList.add(inBarDataSet)

		if (barDataSetList.size != 0) {
			val convertedValues =
				mProductionChartFragment?.energyPowerParser?.xVal
			val barDataSet =
				mProductionChartFragment?.combineDateSets(convertedValues, barDataSetList) as IBarDataSet

			data.updateLabels(labels.toTypedArray())
			data.barData = BarData(barDataSet)
			data.setxAxislabels(convertedValues)
			data.setUnit(Utils.getUnitRepresentation(getSelectedUnitString(1)))
			data.setTotal(energyInKwh)

			val energyConvertedUnit = convertDataUnit(energyInKwh)
			// Locale.ROOT keeps a dot as the decimal separator whatever the device locale, so
			// 12.3456 is shown as "12.35".
			val totalProductionFormatted = String.format(
				Locale.ROOT,
				"%.2f %s",
				convertFromKWh(energyInKwh, energyConvertedUnit),
				energyConvertedUnit,
			)

			data.mTotalProductionValue = totalProductionFormatted

			setProductionChartData(data)
			mTotalProductionLegend?.showIt()
			mTotalProductionText?.text = data.mTotalProductionValue
		}
	}
}
