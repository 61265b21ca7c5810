package pt.com.calrozo.solar.core

/**
 * Entry names mirror the dev, qa and store flavour constants.
 */
enum class XApiKeysOwnership(val key: String) {

    /** Key for the Development version */
    DEV("DEV_OWNERSHIP_API_KEY_PLACEHOLDER"),

    /** Key for the Quality Assurance version */
    QA("QA_OWNERSHIP_API_KEY_PLACEHOLDER"),

    /** Key for the Stores version */
    STORE("STORE_OWNERSHIP_API_KEY_PLACEHOLDER")

}
