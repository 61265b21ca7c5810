/*
 * Gives Gson the full generic ArrayList<House> type so it can parse stored house lists.
 */
package pt.edp.solar.data.manager

import com.google.gson.reflect.TypeToken
import pt.com.calrozo.solar.remote.model.dto.aws.House

class HousesListType : TypeToken<ArrayList<House>>() {
}
