/*
 * Holds one module record that Gson reads from the exposed fields, and copies it through Android
 * Parcels in a fixed field order shared by the Parcel constructor and writeToParcel. State
 * variables and function names become lookup caches the first time they are queried, guarded by
 * the isStateVarsMapped and isFunctionsMapped flags. Those caches, the initials and moduleType are
 * transient, so they are neither serialized nor parcelled, and a copy starts with empty caches and
 * null initials. isOn combines isDisabled, the RelayState state variable, the HA_SWITCH function
 * and ActivePower. Equality, hashing and ordering use only PKID.
 */
package pt.com.calrozo.solar.remote.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Locale

import pt.com.calrozo.solar.core.StringUtils

class ModuleDTO : Parcelable, Comparable<Any?> {
    @Expose
    @SerializedName("PKID")
    val pKID: String?
    @Expose
    @SerializedName("DeviceId")
    var deviceId: String? = null
    @Expose
    private var Name: String? = null

    fun getName(): String? {
        return Name
    }

    /**
     * Setting the name here also recomputes mInitials; assigning Name directly, as the Parcel
     * constructor does, leaves the initials untouched.
     */
    fun setName(s: String?) {
        Name = s
        setInitials()
    }

    @Expose
    private var NameEdited = false
    @Expose
    @SerializedName("Address")
    var address: String? = null
    @Expose
    @SerializedName("Category")
    var category: Int? = null
    @Expose
    private val SubCategory: Int?
    @Expose
    private val MetaModule: String?
    @Expose
    private val Alarm: Boolean?
    @Expose
    private val Tamper: Boolean?
    @Expose
    @SerializedName("Battery")
    var battery: Boolean? = null
    @Expose
    private val OutOfOrder: Boolean?
    @Expose
    private val StatusInt: Int?
    @Expose
    private var IsOffline: Boolean? = null

    fun setOffline(offline: Boolean?) {
        IsOffline = offline
    }

    @Expose
    private val StatusString: String?
    @Expose
    private val Active: Boolean?
    @Expose
    private val Bypass: Boolean?
    @Expose
    private val RoomId: String?
    @Expose
    private val Favorite: Boolean?
    @Expose
    private val LastUpdate: String?
    @Expose
    private val DeploymentType: Int?
    @Expose
    private val MetaModuleCodeName: String?
    @Expose
    private var Parameters: List<ParameterDTO>? = ArrayList()

    @Expose
    @SerializedName("Functions")
    var functions: List<FunctionDTO>? = ArrayList()
    @Expose
    @SerializedName("StateVars")
    var stateVars: List<StateVarDTO>? = ArrayList()

    @Transient
    private var isDirty = false


    /**
     * Typed values by state-var key, filled by mapStateVars; keys it does not recognise are stored
     * with a null value.
     */
    @Transient
    private var stateVarsMap: MutableMap<String?, Any?>? = null
    /**
     * Once true, later changes to stateVars are not seen until a caller sets this back to false,
     * which makes the next lookup rebuild the map.
     */
    @Transient
    var isStateVarsMapped = false
    /**
     * Picks a type for each raw string by its key: Float for the temperature, energy and power
     * keys, Int for PresetTemp, the raw string for the mode, fan, swing and detection-end keys,
     * Boolean for the four flag keys, and null for any other key. A later entry with the same key
     * overwrites an earlier one.
     */
    private fun mapStateVars() {
        // Clearing the existing map on a rebuild drops entries whose keys no longer appear in
        // stateVars.
        if (stateVarsMap == null) stateVarsMap = HashMap() else stateVarsMap!!.clear()
        var o: Any?
        for (fv in stateVars!!) {
            o = null
            when (fv.key) {
                "Temperature", "TotalActiveEnergy" -> o = try {
                    fv.value?.toFloat()
                } catch (ex: Exception) {
                    0.0f
                }
                "TotalSelfPowerConsumption" -> o = try {
                    fv.value?.toFloat()
                } catch (ex: Exception) {
                    0.0f
                }
                "PresetTemp" -> o = try {
                    // Parsing as Double first lets "21.7" give 21 by truncation, where parsing
                    // straight to Int would fail and fall back to 0.
                    fv.value?.toDouble()?.toInt()
                } catch (ex: Exception) {
                    0
                }
                "LastDetectionEnd", "OperationMode", "FanSpeed", "HorizontalSwing", "VerticalSwing" -> o =
                    fv.value
                "TotalRealPowerConsumption" -> o = try {
                    fv.value?.toFloat()
                } catch (ex: Exception) {
                    0.0f
                }
                "ActivePower", "ActivePowerProduced" -> o = try {
                    fv.value?.toFloat()
                } catch (ex: Exception) {
                    0.0f
                }
                "RelayState" -> o = fv.value.toBoolean()
                "IsDetecting" -> o = fv.value.toBoolean()
                "LowBattery" -> o = fv.value.toBoolean()
                "Locked" -> o = fv.value.toBoolean()
            }
            // Every state var needs a non-null key, or this throws.
            stateVarsMap!![fv.key!!] = o
        }
        isStateVarsMapped = true
    }

    private fun getStateVarObject(key: String): Any? {
        if (!isStateVarsMapped) mapStateVars()
        return stateVarsMap!![key]
    }

    /**
     * A missing key or null value reads as false; the key must map to a Boolean, such as
     * RelayState, or the cast throws.
     */
    fun getStateVarBoolean(key: String): Boolean {
        val value = getStateVarObject(key) as Boolean?
        return value != null && value
    }

    /**
     * A missing key or null value reads as 0f; keys mapped to an Int or String, such as PresetTemp
     * or OperationMode, make the cast throw.
     */
    fun getStateVarFloat(key: String): Float {
        val value = getStateVarObject(key) as Float?
        return value ?: 0f
    }

    /**
     * Both flags must be non-null; IsOffline is read only when OutOfOrder is false.
     */
    fun isDisabled(): Boolean {
        return OutOfOrder!! || IsOffline!!
    }

    /**
     * Reads as (enabled and RelayState) or (no HA_SWITCH function and ActivePower above 0), so a
     * module without HA_SWITCH counts as on from power alone, even when disabled: ActivePower 12.5
     * makes it on.
     */
    val isOn: Boolean
        get() = !isDisabled() && this.getStateVarBoolean("RelayState") ||
                !hasFunction("HA_SWITCH") && activePower > 0


    val activePower: Float
        get() = this.getStateVarFloat("ActivePower")


    /**
     * Takes the first letter of the first and last tokens after splitting on spaces and colons,
     * then uppercases with the default locale: "Living Room:lamp" gives Living, Room, lamp and so
     * "LL", and "Kitchen" gives "K". A blank name returns early and keeps the old initials; a
     * leading separator makes the first token empty so it adds nothing, as " Lamp" gives "L".
     */
    fun setInitials() {
        run {
            if (StringUtils.isStringBlank(getName())) return
            // trailing empty tokens are dropped, as Java's String.split does
            val fullName = getName()!!.split(Regex(" |:")).dropLastWhile { it.isEmpty() }.toTypedArray()
            mInitials = ""
            if (fullName.size == 1) {
                if (fullName[0].isNotEmpty()) mInitials += fullName[0][0]
            } else if (fullName.size > 1) {
                if (fullName[0].isNotEmpty()) mInitials += fullName[0][0]
                if (fullName[fullName.size - 1].isNotEmpty()) mInitials += fullName[fullName.size - 1][0]
            }
            mInitials = mInitials!!.uppercase(Locale.getDefault())
        }
    }

    @Transient
    private var mInitials: String? = null

    @Transient
    private var functionsMap: MutableSet<String?>? = null

    @Transient
    var isFunctionsMapped = false
    /**
     * Collects the first component of each FunctionDTO into a set, so duplicates collapse; later
     * changes to functions are not seen while isFunctionsMapped stays true.
     */
    private fun mapFunctions() {
        functionsMap = HashSet()
        for (f in functions!!) functionsMap!!.add(f.component1())
        isFunctionsMapped = true
    }

    /**
     * Builds the set on the first call, which requires functions to be non-null.
     */
    fun hasFunction(function: String?): Boolean {
        if (!isFunctionsMapped) mapFunctions()
        return functionsMap!!.contains(function)
    }

    @Transient
    private var parametersMap: MutableMap<String?, Any>? = null

    @Transient
    var isParametersMapped = false

    @Transient
    var moduleType: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one must be
     * matched in the other. NameEdited and the transient fields are not read, so they keep their
     * defaults.
     */
    protected constructor(`in`: Parcel) {
        pKID = `in`.readString()
        deviceId = `in`.readString()
        Name = `in`.readString()
        address = `in`.readString()
        category = `in`.readValue(Int::class.java.classLoader) as Int?
        SubCategory = `in`.readValue(Int::class.java.classLoader) as Int?
        MetaModule = `in`.readString()
        Alarm = `in`.readValue(Boolean::class.java.classLoader) as Boolean?
        Tamper = `in`.readValue(Boolean::class.java.classLoader) as Boolean?
        battery = `in`.readValue(Boolean::class.java.classLoader) as Boolean?
        OutOfOrder = `in`.readValue(Boolean::class.java.classLoader) as Boolean?
        StatusInt = `in`.readValue(Int::class.java.classLoader) as Int?
        IsOffline = `in`.readValue(Boolean::class.java.classLoader) as Boolean?
        StatusString = `in`.readString()
        Active = `in`.readValue(Boolean::class.java.classLoader) as Boolean?
        Bypass = `in`.readValue(Boolean::class.java.classLoader) as Boolean?
        RoomId = `in`.readString()
        Favorite = `in`.readValue(Boolean::class.java.classLoader) as Boolean?
        LastUpdate = `in`.readString()
        DeploymentType = `in`.readValue(Int::class.java.classLoader) as Int?
        MetaModuleCodeName = `in`.readString()
        Parameters = `in`.createTypedArrayList(ParameterDTO.CREATOR)
        functions = `in`.createTypedArrayList(FunctionDTO.CREATOR)
        stateVars = `in`.createTypedArrayList(StateVarDTO.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pKID)
        dest.writeString(deviceId)
        dest.writeString(Name)
        dest.writeString(address)
        dest.writeValue(category)
        dest.writeValue(SubCategory)
        dest.writeString(MetaModule)
        dest.writeValue(Alarm)
        dest.writeValue(Tamper)
        dest.writeValue(battery)
        dest.writeValue(OutOfOrder)
        dest.writeValue(StatusInt)
        dest.writeValue(IsOffline)
        dest.writeString(StatusString)
        dest.writeValue(Active)
        dest.writeValue(Bypass)
        dest.writeString(RoomId)
        dest.writeValue(Favorite)
        dest.writeString(LastUpdate)
        dest.writeValue(DeploymentType)
        dest.writeString(MetaModuleCodeName)
        // Each list is read back with createTypedArrayList and its element CREATOR.
        dest.writeTypedList(Parameters)
        dest.writeTypedList(functions)
        dest.writeTypedList(stateVars)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Also prints the transient caches and flags, so the output shows whether lookups have been
     * built yet.
     */
    override fun toString(): String {
        return "ModuleDTO{" +
                "PKID='" + pKID + '\'' +
                ", DeviceId='" + deviceId + '\'' +
                ", Name='" + Name + '\'' +
                ", NameEdited=" + NameEdited +
                ", Address='" + address + '\'' +
                ", Category=" + category +
                ", SubCategory=" + SubCategory +
                ", MetaModule='" + MetaModule + '\'' +
                ", Alarm=" + Alarm +
                ", Tamper=" + Tamper +
                ", Battery=" + battery +
                ", OutOfOrder=" + OutOfOrder +
                ", StatusInt=" + StatusInt +
                ", IsOffline=" + IsOffline +
                ", StatusString='" + StatusString + '\'' +
                ", Active=" + Active +
                ", Bypass=" + Bypass +
                ", RoomId='" + RoomId + '\'' +
                ", Favorite=" + Favorite +
                ", LastUpdate='" + LastUpdate + '\'' +
                ", DeploymentType=" + DeploymentType +
                ", MetaModuleCodeName='" + MetaModuleCodeName + '\'' +
                ", Parameters=" + Parameters +
                ", Functions=" + functions +
                ", StateVars=" + stateVars +
                ", isDirty=" + isDirty +
                ", isStateVarsMapped=" + isStateVarsMapped +
                ", stateVarsMap=" + stateVarsMap +
                ", mInitials='" + mInitials + '\'' +
                ", isFunctionsMapped=" + isFunctionsMapped +
                ", functionsMap=" + functionsMap +
                ", isParametersMapped=" + isParametersMapped +
                ", parametersMap=" + parametersMap +
                ", moduleType='" + moduleType + '\'' +
                '}'
    }

    /**
     * Distinct instances match only when both PKIDs are non-null and equal, so two distinct
     * modules with null PKID are never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false

        // if the other class is of type SubscriptionStateConditionDTO
        // then only compare with their moduleId
        var otherPkid: String?
        otherPkid = if (other is ModuleDTO) {
            other.pKID
        } else if (other is SubscriptionStateConditionDTO) {
            other.moduleId
        } else {
            return false
        }
        return if (pKID == null || otherPkid == null) false else pKID == otherPkid
    }

    /**
     * The same PKID gives the same hash, in step with equals; a null PKID hashes to 0.
     */
    override fun hashCode(): Int {
        return pKID?.hashCode() ?: 0
    }

    /**
     * Orders by PKID, with modules without one first. A null argument or any non-ModuleDTO throws.
     */
    override fun compareTo(another: Any?): Int {
        requireNotNull(another) { "Attempted to compare with another class not ModuleDTO" }
        if (another is ModuleDTO) {
            return compareValues(pKID, another.pKID)
        } else {
            throw IllegalArgumentException("Attempted to compare with another class not ModuleDTO")
        }
    }

    /**
     * Android rebuilds parcelled objects through a static field named CREATOR, which naming the
     * companion CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<ModuleDTO> {
        override fun createFromParcel(parcel: Parcel): ModuleDTO {
            return ModuleDTO(parcel)
        }

        /**
         * Returns an all-null array for the Parcel machinery to fill.
         */
        override fun newArray(size: Int): Array<ModuleDTO?> {
            return arrayOfNulls(size)
        }
    }
}
