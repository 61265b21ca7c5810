/*
 * Sends each request unchanged and, when the reply is 401 or 403, blocks the calling thread to
 * fetch a new token, then sends the request once more with it. intercept drives the flow:
 * makeTokenRefreshCall obtains the token through refreshToken, which turns the login manager's
 * callback into a suspending result, then rebuilds the request and proceeds it on the same chain.
 * A refreshed token is also published to the application's refreshTokenPubSub before the retry.
 */
package pt.edp.solar.domain.interceptor

import javax.inject.Inject
import kotlin.coroutines.resume

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import pt.edp.solar.EdpSolarApplication
import pt.edp.solaraws.amplify.SolarLoginManager
import pt.edp.solaraws.amplify.SolarSplashScreenRefreshTokenNavigator

import timber.log.Timber

/**
 * RefreshTokenUIAPIInterceptor will intercept all calls
 * to verify if the response code is 401 or 403
 * and make the refresh token call
 *
 * after the refresh token call then makes the last unsuccessful
 * call with the new token
 */

class RefreshTokenUIAPIInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response: Response = chain.proceed(originalRequest)

        // Any other status, including other error codes, is passed through untouched.
        return if (response.code == 401 || response.code == 403) {
            Timber.e("RefreshTokenUIAPIInterceptor 401 or 403")
            // The failed body is kept in memory so the connection can be released before the retry.
            val failedResponse = response.newBuilder()
                .body(response.peekBody(Long.MAX_VALUE))
                .build()
            response.close()
            try {
                Timber.e("INTERCEPTED: ")
                // runBlocking bridges the synchronous OkHttp thread into the suspending refresh,
                // and the retried response becomes the return value.
                runBlocking {
                    makeTokenRefreshCall(originalRequest, chain).also {
                        Timber.e("return RefreshTokenUIAPIInterceptor")
                        return@runBlocking it
                    }
                }
            } catch (e: Exception) {
                // If the refresh or the retry throws, the buffered copy of the first 401/403 reply
                // is returned instead of the closed one.
                Timber.e("error %s", e.message)
             failedResponse
            }
        } else
            response
    }


    private suspend fun makeTokenRefreshCall(
        originalRequest: Request,
        chain: Interceptor.Chain
    ): Response {

        val solarLoginManager = EdpSolarApplication.solarLoginManager
        val accessToken = refreshToken(solarLoginManager)

        val newHeaders = Headers.Builder().run {
            add("Authorization", accessToken)
            add("Content-Type", "application/json")
            build()
        }

        // headers(newHeaders) replaces the whole header set, so the retry carries only
        // Authorization and Content-Type, not the original headers.
        val updatedRequest = originalRequest
            .newBuilder()
            .headers(newHeaders)
            .build()

        return chain.proceed(updatedRequest)
    }

    private suspend fun refreshToken(solarLoginManager: SolarLoginManager): String {
        // Suspends until the login manager calls one of the two callback methods; an error resumes
        // with an empty string rather than throwing.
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
}
