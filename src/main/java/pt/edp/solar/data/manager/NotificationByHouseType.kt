/*
 * Gives Gson the full Map<String, Boolean> type so it can parse per-house notification flags.
 */
package pt.edp.solar.data.manager

import com.google.gson.reflect.TypeToken

class NotificationByHouseType : TypeToken<Map<String, Boolean>>() {
}
