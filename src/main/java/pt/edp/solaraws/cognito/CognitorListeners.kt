/*
 * Merges Cognito's authentication and forgot-password handler callbacks into one internal type for
 * a single implementing object.
 */
package pt.edp.solaraws.cognito

import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler

internal interface CognitorListeners : AuthenticationHandler, ForgotPasswordHandler
