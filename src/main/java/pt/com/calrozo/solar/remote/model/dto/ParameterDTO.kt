/*
 * Holds one key and value pair that Gson reads from the "Key" and "Value" fields, and carries it
 * through Android Parcels as two strings. The Parcel constructor reads the key and then the value,
 * the same order writeToParcel writes them, and the CREATOR companion supplies the factory Android
 * uses to rebuild instances.
 */
package pt.com.calrozo.solar.remote.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ParameterDTO : Parcelable {
    @Expose
    @SerializedName("Key")
    var key: String? = null

    @Expose
    @SerializedName("Value")
    var value: String? = null

    protected constructor(`in`: Parcel) {
        key = `in`.readString()
        value = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ParameterDTO{" +
                "Key='" + key + '\'' +
                ", Value='" + value + '\'' +
                '}'
    }

    companion object CREATOR : Parcelable.Creator<ParameterDTO> {
        override fun createFromParcel(parcel: Parcel): ParameterDTO {
            return ParameterDTO(parcel)
        }

        override fun newArray(size: Int): Array<ParameterDTO?> {
            return arrayOfNulls(size)
        }
    }
}
