/*
 * Lets Gson read and write SupportedValueDTO through SupportedValueAdapter. Gson asks this factory
 * about each type, and a null answer sends the type on to Gson's next factory.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.SupportedValueDTO

/**
 * Hands SupportedValueDTO to SupportedValueAdapter; every other type keeps Gson's own adapter.
 */
class SupportedValueTypeAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // The raw class must equal SupportedValueDTO exactly, so a subclass is not matched, and
        // each request gets a new adapter.
        return if (type.rawType == SupportedValueDTO::class.java) SupportedValueAdapter() as TypeAdapter<T> else null
    }
}
