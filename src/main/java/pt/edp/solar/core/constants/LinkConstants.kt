/*
 * Collects the remote addresses the app opens or calls as compile-time string constants: service
 * base URLs, upsell and contact pages per country, offer pages and store listings.
 */
package pt.edp.solar.core.constants

object LinkConstants {
    const val BASE_URL_API_CUSTOMER = "https://api.energy-provider.example/api/internal-pre/v1/"
    /**
     * Uses plain HTTP on a private network address rather than a public host, unlike the other
     * entries here.
     */
    const val BASE_URL_METER = "http://192.168.4.1/"

    /**
     * Holds a short key word, not a URL, even though it sits with the base URLs.
     */
    const val BASE_URL = "base_url"

    // Upsell links
    const val HEAT_PUMP_UPSELL = "https://www.solar-provider-pt.example/particulares/servicos/bomba-de-calor-solar/?utm_source=app-solar&utm_medium=banner&utm_campaign=b2c-energia-solar&utm_term=banner-pilot-app-ddc&utm_content=bomba-calor-solar"

    const val MIXED_ENERGY_CONTACT_PT = "https://www.solar-provider-pt.example/particulares/servicos/termoacumulador-solar/?modal=modal23327&utm_source=app-solar&utm_medium=banner&utm_campaign=b2c-energia-solar&utm_term=upsell-termoacumulador-solar-ddc&utm_content=versao-1"

    // Storage contact links
    const val STORAGE_CONTACT_PT = "https://www.solar-provider-pt.example/particulares/servicos/energia-solar/?modal=28041_2&utm_source=app-solar&utm_medium=banner&utm_campaign=b2c-energia-solar&utm_term=upsell-baterias-ddc&utm_content=versao-1"
    const val STORAGE_CONTACT_BAU = "https://batteries.solar-provider-es.example/baterias-app?utm_source=MC&utm_medium=App&utm_campaign=Upselling-Baterias"
    const val SOLAR_WALLET_CONTACT_ME = "https://cloud.energy-provider-es.example/upselling-energia-datos-recibidos?ID_Salesforce=SALESFORCE_ID_PLACEHOLDER&idDE=ent.Landing_DE_Campana_Upselling_Energia&CampaignId=CAMPAIGN_ID_PLACEHOLDER"

    // Storage more info links
    const val STORAGE_MORE_INFO_PT = "https://www.solar-provider-pt.example/particulares/servicos/energia-solar/baterias/"
    const val STORAGE_MORE_INFO_ES = "https://www.energy-provider-es.example/es/hogares/energia-solar/productos/baterias-solares/"

    // Solar offer links
    const val SOLAR_OFFER_PT_LINK = "https://www.solar-provider-pt.example/particulares/servicos/energia-solar/"
    const val SOLAR_OFFER_ES_LINK = "https://www.energy-provider-es.example/es/hogares/energia-solar/"
    const val NO_HOUSES = "https://www.solar-provider-pt.example/particulares/servicos/solar/"

    // Solar Friends link
    const val SOLAR_FRIENDS = "https://www.energy-provider-es.example/es/hogares/energia-solar/servicios/solar-friends/"

    // Store links
    const val EDP_SOLAR_STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.solar"
    const val EDP_STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.mobile&hl=pt_PT&gl=US"
}
