/*
 * Wraps the list of ComponentItemDTO entries read from the JSON field components.
 */
package pt.com.calrozo.solar.remote.model.dto.medallia

import com.google.gson.annotations.Expose

data class ComponentDTO(
    @Expose
    val components: List<ComponentItemDTO>
)
