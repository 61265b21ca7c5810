package pt.edp.solar.data.repository

import retrofit2.Response

/**
 * Returns the [Response] `Response.body` when it exists and Response is successful (code in 200..299), otherwise throws.
 */
fun <T> Response<T>.bodyIfSuccessOrError(): T {
    // The raw error body text becomes the message; reading it consumes that body.
    if (!isSuccessful) throw IllegalStateException(errorBody()?.string())
    return body() ?: throw IllegalStateException("Response body is null")
}

/**
 * Same as [Response.bodyIfSuccessOrError], for callers that pass the response as an argument.
 */
@JvmName("bodyIfSuccessOrErrorOf")
fun <T> bodyIfSuccessOrError(response: Response<T>): T = response.bodyIfSuccessOrError()
