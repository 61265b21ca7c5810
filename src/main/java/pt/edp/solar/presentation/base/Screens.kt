/*
 * Single shared instances of every navigation destination, each bound to its route string. Several
 * share a class (all registration screens are Register.RegisterFlow), so destinations are told
 * apart by route, not by type. These objects are what callers pass to SolarAppNavigator.
 */
package pt.edp.solar.presentation.base

object Screens {
    val splashScreen = SplashScreen.Splash("splash_screen")
    val registerTaxNumberScreen =
        Register.RegisterFlow("register_insert_tax_number_screen")
    val registerEmailScreen =
        Register.RegisterFlow("register_match_email_screen")
    val registerNoSolarContractScreen =
        Register.RegisterFlow("register_no_solar_contract_screen")
    val registerRequestContactScreen =
        Register.RegisterFlow("register_request_contact_screen")
    val registerRequestContactSuccessScreen =
        Register.RegisterFlow("register_request_contact_success_screen")
    val registerSuccessScreen =
        Register.RegisterFlow("register_success_screen")
    val registerGenericErrorScreen =
        Register.RegisterFlow("register_generic_error_screen")
    val loginErrorScreen = Login.LoginFlow("login_error_screen")
    /**
     * The property names and routes do not line up: overview uses the "start" route, while start
     * uses the "consumption" route.
     */
    val overview = MeterReconnectionScreen.Overview("meter_reconnection_start")
    val start = MeterReconnectionScreen.Start("meter_reconnection_consumption")
    val search = MeterReconnectionScreen.Search("meter_reconnection_search")
    val meterError = MeterReconnectionScreen.MeterError("meter_reconnection_error")
    val finish = MeterReconnectionScreen.Finish("meter_reconnection_finish")
}
