/*
 * Holds the fixed catalogue of answer options for describing a home, each pairing a string id with
 * a text resource and, for most entries, a drawable. The list is kept in a singleton, so every
 * reader shares one read-only list. Entries either carry a sectionId, which matches an id declared
 * in CharacterizationSectionMapper, or leave it out. The thirteen entries without one are the
 * property options: six with icons and seven build-period ranges without icons. Readers therefore
 * select an option by its sectionId and id together, not by position.
 */
package pt.edp.solar.presentation.mapper

import pt.edp.solar.R
import pt.edp.solar.domain.model.house.characterization.CharacterizationItem

/**
 * Kotlin builds the object, and with it the whole list, once on first access; nothing in it
 * changes afterwards, so adding, removing or reordering an option means editing the literal below.
 */
object CharacterizationItemMapper {
    /**
     * There are 46 entries: 13 without a sectionId and 33 appliances (kitchen 10, space heating 8,
     * water heating 5, special equipment 5, cleaning 3, entertainment 2). The id alone is not
     * unique. "boiler" appears under both spaceHeatingAppliances and waterHeatingAppliances with
     * the same icon and text. "heatPump" appears under both as well, sharing one icon but using
     * hc_water_heating_heat_pump for water heating and hc_heat_pump for space heating. Only the
     * pair of sectionId and id tells these apart. After the kitchen block the sections are
     * interleaved: borePump, computer and dehumidifier sit next to each other but belong to three
     * sections. Per-section views must therefore filter on sectionId rather than slice by index.
     * Entries that omit icon or sectionId take the constructor defaults of CharacterizationItem.
     * Ids such as "<= 1970" contain spaces and symbols and are compared as exact strings.
     */
    val data = listOf<CharacterizationItem>(
        CharacterizationItem(
            id = "apartment",
            icon = R.drawable.ic_hc_apartment,
            text = R.string.hc_apartment
        ),
        CharacterizationItem(
            id = "house",
            icon = R.drawable.ic_hc_house,
            text = R.string.hc_house
        ),
        CharacterizationItem(
            id = "permanent",
            icon = R.drawable.ic_hc_permanent,
            text = R.string.hc_permanent
        ),
        CharacterizationItem(
            id = "seasonal",
            icon = R.drawable.ic_hc_seasonal,
            text = R.string.hc_seasonal
        ),
        CharacterizationItem(
            id = "own",
            icon = R.drawable.ic_hc_own,
            text = R.string.hc_own
        ),
        CharacterizationItem(
            id = "rented",
            icon = R.drawable.ic_hc_rented,
            text = R.string.hc_rented
        ),
        CharacterizationItem(
            id = "<= 1970",
            text = R.string.hc_age_1970
        ),
        CharacterizationItem(
            id = "1971 to 1980",
            text = R.string.hc_age_1971
        ),
        CharacterizationItem(
            id = "1981 to 1990",
            text = R.string.hc_age_1981
        ),
        CharacterizationItem(
            id = "1991 to 2000",
            text = R.string.hc_age_1991
        ),
        CharacterizationItem(
            id = "2001 to 2010",
            text = R.string.hc_age_2001
        ),
        CharacterizationItem(
            id = "2011 to 2020",
            text = R.string.hc_age_2011
        ),
        CharacterizationItem(
            id = ">= 2021",
            text = R.string.hc_age_2021
        ),
        CharacterizationItem(
            id = "oven",
            sectionId = "kitchenAppliances",
            icon = R.drawable.ic_hc_oven,
            text = R.string.hc_oven
        ),
        CharacterizationItem(
            id = "hob",
            sectionId = "kitchenAppliances",
            icon = R.drawable.ic_hc_hob,
            text = R.string.hc_hob
        ),
        CharacterizationItem(
            id = "fridgeCombo",
            sectionId = "kitchenAppliances",
            icon = R.drawable.ic_hc_fridge_combo,
            text = R.string.hc_fridge_combo
        ),
        CharacterizationItem(
            id = "fridge",
            sectionId = "kitchenAppliances",
            icon = R.drawable.ic_hc_fridge,
            text = R.string.hc_fridge
        ),
        CharacterizationItem(
            id = "freezer",
            sectionId = "kitchenAppliances",
            icon = R.drawable.ic_hc_freezer,
            text = R.string.hc_freezer
        ),
        CharacterizationItem(
            id = "toaster",
            sectionId = "kitchenAppliances",
            icon = R.drawable.ic_hc_toaster,
            text = R.string.hc_toaster
        ),
        CharacterizationItem(
            id = "microwave",
            sectionId = "kitchenAppliances",
            icon = R.drawable.ic_hc_microwave,
            text = R.string.hc_microwave
        ),
        CharacterizationItem(
            id = "coffeeMachine",
            sectionId = "kitchenAppliances",
            icon = R.drawable.ic_hc_coffee_machine,
            text = R.string.hc_coffee_machine
        ),
        CharacterizationItem(
            id = "kettle",
            sectionId = "kitchenAppliances",
            icon = R.drawable.ic_hc_kettle,
            text = R.string.hc_kettle
        ),
        CharacterizationItem(
            id = "iron",
            sectionId = "kitchenAppliances",
            icon = R.drawable.ic_hc_iron,
            text = R.string.hc_iron
        ),
        CharacterizationItem(
            id = "airConditioning",
            sectionId = "spaceHeatingAppliances",
            icon = R.drawable.ic_hc_air_conditioning,
            text = R.string.hc_air_conditioning
        ),
        CharacterizationItem(
            id = "boiler",
            sectionId = "spaceHeatingAppliances",
            icon = R.drawable.ic_hc_boiler,
            text = R.string.hc_boiler
        ),
        CharacterizationItem(
            id = "oilHeater",
            sectionId = "spaceHeatingAppliances",
            icon = R.drawable.ic_hc_oil_heater,
            text = R.string.hc_oil_heater
        ),
        CharacterizationItem(
            id = "electricThermoConverters",
            sectionId = "spaceHeatingAppliances",
            icon = R.drawable.ic_hc_electric_thermo_converters,
            text = R.string.hc_electric_thermo_converters
        ),
        CharacterizationItem(
            id = "borePump",
            sectionId = "specialEquipmentAppliances",
            icon = R.drawable.ic_hc_bore_pump,
            text = R.string.hc_bore_pump
        ),
        CharacterizationItem(
            id = "computer",
            sectionId = "entertainmentAppliances",
            icon = R.drawable.ic_hc_computer,
            text = R.string.hc_computer
        ),
        CharacterizationItem(
            id = "dehumidifier",
            sectionId = "spaceHeatingAppliances",
            icon = R.drawable.ic_hc_dehumidifier,
            text = R.string.hc_dehumidifier
        ),
        CharacterizationItem(
            id = "dishwasher",
            sectionId = "cleaningAppliances",
            icon = R.drawable.ic_hc_dishwasher,
            text = R.string.hc_dishwasher
        ),
        CharacterizationItem(
            id = "electricVehicle",
            sectionId = "specialEquipmentAppliances",
            icon = R.drawable.ic_hc_electric_vehicle,
            text = R.string.hc_electric_vehicle
        ),
        CharacterizationItem(
            id = "electricWaterHeater",
            sectionId = "waterHeatingAppliances",
            icon = R.drawable.ic_hc_electric_water_heater,
            text = R.string.hc_electric_water_heater
        ),
        CharacterizationItem(
            id = "boiler",
            sectionId = "waterHeatingAppliances",
            icon = R.drawable.ic_hc_boiler,
            text = R.string.hc_boiler
        ),
        CharacterizationItem(
            id = "fireplace",
            sectionId = "spaceHeatingAppliances",
            icon = R.drawable.ic_hc_fireplace,
            text = R.string.hc_fireplace
        ),
        CharacterizationItem(
            id = "instantaneousWaterHeater",
            sectionId = "waterHeatingAppliances",
            icon = R.drawable.ic_hc_instantaneous_water_heater,
            text = R.string.hc_instantaneous_water_heater
        ),
        CharacterizationItem(
            id = "irrigationPump",
            sectionId = "specialEquipmentAppliances",
            icon = R.drawable.ic_hc_irrigation_pump,
            text = R.string.hc_irrigation_pump
        ),
        CharacterizationItem(
            id = "solarPanels",
            sectionId = "specialEquipmentAppliances",
            icon = R.drawable.ic_hc_solar_panels,
            text = R.string.hc_solar_panels
        ),
        CharacterizationItem(
            id = "swimmingPool",
            sectionId = "specialEquipmentAppliances",
            icon = R.drawable.ic_hc_swimming_pool,
            text = R.string.hc_swimming_pool
        ),
        CharacterizationItem(
            id = "television",
            sectionId = "entertainmentAppliances",
            icon = R.drawable.ic_hc_television,
            text = R.string.hc_television
        ),
        CharacterizationItem(
            id = "thermalSolarPanels",
            sectionId = "waterHeatingAppliances",
            icon = R.drawable.ic_hc_thermal_solar_panels,
            text = R.string.hc_thermal_solar_panels
        ),
        CharacterizationItem(
            id = "heatPump",
            sectionId = "waterHeatingAppliances",
            icon = R.drawable.ic_hc_heat_pump,
            text = R.string.hc_water_heating_heat_pump
        ),
        CharacterizationItem(
            id = "tumbleDryer",
            sectionId = "cleaningAppliances",
            icon = R.drawable.ic_hc_tumble_dryer,
            text = R.string.hc_tumble_dryer
        ),
        CharacterizationItem(
            id = "underfloorHeating",
            sectionId = "spaceHeatingAppliances",
            icon = R.drawable.ic_hc_underfloor_heating,
            text = R.string.hc_underfloor_heating
        ),
        CharacterizationItem(
            id = "heatPump",
            sectionId = "spaceHeatingAppliances",
            icon = R.drawable.ic_hc_heat_pump,
            text = R.string.hc_heat_pump
        ),
        CharacterizationItem(
            id = "washingMachine",
            sectionId = "cleaningAppliances",
            icon = R.drawable.ic_hc_washing_machine,
            text = R.string.hc_washing_machine
        )
    )
}
