/*
 * Builds the detail rows shown under a house characterization item from a SupportedValueDTO.
 * getItemDetails, which the second-stage converter calls per item, sends solar panel and electric
 * vehicle values to dedicated builders. All other values go to a generic path that adds an energy
 * source detail and a number detail when their DTOs are present. Each detail carries a type, a
 * filled flag, and either a number or a list of options whose selected flag compares the DTO's
 * current value with each supported value. Text option labels are Android string resource ids
 * chosen by matching the option id.
 */
package pt.edp.solar.domain.mapper

import android.annotation.SuppressLint
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.EnergySourceDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.InstallationYearDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.NumberDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.SupportedValueDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.WallBoxDTO
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.WeekLoadingDaysDTO
import pt.edp.solar.R
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetail
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailOption
import pt.edp.solar.domain.model.house.characterization.CharacterizationItemDetailType

object ThirdStageConverter {
    /**
     * Returns a new list on each call; for values other than solar panels and electric vehicles it
     * holds zero, one or two details.
     */
    fun getItemDetails(value: SupportedValueDTO): List<CharacterizationItemDetail> {
        val details = mutableListOf<CharacterizationItemDetail>()

        // Solar panels and electric vehicles return at once, so their energy source and number
        // DTOs never pass through the generic path below, and an incomplete value of either kind
        // yields an empty list.
        when (value.property) {
            "solarPanels" -> {
                details.addAll(getSolarPanelsItems(value))
                return details
            }
            "electricVehicle" -> {
                details.addAll(getElectricVehicleItems(value))
                return details
            }
        }

        // Energy source is added before number, which fixes their order; with both DTOs null the
        // list is empty.
        value.energySourceDTO?.let { details.add(getEnergySourceItem(it)) }
        value.numberDTO?.let { details.add(getNumberItem(it)) }

        return details
    }

    private fun getElectricVehicleItems(value: SupportedValueDTO): List<CharacterizationItemDetail> {
        val wallBox = value.wallbox
        val weekloadingDays = value.weekLoadingDaysDTO
        val energySource = value.energySourceDTO

        // All three DTOs must be present; if any is null the vehicle gets no details at all, not a
        // partial list. Week loading days is shown only when the wall box value is true.
        return if (wallBox != null && weekloadingDays != null && energySource != null) {
            // Rows are motor type, wall box, then week loading days; motor type labels come from
            // the EV-specific table, so "electric" uses hc_electric rather than hc_electricity.
            listOf(
                CharacterizationItemDetail(
                    type = CharacterizationItemDetailType.MOTOR_TYPE,
                    isFilled = energySource.value != null,
                    itemDetailOptions = getEnergySourceOptionsForEV(energySource)
                ),
                CharacterizationItemDetail(
                    type = CharacterizationItemDetailType.WALL_BOX,
                    isFilled = wallBox.value != null,
                    itemDetailOptions = getWallBoxOptions(wallbox = wallBox)
                ),
                CharacterizationItemDetail(
                    type = CharacterizationItemDetailType.WEEK_LOADING_DAYS,
                    isFilled = weekloadingDays.value != null,
                    itemDetailOptions = getWeekLoadingDaysOptions(weekLoadingDaysDTO = weekloadingDays),
                    isVisibleOriginalValue = wallBox.value == true
                )
            )
        } else emptyList()
    }

    /**
     * Details appear only when both the installation year and number DTOs are present; otherwise
     * the result is empty even if power is set.
     */
    private fun getSolarPanelsItems(value: SupportedValueDTO): List<CharacterizationItemDetail> {
        val installationYear = value.installationYearDTO
        val solarPanels = value.numberDTO

        return if (installationYear != null && solarPanels != null) {
            // Power is filled from value.power alone, while the panel count and installation year
            // rows share one rule and are filled only when both the count and the year have
            // values; e.g. a count of 10 with no year leaves both unfilled.
            listOf(
                CharacterizationItemDetail(
                    type = CharacterizationItemDetailType.POWER,
                    unit = R.string.hc_power_unit,
                    isFilled = value.power != null,
                    numberOriginalValue = value.power
                ),
                CharacterizationItemDetail(
                    type = CharacterizationItemDetailType.SOLAR_PANELS_NUMBER,
                    unit = R.string.hc_solar_panels_number,
                    isFilled = value.numberDTO?.value != null && installationYear.value != null,
                    numberOriginalValue = value.numberDTO?.value
                ),
                CharacterizationItemDetail(
                    type = CharacterizationItemDetailType.INSTALLATION_YEAR,
                    isFilled = value.numberDTO?.value != null && installationYear.value != null,
                    itemDetailOptions = getInstallationYearOptions(installationYearDTO = installationYear)
                )
            )
        } else emptyList()
    }

    /**
     * Each supported value is converted with toInt, and that integer becomes both id and number.
     * The option is selected when the DTO value, also converted, equals it, so a null value
     * selects none.
     */
    private fun getInstallationYearOptions(installationYearDTO: InstallationYearDTO): List<CharacterizationItemDetailOption> =
        installationYearDTO.supportedValues.map { supportedValue ->
            val value = supportedValue.toInt()
            CharacterizationItemDetailOption(
                id = value.toString(),
                number = value,
                isSelectedOriginalValue = installationYearDTO.value?.toInt() == value
            )
        }

    /**
     * Ids keep the raw supported string, and selection is an exact string match with the DTO
     * value.
     */
    private fun getWeekLoadingDaysOptions(weekLoadingDaysDTO: WeekLoadingDaysDTO): List<CharacterizationItemDetailOption> =
        weekLoadingDaysDTO.supportedValues.map { supportedValue ->
            CharacterizationItemDetailOption(
                id = supportedValue,
                text = getTextById(supportedValue),
                isSelectedOriginalValue = weekLoadingDaysDTO.value == supportedValue
            )
        }

    /**
     * Always exactly two options, true then false; a null wall box value selects neither.
     */
    private fun getWallBoxOptions(wallbox: WallBoxDTO): List<CharacterizationItemDetailOption> =
        listOf(
            CharacterizationItemDetailOption(
                id = true.toString(),
                text = R.string.hc_true,
                isSelectedOriginalValue = wallbox.value == true
            ),
            CharacterizationItemDetailOption(
                id = false.toString(),
                text = R.string.hc_false,
                isSelectedOriginalValue = wallbox.value == false
            )
        )

    /**
     * The generic count detail, filled only when the DTO holds a value.
     */
    private fun getNumberItem(numberDTO: NumberDTO): CharacterizationItemDetail =
        CharacterizationItemDetail(
            type = CharacterizationItemDetailType.NUMBER,
            isFilled = numberDTO.value != null,
            itemDetailOptions = getNumberOptions(numberDTO = numberDTO)
        )

    /**
     * Same conversion as the installation year options: e.g. a supported value converting to 3
     * gives id "3" and number 3, and is selected when the DTO value converts to 3.
     */
    private fun getNumberOptions(numberDTO: NumberDTO): List<CharacterizationItemDetailOption> =
        numberDTO.supportedValues.map { supportedValue ->
            val value = supportedValue.toInt()
            CharacterizationItemDetailOption(
                id = value.toString(),
                number = value,
                isSelectedOriginalValue = numberDTO.value?.toInt() == value
            )
        }

    /**
     * Used only on the generic path; electric vehicles build their motor type row from
     * getEnergySourceOptionsForEV instead.
     */
    private fun getEnergySourceItem(energySourceDTO: EnergySourceDTO): CharacterizationItemDetail =
        CharacterizationItemDetail(
            type = CharacterizationItemDetailType.ENERGY_SOURCE,
            isFilled = energySourceDTO.value != null,
            itemDetailOptions = getEnergySourceOptions(energySourceDTO = energySourceDTO)
        )

    /**
     * Labels come from getTextById, so an unlisted source gets the label 0.
     */
    private fun getEnergySourceOptions(energySourceDTO: EnergySourceDTO): List<CharacterizationItemDetailOption> =
        energySourceDTO.supportedValues.map { supportedValue ->
            CharacterizationItemDetailOption(
                id = supportedValue,
                text = getTextById(supportedValue),
                isSelectedOriginalValue = energySourceDTO.value == supportedValue
            )
        }

    /**
     * Matching is exact and case-sensitive; any id not listed returns 0 rather than a string
     * resource, and the annotation suppresses the ResourceType lint check for these plain int
     * returns.
     */
    @SuppressLint("ResourceType")
    private fun getTextById(id: String) =
        when (id) {
            "electric" -> R.string.hc_electricity
            "water" -> R.string.hc_water
            "oil" -> R.string.hc_oil
            "biomass" -> R.string.hc_biomass
            "LP gas" -> R.string.hc_lp_gas
            "natural gas" -> R.string.hc_natural_gas
            "hybrid" -> R.string.hc_hybrid
            "=< 3" -> R.string.hc_week_loading_3
            "4 to 5" -> R.string.hc_week_loading_4
            "6 to 7" -> R.string.hc_week_loading_6
            else -> 0
        }

    /**
     * Same table as getTextById, except that "electric" maps to hc_electric instead of
     * hc_electricity.
     */
    @SuppressLint("ResourceType")
    private fun getEVEnergySourceById(id: String) =
        when (id) {
            "electric" -> R.string.hc_electric
            "water" -> R.string.hc_water
            "oil" -> R.string.hc_oil
            "biomass" -> R.string.hc_biomass
            "LP gas" -> R.string.hc_lp_gas
            "natural gas" -> R.string.hc_natural_gas
            "hybrid" -> R.string.hc_hybrid
            "=< 3" -> R.string.hc_week_loading_3
            "4 to 5" -> R.string.hc_week_loading_4
            "6 to 7" -> R.string.hc_week_loading_6
            else -> 0
        }

    /**
     * Mirrors getEnergySourceOptions, differing only in the label lookup.
     */
    private fun getEnergySourceOptionsForEV(energySourceDTO: EnergySourceDTO): List<CharacterizationItemDetailOption> =
        energySourceDTO.supportedValues.map { supportedValue ->
            CharacterizationItemDetailOption(
                id = supportedValue,
                text = getEVEnergySourceById(supportedValue),
                isSelectedOriginalValue = energySourceDTO.value == supportedValue
            )
        }
}
