/*
 * Wraps an Amazon Cognito user pool to sign users in, refresh their tokens, and run the
 * forgot-password, change-password and first-password flows. Each outcome is reported to one of
 * several navigator interfaces. The class passes itself to the SDK as both the authentication
 * handler and the forgot-password handler, so the shared callbacks (onFailure, onSuccess) pick a
 * navigator from three process flags. signIn clears those flags; forgetPassword, getResetCode,
 * changePasswordWithVerificationCode and changePasswordForTheFirstTime set them. Navigators are
 * lateinit and must be supplied through a constructor or setter before any flow that calls them.
 * Every constructor except the empty one builds the user pool.
 */
package pt.edp.solaraws.cognito

import android.content.Context

import com.amazonaws.AmazonClientException
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException

import pt.edp.solaraws.AWSRedyConstants
import pt.edp.solaraws.util.AmazonClientAWSException
import pt.edp.solaraws.util.InvalidForgotProgressPasswordRedyAWSException
import pt.edp.solaraws.util.InvalidPasswordRedyAWSException
import pt.edp.solaraws.util.LimitExceedRedyAWSException
import pt.edp.solaraws.util.UnAuthRedyAWSException
import pt.edp.solaraws.util.UserNotFoundRedyAWSException

internal class RedyLogin : CognitorListeners {

    /**
     * Set to true by forgetPassword. Nothing in this class reads it or sets it back, so it stays
     * true unless a caller resets it.
     */
    var isFromRecoverPassword = false

    private val userPoolId = AWSRedyConstants.COGNITOR_USER_POOL
    private val clientId = AWSRedyConstants.COGNITOR_CLIENT_ID
    private val cognitorRegion = AWSRedyConstants.COGNITOR_REGION

    /**
     * Built by initCognito. After the no-arg constructor it stays uninitialized, and any method
     * touching it throws UninitializedPropertyAccessException.
     */
    private lateinit var userPool: CognitoUserPool
    private lateinit var redyLoginNavigator: RedyLoginNavigator
    internal lateinit var redySplashScreenRefreshTokenNavigator: RedySplashScreenRefreshTokenNavigator
    private lateinit var redyForgotPasswordNavigator: RedyForgotPasswordNavigator
    private lateinit var redyConfirmFirstPasswordNavigator: RedyConfirmFirstPasswordNavigator
    private lateinit var redyChangePasswordNavigator: RedyChangePasswordNavigator
    /**
     * Filled only when sign-in meets the NEW_PASSWORD_REQUIRED challenge.
     * changePasswordForTheFirstTime depends on it.
     */
    private lateinit var newPasswordContinuation: NewPasswordContinuation

    /**
     * Nullable so that changePasswordWithVerificationCode does nothing until getResetCode has
     * delivered a continuation.
     */
    private var forgotPasswordContinuation: ForgotPasswordContinuation? = null

    /**
     * These flags route the shared callbacks, checked in this order: first-time, forgot, change,
     * otherwise plain login. For example, after forgetPassword and then
     * changePasswordWithVerificationCode, both forgot and change are true, so a failure goes to
     * the forgot-password navigator because that branch is tested first.
     */
    private var forgotPasswordProcessStarted: Boolean = false
    private var changePasswordProcessStarted: Boolean = false
    private var firstTimeChangePasswordProcessStarted: Boolean = false

    /**
     * While false, a UserNotFoundException during login triggers one silent retry of signIn with
     * the stored email and password, and this flag flips to true. The next such failure is
     * reported to the login navigator. Nothing in the class sets it back to false.
     */
    var shouldShowErrorMessage = false

    /**
     * ID token JWT from the last successful sign-in or refresh. It stays empty until one of those
     * succeeds.
     */
    var token: String = ""
    /**
     * The email and password are kept so that the user-not-found retry in onFailure can repeat
     * signIn with the same credentials.
     */
    var email = ""
    var password = ""

    constructor(context: Context) {
        initCognito(context)
    }

    constructor(context: Context, loginListener: RedyLoginNavigator) {
        initCognito(context)
        this.redyLoginNavigator = loginListener
    }

    constructor(context: Context, listener: RedySplashScreenRefreshTokenNavigator) {
        initCognito(context)
        this.redySplashScreenRefreshTokenNavigator = listener
    }

    constructor(context: Context, listener: RedyForgotPasswordNavigator) {
        initCognito(context)
        this.redyForgotPasswordNavigator = listener
    }

    constructor(context: Context, loginListener: RedyLoginNavigator, listener: RedyForgotPasswordNavigator) {
        initCognito(context)
        this.redyForgotPasswordNavigator = listener
        this.redyLoginNavigator = loginListener
    }

    /**
     * Does not call initCognito, so userPool is never built on this path.
     */
    constructor() {

    }

    fun signIn(email: String, pass: String) {
        this.email = email
        this.password = pass
        // Clearing all three flags makes the shared callbacks treat the result as a plain login
        // and report it to the login navigator.
        forgotPasswordProcessStarted = false
        changePasswordProcessStarted = false
        firstTimeChangePasswordProcessStarted = false
        val user = userPool.getUser(email)
        // The third argument is the validation data, passed as null.
        val authDetails = AuthenticationDetails(email, pass, null)
        // initiateUserAuthentication returns a Runnable. It is run on a new thread so the network
        // exchange does not block the caller, and its results come back through this object's
        // handler callbacks.
        Thread(Runnable {
            user.initiateUserAuthentication(authDetails, this@RedyLogin, true).run()
        })
                .start()
    }

    fun isSignedIn(): Boolean = userPool.currentUser != null

    /**
     * getSession runs on the calling thread. No credentials are held here, so every outcome other
     * than success is reported as errorOnRefreshToken, including an SDK request for authentication
     * details.
     */
    fun refreshToken(listener: RedySplashScreenRefreshTokenNavigator) {
        userPool.currentUser.getSession(object : AuthenticationHandler {
            override fun onSuccess(userSession: CognitoUserSession?, newDevice: CognitoDevice?) {
                // The ID token is stored in token before the listener is notified, so the field is
                // already current when the callback runs.
                token = userSession!!.idToken.jwtToken
                listener.hasRefreshedTokenSuccessful(token)
            }

            override fun authenticationChallenge(continuation: ChallengeContinuation?) {
                listener.errorOnRefreshToken()
            }

            override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation?, userId: String?) {
                listener.errorOnRefreshToken()
            }

            override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?) {
                listener.errorOnRefreshToken()
            }

            override fun onFailure(exception: Exception?) {
                listener.errorOnRefreshToken()
            }
        })
    }

    /**
     * Background variant that reports to the redySplashScreenRefreshTokenNavigator field, which
     * must already be set. When the SDK asks for credentials and names a user id, the session
     * lookup is retried once for that user. The nested handler reports every non-success outcome
     * as an error.
     */
    fun refreshToken() {
        userPool.currentUser.getSessionInBackground(object : AuthenticationHandler {

            override fun onSuccess(userSession: CognitoUserSession?, newDevice: CognitoDevice?) {
                token = userSession!!.idToken.jwtToken
                redySplashScreenRefreshTokenNavigator.hasRefreshedTokenSuccessful(token)
            }

            override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation?, userId: String?) {
                // A null id gives null == true, which is false. Null and empty ids both fall
                // through to the error branch.
                if (userId?.isNotEmpty() == true) {
                    userPool.getUser(userId).getSessionInBackground(object : AuthenticationHandler {
                        override fun onSuccess(userSession: CognitoUserSession?, newDevice: CognitoDevice?) {
                            token = userSession!!.idToken.jwtToken
                            redySplashScreenRefreshTokenNavigator.hasRefreshedTokenSuccessful(token)
                        }

                        override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation?, userId: String?) {
                            redySplashScreenRefreshTokenNavigator.errorOnRefreshToken()
                        }

                        override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?) {
                            redySplashScreenRefreshTokenNavigator.errorOnRefreshToken()
                        }

                        override fun authenticationChallenge(continuation: ChallengeContinuation?) {
                            redySplashScreenRefreshTokenNavigator.errorOnRefreshToken()
                        }

                        override fun onFailure(exception: Exception?) {
                            redySplashScreenRefreshTokenNavigator.errorOnRefreshToken()
                        }
                    })
                } else {
                    redySplashScreenRefreshTokenNavigator.errorOnRefreshToken()
                }
            }

            override fun getMFACode(continuation: MultiFactorAuthenticationContinuation) {
                redySplashScreenRefreshTokenNavigator.errorOnRefreshToken()
            }

            override fun authenticationChallenge(continuation: ChallengeContinuation) {
                redySplashScreenRefreshTokenNavigator.errorOnRefreshToken()
            }

            override fun onFailure(exception: Exception) {
                redySplashScreenRefreshTokenNavigator.errorOnRefreshToken()
            }
        })
    }

    fun forgetPassword(email: String) {
        forgotPasswordProcessStarted = true
        isFromRecoverPassword = true
        // The SDK calls getResetCode once a code has been sent. Later, after
        // changePasswordWithVerificationCode continues the task, it calls onSuccess() or
        // onFailure.
        userPool.getUser(email).forgotPasswordInBackground(this)
    }

    /**
     * Uses its own GenericHandler and leaves the flags untouched, so results never pass through
     * the shared onFailure. NotAuthorizedException becomes UnAuthRedyAWSException; other errors
     * are passed on unchanged. redyChangePasswordNavigator must be set first.
     */
    fun changePassword(oldPassword: String, newPassword: String) {
        val handler = object : GenericHandler {

            override fun onSuccess() {
                redyChangePasswordNavigator.hasChangedThePassword()
            }

            override fun onFailure(error: Exception) {
                if (error is NotAuthorizedException) {
                    redyChangePasswordNavigator.errorOnChangePassword(UnAuthRedyAWSException("pass or user is wrong"))
                } else {
                    redyChangePasswordNavigator.errorOnChangePassword(error)
                }
            }
        }
        userPool.currentUser.changePasswordInBackground(oldPassword, newPassword, handler)
    }

    /**
     * Signs the current user out on a new thread. No navigator is notified.
     */
    fun signOut() = Thread(Runnable {
        userPool.currentUser.signOut()
    })
            .start()

    private fun initCognito(context: Context) {
        // The pool id, client id and region come from AWSRedyConstants, and the client secret is
        // null.
        userPool = CognitoUserPool(context, userPoolId, clientId, null, cognitorRegion)
    }

    fun setLoginListener(navigator: RedyLoginNavigator) {
        this.redyLoginNavigator = navigator
    }

    fun setRefreshTokenListener(navigator: RedySplashScreenRefreshTokenNavigator) {
        this.redySplashScreenRefreshTokenNavigator = navigator
    }

    fun setForgotPasswordListener(navigator: RedyForgotPasswordNavigator) {
        this.redyForgotPasswordNavigator = navigator
    }

    fun setRedyConfirmFirstPasswordNavigator(navigator: RedyConfirmFirstPasswordNavigator) {
        this.redyConfirmFirstPasswordNavigator = navigator
    }

    fun setRedyChangePasswordNavigator(navigator: RedyChangePasswordNavigator) {
        this.redyChangePasswordNavigator = navigator
    }

    // Authentication Handler
    override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation?, userId: String?) {

    }

    override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?) {

    }

    override fun authenticationChallenge(continuation: ChallengeContinuation?) {
        // Only NEW_PASSWORD_REQUIRED is acted on: the continuation is stored and the UI is asked
        // for a new password. Other challenge names produce no callback. A null continuation
        // throws NullPointerException at the !!.
        if ("NEW_PASSWORD_REQUIRED" == continuation!!.challengeName) {
            this.newPasswordContinuation = continuation as NewPasswordContinuation
            redyLoginNavigator.shouldSetNewPass()
        }
    }

    override fun onFailure(exception: Exception?) {
        // Shared by sign-in, first-password and forgot-password requests. It maps SDK exceptions
        // to the app's own types for whichever flow the flags select.
        exception!!.printStackTrace()
        if (firstTimeChangePasswordProcessStarted) {
            redyConfirmFirstPasswordNavigator.errorOnChangePassword(exception)
        } else if (forgotPasswordProcessStarted) {
            if (exception is LimitExceededException) {
                redyForgotPasswordNavigator.limitExcededErrorOnChangePassword(LimitExceedRedyAWSException(""))
            } else if (exception is InvalidParameterException) {
                redyForgotPasswordNavigator.errorOnChangePassword(InvalidForgotProgressPasswordRedyAWSException(exception.errorMessage))
            } else if (exception is InvalidPasswordException) {
                // Cognito's InvalidPasswordException is wrapped in the app's class of the same
                // simple name, hence the fully qualified name.
                redyForgotPasswordNavigator.errorOnChangePassword(pt.edp.solaraws.util.InvalidPasswordException(exception.errorMessage))
            } else if (exception is CodeMismatchException) {
                redyForgotPasswordNavigator.errorOnChangePassword(pt.edp.solaraws.util.CodeMismatchException(exception.errorMessage))
            } else {
                redyForgotPasswordNavigator.errorOnChangePassword(exception)
            }
        } else if (changePasswordProcessStarted) {
            if (exception is pt.edp.solaraws.util.InvalidPasswordException) {
                redyChangePasswordNavigator.errorOnChangePassword(InvalidPasswordRedyAWSException("pass is short or something"))
            } else if (exception is NotAuthorizedException) {
                redyChangePasswordNavigator.errorOnChangePassword(UnAuthRedyAWSException("pass or user is wrong"))
            } else {
                redyChangePasswordNavigator.errorOnChangePassword(exception)
            }
        } else {
            // On the first miss the retry below calls signIn again, which also resets the flags.
            // On the second miss the error reaches the navigator.
            if (exception is UserNotFoundException) {
                if (this.shouldShowErrorMessage) redyLoginNavigator.onLoginError(UserNotFoundRedyAWSException("User not found")) else {
                    this.shouldShowErrorMessage = true
                    signIn(email, password)
                }
            } else if (exception is NotAuthorizedException) {
                redyLoginNavigator.onLoginError(UnAuthRedyAWSException("pass or user is wrong"))
            } else if (exception is InvalidPasswordException) {
                redyLoginNavigator.onLoginError(InvalidPasswordRedyAWSException("pass is short or something"))
            } else if (exception is AmazonClientException) {
                redyLoginNavigator.onLoginError(AmazonClientAWSException("no internet"))
            } else {
                redyLoginNavigator.onLoginError(exception)
            }
        }
    }

    override fun onSuccess(userSession: CognitoUserSession?, newDevice: CognitoDevice?) {
        // A first-password or change-password success needs no session data. Only the plain login
        // path reads the session, and a null session there produces no callback.
        if (firstTimeChangePasswordProcessStarted) {
            redyConfirmFirstPasswordNavigator.hasCompleteThePasswordProcess()
        } else if (changePasswordProcessStarted) {
            redyChangePasswordNavigator.hasChangedThePassword()
        } else if (userSession != null) {
            token = userSession.idToken.jwtToken
            // A second request fetches the user's attributes, so onLoginSuccess fires only after
            // both steps succeed.
            userPool.currentUser.getDetailsInBackground(object : GetDetailsHandler {
                override fun onSuccess(cognitoUserDetails: CognitoUserDetails?) {
                    val attributes = cognitoUserDetails!!.attributes.attributes
                    // Missing attributes become "", so onLoginSuccess always receives non-null
                    // strings.
                    val phone = attributes["phone_number"] ?: ""
                    val email = attributes["email"] ?: ""
                    val name = attributes["name"] ?: ""
                    val surname = attributes["family_name"] ?: ""
                    val userId = attributes["sub"] ?: ""
                    redyLoginNavigator.onLoginSuccess(token, name, phone, email, surname, userId)
                }

                override fun onFailure(exception: Exception?) {
                    // The !! throws if the SDK reports failure with a null exception.
                    redyLoginNavigator.onLoginError(exception!!)
                }
            })
        }
    }

    /**
     * Interface implementation for Forgot Password
     */
    override fun onSuccess() {
        // This no-argument success belongs to the forgot-password handler. It fires once the new
        // password and verification code have been accepted.
        redyForgotPasswordNavigator.hasCompleteTheForgotPasswordProcess()
    }

    override fun getResetCode(continuation: ForgotPasswordContinuation?) {
        // The continuation is kept for changePasswordWithVerificationCode. The flag is set again
        // so that later failures still route to the forgot-password navigator.
        forgotPasswordProcessStarted = true
        this.forgotPasswordContinuation = continuation!!
        redyForgotPasswordNavigator.hasSuccessfulStartTheForgotPasswordProcess()
    }

    /**
     * If no continuation is stored, nothing is sent and no navigator hears anything. Setting
     * changePasswordProcessStarted does not change routing while forgotPasswordProcessStarted is
     * true, because that branch is checked first.
     */
    fun changePasswordWithVerificationCode(newPassword: String, code: String) {
        changePasswordProcessStarted = true
        forgotPasswordContinuation?.let {
            it.setPassword(newPassword)
            it.setVerificationCode(code)
            it.continueTask() }

    }

    /**
     * authenticationChallenge must have stored newPasswordContinuation first, otherwise this
     * throws UninitializedPropertyAccessException. The flag sends the resumed sign-in's result to
     * the confirm-first-password navigator.
     */
    fun changePasswordForTheFirstTime(newPassword: String) {
        this.firstTimeChangePasswordProcessStarted = true
        this.newPasswordContinuation.setPassword(newPassword)
        this.newPasswordContinuation.continueTask()
    }
}
