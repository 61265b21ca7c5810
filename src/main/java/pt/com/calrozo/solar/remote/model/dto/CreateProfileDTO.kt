/*
 * Builds a payload from a ProfileDTO, copying its name and converting each subscription state
 * condition into a BaseSubscriptionStateConditionDTO in the same order.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateProfileDTO(baseProfile: ProfileDTO) {

    @SerializedName("Name")
    @Expose
    var name: String = baseProfile.name
    @SerializedName("SubscriptionStateConditions")
    @Expose
    private val mSubscriptionStateConditions: MutableList<BaseSubscriptionStateConditionDTO> =
        ArrayList()

    /**
     * Returns the internal list itself under the read-only List type, not a copy.
     */
    val subscriptionStateConditions: List<BaseSubscriptionStateConditionDTO>
        get() = mSubscriptionStateConditions

    /**
     * Runs after the list initializer above, because Kotlin executes initializers in declaration
     * order.
     */
    init {
        for (subscriptionStateCondition in baseProfile.subscriptionStateConditions) {
            mSubscriptionStateConditions.add(BaseSubscriptionStateConditionDTO(subscriptionStateCondition))
        }
    }
}
