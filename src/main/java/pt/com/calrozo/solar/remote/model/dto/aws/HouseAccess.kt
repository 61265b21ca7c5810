/*
 * Holds one AccessDTO under houseAccess; equality and hash code come from that wrapped value
 * alone, so two wrappers match exactly when their AccessDTOs do.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

data class HouseAccess(

        @Expose
        var houseAccess: AccessDTO = AccessDTO()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HouseAccess) return false

        if (houseAccess != other.houseAccess) return false

        return true
    }

    override fun hashCode(): Int {
        return houseAccess.hashCode()
    }

}
