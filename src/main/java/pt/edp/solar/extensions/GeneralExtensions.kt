package pt.edp.solar.extensions

import com.google.gson.Gson
import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.base.JsonConvertible

/**
 * Runs block only when the receiver is not null.
 */
inline fun <T> T?.notNull(block: () -> Unit) {
    if (this != null) block()
}

@JvmName("notNullValue")
inline fun <T> notNull(value: T?, block: () -> Unit) = value.notNull(block)

/**
 * The object's fields as a JSON object, under their serialized names, ready to be sent as a
 * request body.
 */
fun JsonConvertible.toJson(): JsonObject = Gson().toJsonTree(this).asJsonObject
