/*
 * Logs a Firebase Analytics screen_view, using the subclass's screen name, each time the fragment
 * becomes visible, then lets the subclass set its orientation. The analytics instance is fetched
 * once an activity is attached.
 */
package pt.edp.solar.presentation.activity.base

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseFragment : Fragment() {

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    protected abstract fun getAnalyticsScreenName(): String?

    protected abstract fun setScreenOrientation()
    private fun gaTrack() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, getAnalyticsScreenName())
        // Before an activity is attached, the getter yields null and the event is silently
        // dropped.
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    // Created lazily once the fragment is attached to an activity
    private val firebaseAnalytics: FirebaseAnalytics?
        get() {
            if (mFirebaseAnalytics == null && activity != null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.activity!!)
            }
            return mFirebaseAnalytics
        }

    /**
     * Only becoming visible triggers tracking and orientation; becoming hidden just forwards to
     * super.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            gaTrack()
            setScreenOrientation()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }
}
