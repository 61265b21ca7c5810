/*
 * A write-only Gson TypeAdapter for SupportedValueDTO that hands writing to a separate Gson built
 * with SupportedValueTypeAdapter. Reading always throws UnsupportedOperationException.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.adapter

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.SupportedValueDTO

class SupportedValueAdapter: TypeAdapter<SupportedValueDTO>() {
    override fun write(out: JsonWriter?, value: SupportedValueDTO?) {
        // A new Gson is built on every write and writes into the caller's writer. serializeNulls
        // makes null entries such as "property" appear as JSON null instead of being dropped.
        GsonBuilder()
            .registerTypeAdapter(SupportedValueDTO::class.java, SupportedValueTypeAdapter())
            .serializeNulls()
            .create().toJson(value, SupportedValueDTO::class.java, out)
    }

    override fun read(`in`: JsonReader?): SupportedValueDTO {
        throw UnsupportedOperationException("Deserialization is not supported")
    }
}
