/*
 * A key, index and value triple that Gson maps from the JSON keys Key, Index and Value. It can
 * also travel as a Parcelable, and all three fields may be null.
 */
package pt.com.calrozo.solar.remote.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StateVarDTO(@Expose
                       @SerializedName("Key")
                       var key: String? = null,

                       @Expose
                       @SerializedName("Index")
                       var index: Int? = null,

                       @Expose
                       @SerializedName("Value")
                       var value: String? = null) : Parcelable {

    // region Parcelable Implementation

    constructor(parcel: Parcel) : this(parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString())

    /**
     * The write order key, index, value must match the Parcel constructor. writeValue keeps a null
     * index null on the way back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeValue(index)
        parcel.writeString(value)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StateVarDTO> {
            override fun createFromParcel(`in`: Parcel): StateVarDTO {
                return StateVarDTO(`in`)
            }

            // Android calls this to size arrays of parcelled StateVarDTO, and every slot starts
            // null.
            override fun newArray(size: Int): Array<StateVarDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    // endregion

    override fun toString(): String {
        // Prints the fully qualified class name followed by the fields, for example
        // StateVarDTO{Key='k', Index=1, Value='v'}, and null fields print as null.
        return "pt.com.calrozo.solar.remote.model.dto.StateVarDTO{" +
                "Key='" + key + '\'' +
                ", Index=" + index +
                ", Value='" + value + '\'' +
                '}'.toString()
    }
}
