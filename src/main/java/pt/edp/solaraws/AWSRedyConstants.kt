/*
 * Static AWS settings for Cognito sign-in and the IoT endpoint, read through the companion object.
 */
package pt.edp.solaraws

import com.amazonaws.regions.Regions

class AWSRedyConstants {
    companion object {
        val COGNITOR_REGION = Regions.EU_WEST_1
        val COGNITOR_CLIENT_ID = "YOUR_COGNITO_CLIENT_ID"
        val COGNITOR_USER_POOL = "YOUR_COGNITO_USER_POOL_ID"
        val COGNITO_POOL_ID = "YOUR_COGNITO_IDENTITY_POOL_ID"

        // Customer specific IoT endpoint
        val CUSTOMER_SPECIFIC_ENDPOINT = "iot-endpoint.example"

        /**
         * Cognito login key; keep its region and pool ID matching COGNITOR_REGION and
         * COGNITOR_USER_POOL.
         */
        val IOT_LOGIN_ID = "cognito-idp.eu-west-1.amazonaws.com/YOUR_COGNITO_USER_POOL_ID"
    }
}
