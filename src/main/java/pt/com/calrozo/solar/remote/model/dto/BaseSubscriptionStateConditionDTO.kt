/*
 * Holds a state condition (state variable, module id, value) in @Expose fields, plus a display
 * name without @Expose whose initials are cached when the name is set or on first read. The
 * secondary constructor copies module id and value from a SubscriptionStateConditionDTO and resets
 * stateVar to "RelayState". Equality compares module ids against a ModuleDTO's pKID or a
 * SubscriptionStateConditionDTO's moduleId, so another instance of this class is equal only when
 * it is the same object.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BaseSubscriptionStateConditionDTO() {

    @SerializedName("StateVar") @Expose
    var stateVar = "RelayState"
    @SerializedName("ModuleId") @Expose
    var moduleId: String? = null
    @SerializedName("Value") @Expose
    var value: String? = null

    private var mInitials: String? = null
    private var mName: String? = null
    fun getName(): String? {
        return mName
    }

    fun setName(name: String?) {
        mName = name
        if (name != null) {
            setInitials()
        }
    }

    private fun setInitials() {
        // Splits on single spaces and drops empty pieces, so "Solar Panel Array" gives "SA",
        // "Solar" gives "S", and a blank name leaves "".
        val names = getName()!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.filter { it.isNotEmpty() }.toTypedArray()
        mInitials = ""
        if (names.size == 1) {
            mInitials = mInitials + names[0][0]
        } else if (names.size > 1) {
            mInitials = mInitials + names[0][0]
            mInitials = mInitials + names[names.size - 1][0]
        }
    }

    val initials: String?
        get() {
            // Computes the initials only when none are cached yet and a name exists.
            if (mInitials == null && mName != null) {
                setInitials()
            }
            return mInitials
        }

    constructor(sub: SubscriptionStateConditionDTO) : this() {
        stateVar = "RelayState"
        moduleId = sub.moduleId
        value = sub.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null) return false

        val otherPkid: String? = when(other) {
            is ModuleDTO -> {
                other.pKID
            }
            is SubscriptionStateConditionDTO -> {
                other.moduleId
            }
            else -> {
                return false
            }
        }

        // A null id on either side never matches, so conditions without a module equal nothing but
        // themselves.
        return if (moduleId != null && otherPkid != null) {
            moduleId == otherPkid
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // A null module id hashes to 0.
        return if (moduleId != null && moduleId != null) moduleId!!.hashCode() else 0
    }
}
