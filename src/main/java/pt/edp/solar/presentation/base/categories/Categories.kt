/*
 * Defines a fixed two-level catalogue of categories and their subcategories and turns numeric
 * codes back into these shared instances. Each entry carries a numeric code, two string resource
 * ids and a text code. The object builds every Category and SubCategory as it initialises. After
 * each group of subcategory vals, an init block attaches that category's subcategory array. A
 * lookup goes from a category code through getCategory to the category, then through its
 * subCategories array to the subcategory. A code that is not found falls back to OTHER or
 * SUB_OTHER rather than failing.
 */
package pt.edp.solar.presentation.base.categories

import pt.edp.solar.R

object Categories {
  /**
   * Category codes run 0 to 10 in declaration order. The last argument is the text code, which
   * does not always match the val name: MULTIMEDIA carries "ENTERTAINMENT" and HEATING carries
   * "HEATING_COOLING".
   */
  val OTHER = Category(0, R.string.category_other, R.string.category_other_invariant, "OTHER")
  val COOKING = Category(1, R.string.category_cooking, R.string.category_cooking_invariant, "COOKING")
  val REFRIGERATION = Category(2, R.string.category_refrigeration, R.string.category_refrigeration_invariant, "REFRIGERATION")
  val WASHERS_DRYERS = Category(3, R.string.category_washers_dryers, R.string.category_washers_dryers_invariant, "WASHERS_DRYERS")
  val MULTIMEDIA = Category(4, R.string.category_multimedia, R.string.category_multimedia_invariant, "ENTERTAINMENT")
  val COMPUTING = Category(5, R.string.category_computing, R.string.category_computing_invariant, "COMPUTING")
  val LIGHTING = Category(6, R.string.category_lighting, R.string.category_lighting_invariant, "LIGHTING")
  val HEATING = Category(7, R.string.category_heating, R.string.category_heating_invariant, "HEATING_COOLING")
  val AQS = Category(8, R.string.category_aqs, R.string.category_aqs_invariant, "AQS")
  val GARDEN = Category(9, R.string.category_garden, R.string.category_garden, "GARDEN")
  val MOBILITY = Category(10, R.string.category_mobility, R.string.category_mobility, "MOBILITY")

  /**
   * Search table for getCategory. Every category listed here gets its subCategories assigned in an
   * init block below, so reading that lateinit property on any of them after the object has
   * initialised does not throw.
   */
  val LIST = arrayOf(
      OTHER,
      COOKING,
      REFRIGERATION,
      WASHERS_DRYERS,
      MULTIMEDIA,
      COMPUTING,
      LIGHTING,
      HEATING,
      AQS,
      GARDEN,
      MOBILITY
  )

  /**
   * Shared by every category as the first entry of its subcategory array, with code 0.
   * getSubCategory also returns it whenever a subcategory code is not found.
   */
  val SUB_OTHER = SubCategory(0, R.string.category_other, R.string.category_other_invariant, "OTHER")

  /**
   * Subcategory codes restart at 1 within each category. Code 2 means microwave here but combo
   * under refrigeration, so a subcategory code only has meaning together with its category.
   */
  val COOKING_OVEN = SubCategory(1, R.string.category_oven, R.string.category_oven_invariant, "OVEN")
  val COOKING_MICROWAVE = SubCategory(2, R.string.category_microwave, R.string.category_microwave_invariant, "MICROWAVE")
  val COOKING_INDUCTION_PLATE = SubCategory(3, R.string.category_induction_plate, R.string.category_induction_plate_invariant, "INDUCTION_PLATE")

  /**
   * Object property initialisers and init blocks run top to bottom. That is why each init block is
   * placed after the subcategory vals it puts into an array.
   */
  init {
    OTHER.subCategories = arrayOf(SUB_OTHER)
    COOKING.subCategories = arrayOf(SUB_OTHER, COOKING_OVEN, COOKING_MICROWAVE, COOKING_INDUCTION_PLATE)
  }

  val REFRIGERATION_REFRIGERATOR = SubCategory(1, R.string.category_refrigerator, R.string.category_refrigerator_invariant, "REFRIGERATOR")
  val REFRIGERATION_COMBO = SubCategory(2, R.string.category_combo, R.string.category_combo_invariant, "COMBO")
  val REFRIGERATION_CHEST = SubCategory(3, R.string.category_chest, R.string.category_chest_invariant, "CHEST")
  
  init {
    REFRIGERATION.subCategories = arrayOf(SUB_OTHER, REFRIGERATION_REFRIGERATOR, REFRIGERATION_COMBO, REFRIGERATION_CHEST)
  }
  
  val WASHERS_DRYERS_DISHWASHER = SubCategory(1, R.string.category_dishwasher, R.string.category_dishwasher_invariant, "DISHWASHER")
  val WASHERS_DRYERS_WASHER = SubCategory(2, R.string.category_washer, R.string.category_washer_invariant, "WASHER")
  val WASHERS_DRYERS_DRYER = SubCategory(3, R.string.category_dryer, R.string.category_dryer_invariant, "DRYER")

  init {
    WASHERS_DRYERS.subCategories = arrayOf(SUB_OTHER, WASHERS_DRYERS_DISHWASHER, WASHERS_DRYERS_WASHER, WASHERS_DRYERS_DRYER)
  }

  val MULTIMEDIA_TV = SubCategory(1, R.string.category_tv, R.string.category_tv_invariant, "TV")
  val MULTIMEDIA_DVD = SubCategory(2, R.string.category_dvd, R.string.category_dvd_invariant, "DVD")
  val MULTIMEDIA_BOX = SubCategory(3, R.string.category_box, R.string.category_box_invariant, "BOX")
  val MULTIMEDIA_GAME_CONSOLE = SubCategory(4, R.string.category_game_console, R.string.category_game_console_invariant, "GAME_CONSOLE")

  init {
    MULTIMEDIA.subCategories = arrayOf(SUB_OTHER, MULTIMEDIA_TV, MULTIMEDIA_DVD, MULTIMEDIA_BOX, MULTIMEDIA_GAME_CONSOLE)
  }
  
  val COMPUTING_PC = SubCategory(1, R.string.category_pc, R.string.category_pc_invariant, "PC")
  val COMPUTING_SCREEN = SubCategory(2, R.string.category_screen, R.string.category_screen_invariant, "SCREEN")
  val COMPUTING_PRINTER = SubCategory(3, R.string.category_printer, R.string.category_printer_invariant, "PRINTER")
  val COMPUTING_LAPTOP = SubCategory(4, R.string.category_labtop, R.string.category_labtop_invariant, "LAPTOP")

  init {
    COMPUTING.subCategories = arrayOf(SUB_OTHER, COMPUTING_PC, COMPUTING_SCREEN, COMPUTING_PRINTER, COMPUTING_LAPTOP)
  }

  val LIGHTING_INCANDESCENT = SubCategory(1, R.string.category_incadescent, R.string.category_incadescent_invariant, "INCANDESCENT")
  val LIGHTING_HALOGEN = SubCategory(2, R.string.category_halogen, R.string.category_halogen_invariant, "HALOGEN")
  val LIGHTING_FLUORESCENT = SubCategory(3, R.string.category_fluorescent, R.string.category_fluorescent_invariant, "FLUORESCENT")
  val LIGHTING_LED = SubCategory(4, R.string.category_led, R.string.category_led_invariant, "LED")

  init {
    LIGHTING.subCategories = arrayOf(SUB_OTHER, LIGHTING_INCANDESCENT, LIGHTING_HALOGEN, LIGHTING_FLUORESCENT, LIGHTING_LED)
  }

  val HEATING_ACCUMULATOR = SubCategory(1, R.string.category_accumulator, R.string.category_accumulator_invariant, "HEAT_ACCUMULATOR")
  val HEATING_OIL = SubCategory(2, R.string.category_oil, R.string.category_oil_invariant, "OIL")
  val HEATING_FAN = SubCategory(3, R.string.category_fan, R.string.category_fan_invariant, "FAN")
  val HEATING_AIR_CONDITIONER = SubCategory(4, R.string.category_ac, R.string.category_ac, "AIR_CONDITIONER")
  val HEATING_DEHUMIDIFIER = SubCategory(5, R.string.category_dehumidifier, R.string.category_dehumidifier, "DEHUMIDIFIER")
  val HEATING_BOILER = SubCategory(6, R.string.category_boiler, R.string.category_boiler, "BOILER")
  val HEATING_HEAT_PUMP = SubCategory(7, R.string.category_heat_pump, R.string.category_heat_pump, "HEAT_PUMP")

  init {
    HEATING.subCategories = arrayOf(SUB_OTHER, HEATING_ACCUMULATOR, HEATING_OIL, HEATING_FAN, HEATING_AIR_CONDITIONER, HEATING_DEHUMIDIFIER, HEATING_BOILER, HEATING_HEAT_PUMP)
  }

  val AQS_ACCUMULATOR = SubCategory(1, R.string.category_aqs_accumulator, R.string.category_aqs_accumulator_invariant, "THERMOACUMULATOR")
  val AQS_SOLAR_WATER_HEATING_SYSTEM = SubCategory(2, R.string.category_solar_water_heating_system, R.string.category_solar_water_heating_system_invariant, "SOLAR_WATER_HEATING_SYSTEM")
  val AQS_HEAT_PUMP_HOT_WATER = SubCategory(3, R.string.category_heat_pump_hot_water, R.string.category_heat_pump_hot_water_invariant, "HEAT_PUMP_HOT_WATER")

  init {
    AQS.subCategories = arrayOf(SUB_OTHER, AQS_ACCUMULATOR, AQS_SOLAR_WATER_HEATING_SYSTEM, AQS_HEAT_PUMP_HOT_WATER)
  }

  val IRRIGATION_PUMP = SubCategory(1, R.string.category_irrigation_pump, R.string.category_irrigation_pump, "IRRIGATION_PUMP")
  val POOL_PUMP = SubCategory(2, R.string.category_pool_pump, R.string.category_pool_pump, "POOL_PUMP")
  val BOREHOLE_PUMP = SubCategory(3, R.string.category_borehole_pump, R.string.category_borehole_pump, "BOREHOLE_PUMP")

  init {
    GARDEN.subCategories = arrayOf(SUB_OTHER, IRRIGATION_PUMP, POOL_PUMP, BOREHOLE_PUMP)
  }

  val ELECTRIC_VEHICLE = SubCategory(1, R.string.category_electric_vehicle, R.string.category_electric_vehicle, "ELECTRIC_VEHICLE")

  /**
   * MOBILITY has a single specific entry, so its only matching codes are 0 and 1.
   */
  init {
    MOBILITY.subCategories = arrayOf(SUB_OTHER, ELECTRIC_VEHICLE)
  }

  /**
   * Scans LIST linearly rather than indexing it, so the result does not depend on array position.
   * For example, 4 returns MULTIMEDIA, while an unknown code such as 42 or -1 returns OTHER.
   */
  fun getCategory(category_code: Int): Category {
    for (category in LIST) {
      if (category_code == category.value) return category
    }
    return OTHER
  }

  /**
   * Resolves both codes in two steps. (7, 4) finds HEATING and then HEATING_AIR_CONDITIONER, and
   * (7, 9) gives SUB_OTHER. (99, 2) falls back to OTHER, whose only entry is SUB_OTHER, so it also
   * gives SUB_OTHER.
   */
  fun getSubCategory(category_code: Int, subcategory_code: Int): SubCategory {
    return getSubCategory(getCategory(category_code), subcategory_code)
  }

  /**
   * Returns the first subcategory in the array whose code matches, or SUB_OTHER if none does. A
   * Category built elsewhere whose subCategories was never set makes this throw
   * UninitializedPropertyAccessException.
   */
  fun getSubCategory(category: Category, subcategory_code: Int): SubCategory {
    for (subCategory in category.subCategories) {
      if (subcategory_code == subCategory.value) return subCategory
    }
    return SUB_OTHER
  }
}
