/*
 * Callback for a tap on a house row, passing its position and HouseDTO.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO

interface OnPickHousesRecyclerViewItemClickListener {
    fun onRecyclerViewItemClicked(position: Int, house: HouseDTO)
}
