/*
 * Declares the alert operations a data source must offer for a house: reading its alerts, updating
 * them, configuring budget control, and creating, editing and deleting several kinds of alert.
 * Every method returns an RxJava Observable, so results and failures reach callers through
 * subscription. Request bodies are Gson JsonObject values, so the interface fixes no body fields,
 * and callers and implementations must agree on them. Create methods differ in what they emit:
 * most emit a String, while the significant-increase and fridge creates emit a Boolean.
 */
package pt.com.calrozo.solar.contract

import com.google.gson.JsonObject

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.alerts.HouseAlertsResponseDTO

/**
 * Interface created to define dataSource contract.
 */
interface AlertsDataSource {
    //<editor-fold desc="Alerts">
    fun getAlerts(houseId: String, filter: String): Observable<HouseAlertsResponseDTO>

    /**
     * Overload of getAlerts without a filter. Kotlin picks it by argument count, and it emits the
     * same HouseAlertsResponseDTO as the filtered form.
     */
    fun getAlerts(houseId: String): Observable<HouseAlertsResponseDTO>

    /**
     * Takes no alert id, unlike the per-alert updates below, and emits only a Boolean.
     */
    fun updateAlerts(
        houseId: String,
        create: JsonObject,
    ): Observable<Boolean>

    fun configBudgetControl(
        houseId: String,
        configureBudgetControlInputModel: JsonObject,
    ): Observable<String>

    //</editor-fold>

    //<editor-fold desc="Device Disconnection">
    fun createDeviceDisconnection(
        houseId: String,
        create: JsonObject,
    ): Observable<String>

    /**
     * Each delete takes the house id and an alertId and emits a Boolean. The interface does not
     * tie alertId to the String that a create emits.
     */
    fun deleteDeviceDisconnection(
        houseId: String,
        alertId: String,
    ): Observable<Boolean>
    //</editor-fold>

    //<editor-fold desc="Equipment Left On">
    fun createEquipmentLeftOnTooLong(
        houseId: String,
        create: JsonObject,
    ): Observable<String>

    fun deleteEquipmentLeftOnTooLong(
        houseId: String,
        alertId: String,
    ): Observable<Boolean>
    //</editor-fold>

    //<editor-fold desc="Consumption Outside Economic Period">
    fun createConsumptionOutsideEconomicPeriod(
        houseId: String,
        create: JsonObject,
    ): Observable<String>

    fun deleteConsumptionOutsideEconomicPeriod(
        houseId: String,
        alertId: String,
    ): Observable<Boolean>
    //</editor-fold>

    //<editor-fold desc="Unusual Week Hour Consumption">
    fun createUnusualWeekHourConsumption(
        houseId: String,
        create: JsonObject,
    ): Observable<String>

    fun deleteUnusualWeekHourConsumption(
        houseId: String,
        alertId: String,
    ): Observable<Boolean>
    //</editor-fold>

    //<editor-fold desc="Significant Consumption Increase">
    fun createSignificantConsumptionIncrease(
        houseId: String,
        create: JsonObject,
    ): Observable<Boolean>

    /**
     * Only this group and the fridge group declare an update by alert id with a JsonObject edit
     * body. The other alert kinds here can only be created or deleted.
     */
    fun updateSignificantConsumptionIncrease(
        houseId: String,
        alertId: String,
        edit: JsonObject,
    ): Observable<Boolean>

    fun deleteSignificantConsumptionIncrease(
        houseId: String,
        alertId: String,
    ): Observable<Boolean>
    //</editor-fold>

    //<editor-fold desc="Fridge">
    fun createNoConsumptionByFridge(
        houseId: String,
        newNoConsumptionByFridgeInputModel: JsonObject,
    ): Observable<Boolean>

    fun updateNoConsumptionByFridge(
        houseId: String,
        alertId: String,
        editNoConsumptionByFridgeInputModel: JsonObject,
    ): Observable<Boolean>

    fun deleteNoConsumptionByFridge(
        houseId: String,
        alertId: String,
    ): Observable<Boolean>
    //</editor-fold>

    //<editor-fold desc="Solar">
    fun createNoProduction(
        houseId: String,
        create: JsonObject,
    ): Observable<String>

    fun deleteNoProduction(
        houseId: String,
        alertId: String,
    ): Observable<Boolean>

    fun createNoDataProduction(
        houseId: String,
        create: JsonObject,
    ): Observable<String>

    fun createZeroProduction(
        houseId: String,
        create: JsonObject,
    ): Observable<String>
    //</editor-fold>
}
