/*
 * Carries the authorizations section's loading flag, house id and toggles, and turns the current
 * toggle values into a JSON object for the API.
 */
package pt.edp.solar.presentation.feature.house.edit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations.Authorization
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.authorizations.AuthorizationsDto
import pt.com.calrozo.solar.remote.model.dto.aws.house_management.house_characterization.adapter.SupportedValueTypeAdapterFactory

data class AuthorizationsSectionState(
	val isLoading: Boolean = true,
	val houseId: String? = null,
	val authorizations: List<AuthorizationState> = emptyList(),
) {
	fun convertToApiModel(): JsonObject {
		val gson = GsonBuilder()
			.registerTypeAdapterFactory(SupportedValueTypeAdapterFactory())
			.create()
		val authorizationsDto = AuthorizationsDto(
			authorizations = authorizations.map {
				Authorization(
					feature = it.feature.value,
					value = it.authorized
				)
			},
		)
		// Serializes the DTO to text and parses it back as a JsonObject tree with the same
		// configured Gson.
		return gson.fromJson(gson.toJson(authorizationsDto), JsonObject::class.java)
	}
}
