/*
 * Declares the callback used to report a tapped user row's position and its house.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import pt.com.calrozo.solar.remote.model.dto.aws.HouseUserDTO

interface OnUsersRecyclerViewItemClickListener {
    fun onRecyclerViewItemClicked(position: Int, house: HouseUserDTO)
}
