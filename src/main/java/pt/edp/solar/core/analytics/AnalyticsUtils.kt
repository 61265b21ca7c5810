/*
 * Stores the given house profile as the Firebase Analytics user property "HouseProfile", with the
 * application instance as the context.
 */
package pt.edp.solar.core.analytics

import com.google.firebase.analytics.FirebaseAnalytics

import pt.edp.solar.EdpSolarApplication

object AnalyticsUtils{

    fun changeProfile(profile: String?) {
        FirebaseAnalytics.getInstance(EdpSolarApplication.getInstance())
            .setUserProperty("HouseProfile", profile)
    }
}
