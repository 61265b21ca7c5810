package pt.edp.solar.presentation.mapper

import pt.edp.solar.R
import pt.edp.solar.domain.model.house.characterization.CharacterizationItem

/**
 * Fixed catalogue of the characterization options. Each entry links a value string to its title
 * resource and, for options shown with an icon, a drawable resource. The sectionType strings must
 * be spelled exactly like the section ids in CharacterizationSectionMapper. They are plain
 * strings, so the compiler cannot catch a mismatch.
 */
object CharacterizationItemMapper {
    /**
     * Values are not unique on their own. "boiler" appears under both spaceHeatingAppliances and
     * waterHeatingAppliances. "heatPump" appears under waterHeatingAppliances and
     * spaceHeatingAppliances, each with a different title. A lookup therefore has to match value
     * and sectionType together. Because of the order below, a first-match search on value alone
     * returns the space-heating boiler but the water-heating heat pump. The first thirteen entries
     * carry no sectionType. Of those, the seven age entries also have no drawable, which matches
     * the TEXT_ITEM type of propertyAge; the other six have icons. The age values are text labels,
     * not numbers, so any comparison with them is a string comparison. Together they cover every
     * year without gap or overlap: up to 1970, then each decade from 1971 to 2020, then 2021
     * onward. Appliance entries are interleaved across sections rather than grouped. Any
     * per-section list built by filtering this one keeps that interleaved order.
     */
    val data = listOf<CharacterizationItem>(
        CharacterizationItem(
            value = "apartment",
            drawableRes = R.drawable.ic_hc_apartment,
            titleRes = R.string.hc_apartment
        ),
        CharacterizationItem(
            value = "house",
            drawableRes = R.drawable.ic_hc_house,
            titleRes = R.string.hc_house
        ),
        CharacterizationItem(
            value = "permanent",
            drawableRes = R.drawable.ic_hc_permanent,
            titleRes = R.string.hc_permanent
        ),
        CharacterizationItem(
            value = "seasonal",
            drawableRes = R.drawable.ic_hc_seasonal,
            titleRes = R.string.hc_seasonal
        ),
        CharacterizationItem(
            value = "own",
            drawableRes = R.drawable.ic_hc_own,
            titleRes = R.string.hc_own
        ),
        CharacterizationItem(
            value = "rented",
            drawableRes = R.drawable.ic_hc_rented,
            titleRes = R.string.hc_rented
        ),
        CharacterizationItem(
            value = "<= 1970",
            titleRes = R.string.hc_age_1970
        ),
        CharacterizationItem(
            value = "1971 to 1980",
            titleRes = R.string.hc_age_1971
        ),
        CharacterizationItem(
            value = "1981 to 1990",
            titleRes = R.string.hc_age_1981
        ),
        CharacterizationItem(
            value = "1991 to 2000",
            titleRes = R.string.hc_age_1991
        ),
        CharacterizationItem(
            value = "2001 to 2010",
            titleRes = R.string.hc_age_2001
        ),
        CharacterizationItem(
            value = "2011 to 2020",
            titleRes = R.string.hc_age_2011
        ),
        CharacterizationItem(
            value = ">= 2021",
            titleRes = R.string.hc_age_2021
        ),
        CharacterizationItem(
            value = "oven",
            sectionType = "kitchenAppliances",
            drawableRes = R.drawable.ic_hc_oven,
            titleRes = R.string.hc_oven
        ),
        CharacterizationItem(
            value = "hob",
            sectionType = "kitchenAppliances",
            drawableRes = R.drawable.ic_hc_hob,
            titleRes = R.string.hc_hob
        ),
        CharacterizationItem(
            value = "fridgeCombo",
            sectionType = "kitchenAppliances",
            drawableRes = R.drawable.ic_hc_fridge_combo,
            titleRes = R.string.hc_fridge_combo
        ),
        CharacterizationItem(
            value = "fridge",
            sectionType = "kitchenAppliances",
            drawableRes = R.drawable.ic_hc_fridge,
            titleRes = R.string.hc_fridge
        ),
        CharacterizationItem(
            value = "freezer",
            sectionType = "kitchenAppliances",
            drawableRes = R.drawable.ic_hc_freezer,
            titleRes = R.string.hc_freezer
        ),
        CharacterizationItem(
            value = "toaster",
            sectionType = "kitchenAppliances",
            drawableRes = R.drawable.ic_hc_toaster,
            titleRes = R.string.hc_toaster
        ),
        CharacterizationItem(
            value = "microwave",
            sectionType = "kitchenAppliances",
            drawableRes = R.drawable.ic_hc_microwave,
            titleRes = R.string.hc_microwave
        ),
        CharacterizationItem(
            value = "coffeeMachine",
            sectionType = "kitchenAppliances",
            drawableRes = R.drawable.ic_hc_coffee_machine,
            titleRes = R.string.hc_coffee_machine
        ),
        CharacterizationItem(
            value = "kettle",
            sectionType = "kitchenAppliances",
            drawableRes = R.drawable.ic_hc_kettle,
            titleRes = R.string.hc_kettle
        ),
        CharacterizationItem(
            value = "iron",
            sectionType = "kitchenAppliances",
            drawableRes = R.drawable.ic_hc_iron,
            titleRes = R.string.hc_iron
        ),
        CharacterizationItem(
            value = "airConditioning",
            sectionType = "spaceHeatingAppliances",
            drawableRes = R.drawable.ic_hc_air_conditioning,
            titleRes = R.string.hc_air_conditioning
        ),
        CharacterizationItem(
            value = "boiler",
            sectionType = "spaceHeatingAppliances",
            drawableRes = R.drawable.ic_hc_boiler,
            titleRes = R.string.hc_boiler
        ),
        CharacterizationItem(
            value = "oilHeater",
            sectionType = "spaceHeatingAppliances",
            drawableRes = R.drawable.ic_hc_oil_heater,
            titleRes = R.string.hc_oil_heater
        ),
        CharacterizationItem(
            value = "electricThermoConverters",
            sectionType = "spaceHeatingAppliances",
            drawableRes = R.drawable.ic_hc_electric_thermo_converters,
            titleRes = R.string.hc_electric_thermo_converters
        ),
        CharacterizationItem(
            value = "borePump",
            sectionType = "specialEquipmentAppliances",
            drawableRes = R.drawable.ic_hc_bore_pump,
            titleRes = R.string.hc_bore_pump
        ),
        CharacterizationItem(
            value = "computer",
            sectionType = "entertainmentAppliances",
            drawableRes = R.drawable.ic_hc_computer,
            titleRes = R.string.hc_computer
        ),
        CharacterizationItem(
            value = "dehumidifier",
            sectionType = "spaceHeatingAppliances",
            drawableRes = R.drawable.ic_hc_dehumidifier,
            titleRes = R.string.hc_dehumidifier
        ),
        CharacterizationItem(
            value = "dishwasher",
            sectionType = "cleaningAppliances",
            drawableRes = R.drawable.ic_hc_dishwasher,
            titleRes = R.string.hc_dishwasher
        ),
        CharacterizationItem(
            value = "electricVehicle",
            sectionType = "specialEquipmentAppliances",
            drawableRes = R.drawable.ic_hc_electric_vehicle,
            titleRes = R.string.hc_electric_vehicle
        ),
        CharacterizationItem(
            value = "electricWaterHeater",
            sectionType = "waterHeatingAppliances",
            drawableRes = R.drawable.ic_hc_electric_water_heater,
            titleRes = R.string.hc_electric_water_heater
        ),
        CharacterizationItem(
            value = "boiler",
            sectionType = "waterHeatingAppliances",
            drawableRes = R.drawable.ic_hc_boiler,
            titleRes = R.string.hc_boiler
        ),
        CharacterizationItem(
            value = "fireplace",
            sectionType = "spaceHeatingAppliances",
            drawableRes = R.drawable.ic_hc_fireplace,
            titleRes = R.string.hc_fireplace
        ),
        CharacterizationItem(
            value = "instantaneousWaterHeater",
            sectionType = "waterHeatingAppliances",
            drawableRes = R.drawable.ic_hc_instantaneous_water_heater,
            titleRes = R.string.hc_instantaneous_water_heater
        ),
        CharacterizationItem(
            value = "irrigationPump",
            sectionType = "specialEquipmentAppliances",
            drawableRes = R.drawable.ic_hc_irrigation_pump,
            titleRes = R.string.hc_irrigation_pump
        ),
        CharacterizationItem(
            value = "solarPanels",
            sectionType = "specialEquipmentAppliances",
            drawableRes = R.drawable.ic_hc_solar_panels,
            titleRes = R.string.hc_solar_panels
        ),
        CharacterizationItem(
            value = "swimmingPool",
            sectionType = "specialEquipmentAppliances",
            drawableRes = R.drawable.ic_hc_swimming_pool,
            titleRes = R.string.hc_swimming_pool
        ),
        CharacterizationItem(
            value = "television",
            sectionType = "entertainmentAppliances",
            drawableRes = R.drawable.ic_hc_television,
            titleRes = R.string.hc_television
        ),
        CharacterizationItem(
            value = "thermalSolarPanels",
            sectionType = "waterHeatingAppliances",
            drawableRes = R.drawable.ic_hc_thermal_solar_panels,
            titleRes = R.string.hc_thermal_solar_panels
        ),
        CharacterizationItem(
            value = "heatPump",
            sectionType = "waterHeatingAppliances",
            drawableRes = R.drawable.ic_hc_heat_pump,
            titleRes = R.string.hc_water_heating_heat_pump
        ),
        CharacterizationItem(
            value = "tumbleDryer",
            sectionType = "cleaningAppliances",
            drawableRes = R.drawable.ic_hc_tumble_dryer,
            titleRes = R.string.hc_tumble_dryer
        ),
        CharacterizationItem(
            value = "underfloorHeating",
            sectionType = "spaceHeatingAppliances",
            drawableRes = R.drawable.ic_hc_underfloor_heating,
            titleRes = R.string.hc_underfloor_heating
        ),
        CharacterizationItem(
            value = "heatPump",
            sectionType = "spaceHeatingAppliances",
            drawableRes = R.drawable.ic_hc_heat_pump,
            titleRes = R.string.hc_heat_pump
        ),
        CharacterizationItem(
            value = "washingMachine",
            sectionType = "cleaningAppliances",
            drawableRes = R.drawable.ic_hc_washing_machine,
            titleRes = R.string.hc_washing_machine
        )
    )
}
