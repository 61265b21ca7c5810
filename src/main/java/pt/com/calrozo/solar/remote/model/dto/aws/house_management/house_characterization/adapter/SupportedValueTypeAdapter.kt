/*
 * Builds the JSON object for a SupportedValueDTO by hand. Each field is added only when it is
 * non-null, under a fixed key that drops the DTO suffix. Nested objects go through the
 * serialization context so their registered adapters apply, while scalars are added directly.
 * Deserialization always throws.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.SupportedValueDTO

class SupportedValueTypeAdapter : JsonSerializer<SupportedValueDTO?>,
    JsonDeserializer<SupportedValueDTO> {

    override fun serialize(
        src: SupportedValueDTO?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {

        val result = JsonObject()

        // This key is added even when it is null, so the output always has a property key. A null
        // src yields only {"property": null}.
        result.addProperty("property", src?.property)

        if (src?.energySourceDTO != null) {
            result.add(
                "energySource",
                context?.serialize(src.energySourceDTO)
            )
        }

        if (src?.exists != null) {
            result.addProperty(
                "exists",
                src.exists
            )
        }

        if (src?.installationYearDTO != null) {
            result.add(
                "installationYear",
                context?.serialize(src.installationYearDTO)
            )
        }

        if (src?.numberDTO != null) {
            result.add(
                "number",
                context?.serialize(src.numberDTO)
            )
        }

        // Power is written as the result of toInt(), not in its declared type, unless the
        // solarPanels rule below replaces it.
        if (src?.power != null) {
            result.addProperty(
                "power",
                src.power?.toInt()
            )
        }

        if (src?.supportedValues != null) {
            result.add(
                "supportedValues",
                context?.serialize(src.supportedValues)
            )
        }

        if (src?.value != null) {
            result.addProperty(
                "value",
                src.value
            )
        }

        if (src?.wallbox != null) {
            result.add(
                "wallbox",
                context?.serialize(src.wallbox)
            )
        }

        if (src?.weekLoadingDaysDTO != null) {
            result.add(
                "weekLoadingDays",
                context?.serialize(src.weekLoadingDaysDTO)
            )
        }

        // JsonObject.add replaces an existing key. For solarPanels, power is therefore written
        // through the context in its own type rather than as the toInt() value, and it appears
        // even when null.
        if (src?.property == "solarPanels") {
            result.add("power", context?.serialize(src.power))
        }

        return result
    }

    /**
     * Any Gson that registers this class as a deserializer fails when it reads a
     * SupportedValueDTO.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SupportedValueDTO {
        throw UnsupportedOperationException("Deserialization is not supported")
    }
}
