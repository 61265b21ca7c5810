/*
 * Wraps Amplify Auth calls for hosted web UI sign-in, session checks, id token refresh and
 * sign-out, and reports outcomes through two listener interfaces instead of return values. Sign-in
 * is a chain of async callbacks: the web UI sign-in, then a session fetch for the id token, then a
 * user attribute fetch, and only then does the login listener get onLoginSuccess. The login
 * listener is nullable and is skipped when absent. The refresh listener is lateinit, so it must be
 * set by constructor or setter before the no-argument refreshToken runs. A successful refresh
 * stores the id token in the public token field.
 */
package pt.edp.solaraws.amplify

import android.app.Activity
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthWebUISignInOptions
import com.amplifyframework.auth.cognito.result.AWSCognitoAuthSignOutResult
import com.amplifyframework.auth.options.AuthSignOutOptions
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import pt.edp.solaraws.AWSSolarConstants
import timber.log.Timber

@Suppress("LABEL_NAME_CLASH")
class SolarLogin() {

    /**
     * Nullable, so every call goes through ?. and is dropped when this object was built with the
     * primary or refresh constructor and no setter was called.
     */
    private var solarLoginNavigator: SolarLoginNavigator? = null
    /**
     * Reading this before the refresh constructor or setRefreshTokenListener assigns it throws
     * UninitializedPropertyAccessException, which is what the no-argument refreshToken does.
     */
    private lateinit var solarSplashScreenRefreshTokenNavigator: SolarSplashScreenRefreshTokenNavigator
    /**
     * Starts empty and is written only by the refreshToken methods on success, or by outside code
     * such as SolarLoginManager.removeToken.
     */
    var token = ""
    /**
     * Never assigned in this class, so it stays empty unless outside code writes it.
     */
    var email = ""

    constructor(loginListener: SolarLoginNavigator) : this() {
        this.solarLoginNavigator = loginListener
    }

    constructor(listener: SolarSplashScreenRefreshTokenNavigator) : this() {
        this.solarSplashScreenRefreshTokenNavigator = listener
    }

    fun signIn(activity : Activity) {
        // The provider key comes from AWSSolarConstants, so the hosted UI signs in through that
        // custom identity provider.
        val provider = AuthProvider.custom(
            AWSSolarConstants.SSO_KEY
        )
        val authOptionsBuilder = AWSCognitoAuthWebUISignInOptions.builder().build()
        Amplify.Auth.signInWithSocialWebUI(
            provider,
            activity,
            authOptionsBuilder,
            { result ->
                Timber.tag("AuthQuickStart").i("Signin OK = %s", result)
                // Success here does not notify the listener yet; the token and attributes are
                // fetched first.
                fetchSessionAndAttributes()
            },
            { error ->
                Timber.tag("ERRO").e(error, "Signin failed")
                solarLoginNavigator?.onLoginError(true)
            }
        )
    }


    /**
     * Runs only after a successful sign-in; any of its failures reports onLoginError(true), and
     * success reports through onLoginSuccess.
     */
    private fun fetchSessionAndAttributes() {
        Amplify.Auth.fetchAuthSession(
            { session ->

                val tokens =
                    (session as? AWSCognitoAuthSession)?.userPoolTokensResult?.value?.idToken


                val callback = Consumer<List<AuthUserAttribute>> { attributes ->
                    Timber.tag("USER ATTRIBUTES").i("Attributes = %s", attributes)

                    // Maps each attribute key string to its value; with duplicate keys the last
                    // one wins.
                    val userAttributes = attributes.associate { userAttribute ->
                        userAttribute.key.keyString to userAttribute.value
                    }

                    // A missing attribute becomes an empty string, so a user with no family_name
                    // attribute gives familyName = "".
                    solarLoginNavigator?.onLoginSuccess(
                        tokens ?: "",
                        userAttributes["name"] ?: "",
                        userAttributes["phone_number"] ?: "",
                        userAttributes["email"] ?: "",
                        userAttributes["family_name"] ?: "",
                        userAttributes["custom:emcpUserId"] ?: ""
                    )
                }

                // This failure is logged and reported to the login listener as an error.
                val onError = Consumer<AuthException> { exception ->
                    Timber.tag("AuthQuickStart")
                        .e(exception, "Fetch user attributes failed")
                    solarLoginNavigator?.onLoginError(true)
                }

                // Nested inside the session callback so it runs only after the session fetch
                // succeeded and the token is known.
                Amplify.Auth.fetchUserAttributes(callback, onError)

            },
            { error ->
                Timber.tag("AuthQuickStart").e(error, "Fetch session failed")
                solarLoginNavigator?.onLoginError(true)
            }
        )
    }


    /**
     * Sends the same result to the login listener and to the callback; a session that is not a
     * Cognito session counts as signed out.
     */
    fun hasSignedIn( callback: (Boolean) -> Unit) {


        Amplify.Auth.fetchAuthSession({
            val isSignedIn = (it as? AWSCognitoAuthSession)?.isSignedIn ?: false
            solarLoginNavigator?.updateUserSessionState(isSignedIn)
            callback(isSignedIn)
        },
            {
                // On a fetch failure the user is reported as signed out, with the callback called
                // before the listener, the reverse of the success path.
                it.printStackTrace()
                callback(false)
                solarLoginNavigator?.updateUserSessionState(false)
            }
        )

    }


    /**
     * Reports to the listener passed in, not the stored one, so it works without
     * setRefreshTokenListener.
     */
    fun refreshToken(listener: SolarSplashScreenRefreshTokenNavigator) {
        Amplify.Auth.fetchAuthSession(
            { session ->
                val awsSession = session as? AWSCognitoAuthSession
                // The check is on the identity id result, not the token result, so a failed
                // identity id yields errorOnRefreshToken even if user pool tokens exist.
                if (awsSession?.identityIdResult?.type == AuthSessionResult.Type.SUCCESS) {
                    val userPoolTokensResult = awsSession.userPoolTokensResult.value
                    val idToken = userPoolTokensResult?.idToken
                    if (idToken != null) {
                        // Token is valid, hand the idToken to the listener
                        token = idToken
                        listener.hasRefreshedTokenSuccessful(token)

                    } else {
                        // Error retrieving the idToken
                        listener.errorOnRefreshToken()

                    }
                } else {
                    // Error retrieving the session
                    listener.errorOnRefreshToken()
                }
            },
            {
                listener.errorOnRefreshToken()
            }
        )
    }


    /**
     * Same flow as the overload above, but reports to the lateinit listener stored in this object.
     */
    fun refreshToken() {
        Amplify.Auth.fetchAuthSession(
            { session ->
                val awsSession = session as? AWSCognitoAuthSession
                if (awsSession?.identityIdResult?.type == AuthSessionResult.Type.SUCCESS) {
                    val userPoolTokensResult = awsSession.userPoolTokensResult.value
                    val idToken = userPoolTokensResult?.idToken
                    if (idToken != null) {
                        // Token is valid, hand the idToken to the listener
                        token = idToken
                        solarSplashScreenRefreshTokenNavigator.hasRefreshedTokenSuccessful(token)
                    } else {
                        // Error retrieving the idToken
                        solarSplashScreenRefreshTokenNavigator.errorOnRefreshToken()
                    }
                } else {
                    // Error retrieving the session
                    solarSplashScreenRefreshTokenNavigator.errorOnRefreshToken()
                }
            },
            {
                solarSplashScreenRefreshTokenNavigator.errorOnRefreshToken()
            }
        )
    }


    /**
     * Reports true for complete and partial sign-out, since both leave the device signed out, and
     * false only when sign-out failed.
     */
    fun signOut(callback: (result: Boolean) -> Unit) {
        val sdkSignOutOptions = AuthSignOutOptions.builder()
            .globalSignOut(true)
            .build()

        Amplify.Auth.signOut { signOutResult ->

            when (signOutResult) {
                is AWSCognitoAuthSignOutResult.CompleteSignOut -> {
                    // Sign Out completed fully and without errors.
                    Timber.tag("AuthQuickStart").i("Signed out successfully")
                    // The callback runs before the login listener's session state is set to false.
                    callback.invoke(true)
                    // A complete sign-out updates the login listener's session state.
                    solarLoginNavigator?.updateUserSessionState(false)
                }

                is AWSCognitoAuthSignOutResult.PartialSignOut -> {
                    // Sign Out completed with some errors. User is signed out of the device.
                    signOutResult.hostedUIError?.let {
                        // Each partial error is only logged; none of them changes the true result
                        // given to the callback.
                        Timber.tag("AuthQuickStart")
                            .e(it.exception, "HostedUI Error")
                        // Optional: Re-launch it.authorizationUrl into a Custom Tab to clear Cognito web session.
                    }

                    signOutResult.globalSignOutError?.let {
                        Timber.tag("AuthQuickStart")
                            .e(it.exception, "GlobalSignOut Error")
                        // Optional: Use escape hatch to retry revocation of it.accessToken.
                    }

                    signOutResult.revokeTokenError?.let {
                        Timber.tag("AuthQuickStart")
                            .e(it.exception, "RevokeToken Error")
                        // Optional: Use escape hatch to retry revocation of it.refreshToken.
                    }

                    callback.invoke(true)
                    solarLoginNavigator?.updateUserSessionState(false)
                }

                is AWSCognitoAuthSignOutResult.FailedSignOut -> {
                    // Sign Out failed with an exception, leaving the user signed in.
                    Timber.tag("AuthQuickStart")
                        .e(signOutResult.exception, "Sign out Failed")
                    // Session state is not updated here, as the user stays signed in.
                    callback.invoke(false)
                }
            }
        }
    }

    /**
     * Replaces any listener set by the constructor.
     */
    fun setLoginListener(navigator: SolarLoginNavigator) {
        this.solarLoginNavigator = navigator
    }

    fun setRefreshTokenListener(navigator: SolarSplashScreenRefreshTokenNavigator) {
        this.solarSplashScreenRefreshTokenNavigator = navigator
    }
}
