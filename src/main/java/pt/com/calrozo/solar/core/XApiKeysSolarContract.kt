package pt.com.calrozo.solar.core

/**
 * Uses the same per-environment layout as XApiKeysOwnership; read key from the chosen entry.
 */
enum class XApiKeysSolarContract(val key: String) {

    /** Key for the Development version */
    DEV("DEV_SOLAR_CONTRACT_API_KEY_PLACEHOLDER"),

    /** Key for the Quality Assurance version */
    QA("") ,

    /** Key for the Stores version */
    STORE("")

}
