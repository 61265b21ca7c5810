/*
 * Holds one subscription-state condition (module id, state variable and value), which Gson maps to
 * JSON and Android passes between components as a Parcelable. The four constructor fields are
 * parcelled in a fixed order. A display name and the initials derived from it stay only in memory.
 * Instances compare and hash by module id alone.
 */
package pt.com.calrozo.solar.remote.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.UUID

data class SubscriptionStateConditionDTO(
    @Expose
    @SerializedName("SubscriptionStateId")
    var subscriptionStateId: String? = null,
    @Expose
    @SerializedName("StateVar")
    var stateVar: String? = null,
    @Expose
    @SerializedName("ModuleId")
    var moduleId: String? = null,
    @Expose
    @SerializedName("Value")
    var value: String? = null,
) : Parcelable {
    /**
     * Setting a non-null name recomputes the initials at once; the name is not written to the
     * parcel, so a parcel round trip loses it.
     */
    private var mName: String? = null
        set(value) {
            field = value
            value?.let { setInitials() }
        }
    private var mInitials: String? = null

    /**
     * Copies a base condition under a fresh random id; two copies of one base differ in id yet
     * still compare equal.
     */
    constructor(sub: BaseSubscriptionStateConditionDTO) : this(
        stateVar = sub.stateVar,
        moduleId = sub.moduleId,
        value = sub.value,
        subscriptionStateId = UUID.randomUUID().toString()
    )

    /**
     * Reads the strings in the exact order writeToParcel writes them, which is also the primary
     * constructor's parameter order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subscriptionStateId)
        dest.writeString(stateVar)
        dest.writeString(moduleId)
        dest.writeString(value)
    }

    fun getName(): String? {
        return mName
    }

    fun setName(name: String?) {
        this.mName = name
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionStateConditionDTO> {
        override fun createFromParcel(parcel: Parcel): SubscriptionStateConditionDTO {
            return SubscriptionStateConditionDTO(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionStateConditionDTO?> {
            return arrayOfNulls(size)
        }
    }

    private fun setInitials() {
        // Split on spaces, ignoring leading and trailing empty parts
        val names: Array<String> = mName!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.dropWhile { it.isEmpty() }.toTypedArray()
        // Takes the first letter of the first and last words, so "Ana Maria Silva" gives "AS",
        // "Ana" gives "A", and no words leaves it empty.
        mInitials = ""
        if (names.size == 1) {
            mInitials += names[0][0]
        } else if (names.size > 1) {
            mInitials += names[0][0]
            mInitials += names[names.size - 1][0]
        }
    }

    fun getInitials(): String? {
        if (mInitials == null && mName != null) {
            setInitials()
        }
        return mInitials
    }

    override fun equals(other: Any?): Boolean {
        // Equality is based on the module id only
        if (this === other) return true

        if (other !is SubscriptionStateConditionDTO) {
            return false
        }

        return this.moduleId == other.moduleId
    }

    override fun hashCode(): Int {
        // Hashes the same single field that equals compares; a null module id hashes to 0.
        return moduleId?.hashCode() ?: 0
    }
}
