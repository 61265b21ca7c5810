/*
 * Holds one function entry with its attribute and flavor, read from JSON by Gson under the
 * capitalized keys given in @SerializedName, and makes it Parcelable so it can pass between
 * Android components. writeToParcel flattens the three strings into a Parcel, and CREATOR rebuilds
 * the object through the parcel constructor.
 */
package pt.com.calrozo.solar.remote.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FunctionDTO(
    @Expose
    @SerializedName(value = "Function")
    val function: String?,
    @Expose
    @SerializedName(value = "Attribute")
    private val attribute: String?,
    @Expose
    @SerializedName(value = "Flavor")
    private val flavor: String?
): Parcelable {

    /**
     * Reads the strings in the same order writeToParcel writes them (function, attribute, flavor);
     * changing either order alone would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(function)
        dest.writeString(attribute)
        dest.writeString(flavor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FunctionDTO> {
        override fun createFromParcel(parcel: Parcel): FunctionDTO {
            return FunctionDTO(parcel)
        }

        override fun newArray(size: Int): Array<FunctionDTO?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "pt.com.calrozo.solar.remote.model.dto.FunctionDTO{" +
                "Function='" + function + '\''.toString() +
                ", Attribute='" + attribute + '\''.toString() +
                ", Flavor='" + flavor + '\''.toString() +
                '}'.toString()
    }
}
