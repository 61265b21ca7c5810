/*
 * Holds a profile that Gson maps to and from JSON through its annotations and that Android passes
 * between components as a Parcelable. Identity rests only on pKID: equals, hashCode and compareTo
 * all compare that one value. The CreateProfileDTO constructor gives each new profile a fresh
 * random UUID. writeToParcel and the Parcel constructor must keep the same field order.
 */
package pt.com.calrozo.solar.remote.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

class ProfileDTO : Parcelable, Comparable<Any?> {


    @SerializedName("NameEdited")
    var isNameEdited: Boolean = false

    @SerializedName("Name")
    @Expose
    var name = ""

    @SerializedName("SubscriptionStateConditions")
    @Expose
    var subscriptionStateConditions = ArrayList<SubscriptionStateConditionDTO>()
    @SerializedName("Active")
    @Expose(serialize = false)
    var isActive: Boolean? = null
    @SerializedName("Context")
    @Expose
    var context: Int? = null
    @SerializedName("PKID")
    @Expose
    var pKID: String? = null

    /**
     * isNameEdited, isDirty and hasModuleOutOfOrder are not written to the parcel, so a copy
     * rebuilt from a Parcel has all three false.
     */
    var isDirty: Boolean = false
    /**
     * Java callers see the getter as hasModuleOutOfOrder().
     */
    @get:JvmName("hasModuleOutOfOrder")
    var hasModuleOutOfOrder: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || javaClass != other.javaClass) return false

        val that = other as ProfileDTO

        // Two profiles whose pKID is null count as equal.
        return pKID == that.pKID

    }

    override fun hashCode(): Int {
        return if (pKID != null) pKID!!.hashCode() else 0
    }

    constructor()

    /**
     * Reads the fields in the order writeToParcel writes them: name, isActive, context,
     * conditions, pKID.
     */
    protected constructor(parcel: Parcel) {
        name = parcel.readString().toString()
        isActive = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        context = parcel.readValue(Int::class.java.classLoader) as Int?
        subscriptionStateConditions = parcel.createTypedArrayList(SubscriptionStateConditionDTO.CREATOR)!!
        pKID = parcel.readString()
    }


    constructor(name: String, active: Boolean?, pKID: String?) {
        this.name = name
        isActive = active
        this.pKID = pKID
    }

    constructor(baseProfile: CreateProfileDTO) {
        // The new random id means the result equals no existing profile, and isActive and context
        // stay null.
        this.pKID = UUID.randomUUID().toString()
        this.name = baseProfile.name
        this.subscriptionStateConditions = ArrayList()
        for (baseCondition in baseProfile.subscriptionStateConditions) {
            this.subscriptionStateConditions!!.add(SubscriptionStateConditionDTO(baseCondition))
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeValue(isActive)
        dest.writeValue(context)
        dest.writeTypedList(subscriptionStateConditions)
        dest.writeString(pKID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileDTO> = object : Parcelable.Creator<ProfileDTO> {
            override fun createFromParcel(parcel: Parcel): ProfileDTO {
                return ProfileDTO(parcel)
            }

            override fun newArray(size: Int): Array<ProfileDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only separates equal from unequal: it returns 0 when the pKIDs match and 1 otherwise, and it
     * throws IllegalArgumentException for null or any other type.
     */
    override fun compareTo(other: Any?): Int {
        when (other) {
            null -> throw IllegalArgumentException("Attempted to compare with another class not ProfileDTO")
            is ProfileDTO -> return if (!equals(other)) 1 else 0
            else -> throw IllegalArgumentException("Attempted to compare with another class not ProfileDTO")
        }
    }
}
