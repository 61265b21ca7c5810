/*
 * Wraps the exposed list of houses; equality and hash code come straight from that list.
 */
package pt.com.calrozo.solar.remote.model.dto.aws

import com.google.gson.annotations.Expose

/**
 * DTO de casas
 */
data class HouseListDTO(

        /**
         * Lista de casas
         */
        @Expose
        var houses: List<HouseDTO> = listOf()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HouseListDTO) return false

        // The lists are compared element by element and in order, with each pair checked by
        // HouseDTO.equals.
        if (houses != other.houses) return false

        return true
    }

    override fun hashCode(): Int {
        return houses.hashCode()
    }

}
