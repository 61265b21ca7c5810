/*
 * Holds one StructureDTO, built empty by default rather than null.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.structure

import com.google.gson.annotations.Expose

data class AppLayoutDTO(

    @Expose
    var structure: StructureDTO? = StructureDTO()
)
