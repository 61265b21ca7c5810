/*
 * A snapshot of profile screen data. hasError is a MutableState that is set in place, so copy()
 * shares the same hasError object.
 */
package pt.edp.solar.presentation.feature.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import pt.edp.solar.presentation.feature.house.HouseState

data class ProfileState(
    val userName: String = "",
    val houseList: List<HouseState> = emptyList(),
    val isLoadingHouses: Boolean = false,
    val isVisible: Boolean = false,
    var hasError: MutableState<Boolean> = mutableStateOf(false)

)
