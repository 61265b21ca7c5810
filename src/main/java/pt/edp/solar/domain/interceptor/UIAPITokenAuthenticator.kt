/*
 * Answers 401 or 403 challenges from OkHttp by fetching a fresh token and returning the failed
 * request with its Authorization header swapped, or null to stop. authenticate blocks on
 * runBlocking while holding the shared mutex, so concurrent challenges on this instance refresh
 * one after another rather than at once. refreshToken adapts the login manager's callback into a
 * suspending String and publishes successful tokens to refreshTokenPubSub.
 */
package pt.edp.solar.domain.interceptor

import kotlin.coroutines.resume

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import pt.edp.solar.EdpSolarApplication
import pt.edp.solaraws.amplify.SolarLoginManager
import pt.edp.solaraws.amplify.SolarSplashScreenRefreshTokenNavigator

import timber.log.Timber

class UIAPITokenAuthenticator : Authenticator {
		override fun authenticate(route: Route?, response: Response): Request? {
				// Other codes end authentication with null, so OkHttp returns the response as it
				// is.
				if (response.code != 401 && response.code != 403) {
						Timber.e("authenticate handling null")
						return null
				}
				val loginManager = EdpSolarApplication.solarLoginManager
				val newToken = runBlocking {
						mutex.withLock {
								refreshToken(solarLoginManager = loginManager)
						}
				}
				// A failed refresh yields an empty value; give up instead of retrying.
				if (newToken.isEmpty()) {
						return null
				}
				// Replaces only Authorization and keeps the other headers.
				return response.request.newBuilder()
						.header("Authorization", newToken)
						.build()
		}

		private suspend fun refreshToken(solarLoginManager: SolarLoginManager): String {
				return suspendCancellableCoroutine { continuation ->
						val solarSplashScreenRefreshTokenNavigator = object : SolarSplashScreenRefreshTokenNavigator {
								override fun hasRefreshedTokenSuccessful(token: String) {
										EdpSolarApplication.refreshTokenPubSub.onNewToken(token)
										continuation.resume(token)
								}

								override fun errorOnRefreshToken() {
										continuation.resume("")
								}
						}
						solarLoginManager.refreshedToken(
								solarSplashScreenRefreshTokenNavigator
						)
				}
		}

		/**
		 * One mutex per authenticator instance serialises token refreshes.
		 */
		private val mutex = Mutex()
}
