/*
 * Holds shared settings for the AWS sign-in code: an IoT endpoint, the custom provider key, and
 * Cognito pool, region and login values.
 */
package pt.edp.solaraws

import com.amazonaws.regions.Regions

class AWSSolarConstants {
    companion object {
        val CUSTOMER_SPECIFIC_ENDPOINT = "iot-endpoint.example"
        const val SSO_KEY = "EDPSSO"
        val COGNITO_POOL_ID = "YOUR_COGNITO_IDENTITY_POOL_ID"
        val COGNITOR_REGION = Regions.EU_WEST_1
        val IOT_LOGIN_ID = "cognito-idp.eu-west-1.amazonaws.com/YOUR_USER_POOL_ID"
    }
}
