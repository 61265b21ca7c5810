/*
 * Describes one house as a set of exposed fields. viewPagerId has no @Expose, so a Gson instance
 * built to require that annotation skips it in both directions. The custom equals and hashCode use
 * the same eighteen fields and leave out viewPagerId and creationDate, so two copies of a house
 * that differ only in those two fields count as equal and hash alike.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

import pt.com.calrozo.solar.core.SolarDatasourceConstants

data class HouseDTO(
        @Expose
        var houseId: String = "",

        @Expose
        var electricityLocalId: String = "",

        @Expose
        var name: String = "",

        @Expose
        var address: String = "",

        @Expose
        var postalCode: String = "",

        @Expose
        var city: String = "",

        @Expose
        var district: String = "",

        @Expose
        var country: String = "",

        @Expose
        var timezone: String = "",

        @Expose
        var clientId: String = "",

        @Expose
        var houseProfile: String = "",

        @Expose
        var serviceProvider: String = "",

        @Expose
        var status: String = "",

        @Expose
        var permissionRole: String = "",

        @Expose
        var isSettlementActive: Int? = 0,

        @Expose
        var isCharacterized: Boolean = false,

        @Expose
        var classification: String = "",

        /**
         * This info is not in aws api
         */
        var viewPagerId: Int = 0,

        @Expose
        var settlement: String = "",

        @Expose
        var creationDate: String = ""
) {
        /**
         * True only when houseProfile exactly equals the value of the MICROGENERATION constant;
         * the string comparison is case-sensitive.
         */
        fun isMicrogeneration(): Boolean {
                return houseProfile == SolarDatasourceConstants.Companion.HouseProfile.MICROGENERATION.value
        }

       /**
        * The exact runtime class is checked before the cast, so the cast cannot fail. The fields
        * are then compared in turn, and the first mismatch returns false.
        */
       override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (javaClass != other?.javaClass) return false

              other as HouseDTO

              if (houseId != other.houseId) return false
              if (electricityLocalId != other.electricityLocalId) return false
              if (name != other.name) return false
              if (address != other.address) return false
              if (postalCode != other.postalCode) return false
              if (city != other.city) return false
              if (district != other.district) return false
              if (country != other.country) return false
              if (timezone != other.timezone) return false
              if (clientId != other.clientId) return false
              if (houseProfile != other.houseProfile) return false
              if (serviceProvider != other.serviceProvider) return false
              if (status != other.status) return false
              if (permissionRole != other.permissionRole) return false
              // This comparison handles null: null equals only null, so null and 0 differ here
              // even though hashCode treats them alike.
              if (isSettlementActive != other.isSettlementActive) return false
              if (isCharacterized != other.isCharacterized) return false
              if (classification != other.classification) return false
              if (settlement != other.settlement) return false

              return true
       }

       /**
        * Folds each field's hash into result with the usual multiply-by-31 step, in the same field
        * order as equals; Int overflow simply wraps around. With only two fields whose hashes were
        * 2 and 5, the result would be 31*2+5 = 67.
        */
       override fun hashCode(): Int {
              var result = houseId.hashCode()
              result = 31 * result + electricityLocalId.hashCode()
              result = 31 * result + name.hashCode()
              result = 31 * result + address.hashCode()
              result = 31 * result + postalCode.hashCode()
              result = 31 * result + city.hashCode()
              result = 31 * result + district.hashCode()
              result = 31 * result + country.hashCode()
              result = 31 * result + timezone.hashCode()
              result = 31 * result + clientId.hashCode()
              result = 31 * result + houseProfile.hashCode()
              result = 31 * result + serviceProvider.hashCode()
              result = 31 * result + status.hashCode()
              result = 31 * result + permissionRole.hashCode()
              // A null isSettlementActive adds 0, the same as the value 0. That collision is
              // allowed, because equal objects still get equal hashes.
              result = 31 * result + (isSettlementActive ?: 0)
              // Boolean hashCode adds 1231 for true and 1237 for false, as java.lang.Boolean
              // defines.
              result = 31 * result + isCharacterized.hashCode()
              result = 31 * result + classification.hashCode()
              result = 31 * result + settlement.hashCode()
              return result
       }

}
