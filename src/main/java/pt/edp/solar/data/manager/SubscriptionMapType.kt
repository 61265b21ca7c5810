package pt.edp.solar.data.manager

import com.google.gson.reflect.TypeToken
import pt.edp.solar.data.base.network.CSideAppServiceSub

/**
 * Keeps HashMap<String, CSideAppServiceSub> type information that erasure would drop.
 */
class SubscriptionMapType : TypeToken<HashMap<String, CSideAppServiceSub>>() {
}
