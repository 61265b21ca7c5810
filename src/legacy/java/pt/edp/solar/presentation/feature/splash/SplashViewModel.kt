/*
 * Decides at startup whether a stored session can be resumed or whether the user must log in, and
 * drives the splash navigator to match. onCreate must run first, because it fetches the login
 * manager and registers this object as its token-refresh callback. preStart then either requests a
 * token refresh or goes straight to login. A successful refresh leads to a privacy-policy check,
 * and an accepted policy leads to silenceLogin. silenceLogin loads modules, houses and user info
 * together, stores them and calls postStart, falling back to login on any error.
 */
package pt.edp.solar.presentation.feature.splash

import android.view.View

import androidx.lifecycle.LifecycleOwner

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import pt.com.calrozo.solar.remote.model.dto.aws.UserInfoDTO as UserInfo
import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo
import pt.edp.solar.presentation.base.BaseViewModel
import pt.edp.solaraws.cognito.RedyLoginManager
import pt.edp.solaraws.cognito.RedySplashScreenRefreshTokenNavigator

class SplashViewModel : BaseViewModel<SplashNavigator>(),
    RedySplashScreenRefreshTokenNavigator {

    /**
     * These lateinit use cases must be assigned before the methods that use them run, or reading
     * them throws.
     */
    lateinit var useCaseGetHouses: UseCaseGetHouses

    lateinit var useCaseGetUserInfo: UseCaseGetUserInfo

    lateinit var useCaseGetModulesStateVariables: UseCaseGetModulesStateVariables

    lateinit var useCaseGetPrivacyPolicy: UseCaseGetPrivacyPolicy

    lateinit var useCaseAcceptPrivacyPolicy: UseCaseAcceptPrivacyPolicy

    private lateinit var redyLoginManager: RedyLoginManager

    var shouldLoadHVAC: Boolean = false
    /**
     * Set to true only when preStart finds no restorable session, and nothing in this class resets
     * it.
     */
    var shouldOpenLogin: Boolean = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        redyLoginManager = EdpRedyApplication.getRedyLoginManager()
        redyLoginManager.setRefreshTokenNavigator(this)
    }

    fun preStart() {

        // The && chain stops at the first false check, so getName() is reached only when userData
        // is non-null.
        val restoredUserData =
            redyLoginManager.hasSignedIn() && EdpRedyApplication.getStorageManagerInstance().userData != null && EdpRedyApplication.getStorageManagerInstance().userData.getName() != null
        if (restoredUserData) {
            // The result arrives later through hasRefreshedTokenSuccessful or errorOnRefreshToken,
            // so nothing else happens here.
            redyLoginManager.refreshedToken()
            return
        }

        shouldOpenLogin = true
        navigator.proceedToLogin()
    }

    fun acceptedTerms() {

        // This call runs in the background and its success callback does nothing, so the local
        // record and silenceLogin below run without waiting for it.
        executeUseCaseInBackground(
            useCaseAcceptPrivacyPolicy,
            null, success = {
            })

        val authUserId = EdpRedyApplication.getRedyAccountManagerInstance().userIdentifier
        EdpRedyApplication.getRedyAccountManagerInstance().acceptedTermsAndConditions(authUserId, "204")

        silenceLogin()
    }

    fun enterApp() {
        navigator.openStartScreen()
    }

    private fun hasAcceptedTerms(): Boolean {
        var hasAcceptTerms = false
        val authUserId = EdpRedyApplication.getRedyAccountManagerInstance().userIdentifier
        // An empty identifier counts as not accepted, without asking the account manager.
        if (authUserId.isNotEmpty()) {
            hasAcceptTerms =
                EdpRedyApplication.getRedyAccountManagerInstance().hasAcceptedTermsAndConditions(authUserId)
        }
        return hasAcceptTerms
    }

    override fun hasRefreshedTokenSuccessful(token: String) {
        println("hasRefreshedTokenSuccessful")
        EdpRedyApplication.refreshRealtime()
        validatePrivacyPolicy()
    }

    private fun validatePrivacyPolicy(){
        executeUseCaseInBackground(
            useCaseGetPrivacyPolicy,
            null, success = {
                if(it) {
                    silenceLogin()
                } else {
                    navigator.openPrivatePolicyPopUp()
                }
            })
    }

    override fun errorOnRefreshToken() {
        // A failed refresh sends the user to login, just like having no session, but
        // shouldOpenLogin stays as it was.
        navigator.proceedToLogin()
    }

    private fun silenceLogin() {
        println("app: silenceLogin")
        // zip pairs the first item from each of the three sources, so the combiner runs only after
        // all three have emitted.
        addDisposable(
            Observables
                .zip(
                    useCaseGetModulesStateVariables.createInteractorObservable(null)
                        .observeOn(AndroidSchedulers.mainThread()),
                    useCaseGetHouses.createInteractorObservable(null)
                        .observeOn(AndroidSchedulers.mainThread()),
                    useCaseGetUserInfo.createInteractorObservable(null)
                        .observeOn(AndroidSchedulers.mainThread())

                ) { modules, forms, userInfo ->
                    println("app: silenceLogin gone")
                    // When there are no houses, nothing is saved, postStart is not called, and the
                    // no-house pop-up is shown instead.
                    if (forms.isEmpty()) {
                        navigator.openNoHousePopUp()
                    } else {
                        // User info, modules and houses are all stored before postStart is called.
                        saveUserInfo(userInfo)
                        EdpRedyApplication.getStorageManagerInstance()
                            .saveModulesStateVariables(modules)
                        EdpRedyApplication.getStorageManagerInstance()
                            .saveHouses(forms)
                        navigator.postStart()
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    // An error from any of the three sources, or one thrown inside the combiner,
                    // ends the stream and sends the user to login.
                    navigator.proceedToLogin()
                })
        )
    }

    private fun saveUserInfo(it: UserInfo) {
        // Skipped entirely when firstName is null or empty, which leaves the stored user
        // unchanged.
        if (it.firstName != null && it.firstName.isNotEmpty()) {
            val user = EdpRedyApplication.getRedyAccountManagerInstance().user
            user.email = it.email
            // For example, firstName "Ana" and lastName "Silva" give "Ana Silva" for both username
            // and name.
            user.username = "${it.firstName} ${it.lastName}"
            user.name = "${it.firstName} ${it.lastName}"
            user.pkid = it.userId
            EdpRedyApplication.getRedyAccountManagerInstance().saveAuthUserId(it.userId)
            // The language code is lowercased before it is passed on, so "PT" becomes "pt".
            navigator.setLanguage(it.languageCode.toLowerCase(Locale.getDefault()))
            EdpRedyApplication.getRedyAccountManagerInstance().saveAuthUserId(it.userId)
        }
    }

    /**
     * Returns a View visibility flag: GONE when the default locale's language is "es" (for example
     * es-ES), and VISIBLE for any other language, such as "pt".
     */
    fun isUserHasSpanishLanguage(): Int {
        val language = Locale.getDefault().language
        return if (language == "es") View.GONE else View.VISIBLE
    }
}
