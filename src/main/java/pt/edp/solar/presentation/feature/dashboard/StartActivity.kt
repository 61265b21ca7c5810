/*
 * Acts as a pass-through screen: every resume either starts DashboardActivity with the deep-link
 * extras copied over, or finishes itself. The static isLast flag, shared by all instances and
 * settable from any code, picks between the two. getStartIntent clears it, and the report branch
 * sets it when the house id is unknown.
 */
package pt.edp.solar.presentation.feature.dashboard

import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pt.edp.solar.R
import pt.edp.solar.databinding.ActivityStartBinding
import pt.edp.solar.domain.manager.house.HouseManager

@AndroidEntryPoint
class StartActivity : Hilt_StartActivity() {

    companion object {
        @JvmStatic
        fun getStartIntent(mContext: Context): Intent {
            return getStartIntent(mContext, false)
        }

        @JvmStatic
        fun getStartIntent(context: Context, clearStack: Boolean): Intent {
            val intent = Intent(context, StartActivity::class.java)
            // Resetting here means the resume that follows this launch forwards to the dashboard
            // instead of closing.
            isLast = false
            // With CLEAR_TOP and SINGLE_TOP, an existing StartActivity in the task is brought to
            // the front and the activities above it are closed.
            if (clearStack) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            return intent
        }

        @JvmStatic
        var isLast = false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_start
    }

    override fun getAnalyticsScreenName(): String {
        return "Dashboard de entrada"
    }

    @Inject lateinit var houseManager: HouseManager

    override fun onResume() {
        super.onResume()

        // This is the report entry. When HOUSE_ID matches no known house the dashboard opens with
        // REPORT_ERROR and isLast makes the next resume close this screen; a known house goes on to
        // the dashboard below, which opens the reports tab.
        if(intent.hasExtra("HOUSE_ID") && intent.hasExtra("REPORT_PARAM")){
            val houseId = intent.getStringExtra("HOUSE_ID")
            val house = houseManager.getHouses().firstOrNull { it.houseId == houseId }
            if(house == null){
                val goDashboard = Intent(baseContext, DashboardActivity::class.java)
                goDashboard.putExtra("url", intent.getStringExtra("url"))
                goDashboard.putExtra("REPORT_ERROR", true)
                startActivity(goDashboard)
                isLast = true
            }
            // The report extras are stripped so that later resumes of the same intent skip this
            // lookup.
            intent.removeExtra("HOUSE_ID")
            intent.removeExtra("REPORT_PARAM")
            if (house == null) return
        }
        if (!isLast) {
            val goDashboard = Intent(baseContext, DashboardActivity::class.java)
            goDashboard.putExtra("url", intent.getStringExtra("url"))
            goDashboard.putExtra("REDIRECT_REPORTS", intent.getBooleanExtra("REDIRECT_REPORTS", false))
            goDashboard.putExtra("notification_houseId", intent.getStringExtra("notification_houseId"))
            startActivity(goDashboard)
        } else {
            finish()
            // Cleared after finishing so that the next instance forwards normally.
            isLast = false
        }
    }
}
