/*
 * Logs each overridden MedalliaDigital intercept event through a shared format resource and, on
 * request, registers three more global listeners. The init methods must be called explicitly.
 * initFormListeners logs form events. initFeedbackListeners parses submitted feedback and, for a
 * top score, runs the Play in-app review on the given dashboard activity.
 * initCustomInterceptListener turns a successful target evaluation into an accepted custom
 * intercept. The one context passed in serves every string lookup and the review manager.
 * setSolarCustomParameters separately pushes house details to MedalliaDigital.
 */
package pt.edp.solar.core.medallia

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.medallia.digital.mobilesdk.MDCustomInterceptListener
import com.medallia.digital.mobilesdk.MDCustomInterceptListenerData
import com.medallia.digital.mobilesdk.MDFeedbackListener
import com.medallia.digital.mobilesdk.MDFeedbackListenerData
import com.medallia.digital.mobilesdk.MDFormListener
import com.medallia.digital.mobilesdk.MDFormListenerData
import com.medallia.digital.mobilesdk.MDInterceptActionType
import com.medallia.digital.mobilesdk.MDInterceptListener
import com.medallia.digital.mobilesdk.MDInterceptListenerData
import com.medallia.digital.mobilesdk.MedalliaDigital

import pt.com.calrozo.solar.remote.model.dto.medallia.ComponentDTO
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity

import timber.log.Timber

/**
 * The context is held for the life of this object and serves both string lookups and the review
 * manager, so passing an activity ties this object to that activity's lifetime.
 */
class CustomInterceptListener(
    private val context: Context
    ) : MDInterceptListener() {

    /**
     * Each intercept callback reads the same two-value format resource and fills it with the
     * engagement id and an action word; a null data object yields a null id in the message.
     */
    override fun onInterceptDisplayed(mdInterceptListenerData: MDInterceptListenerData?) {
        val format = context.getString(R.string.intercept_listener_format)
        printMessage(
            format,
            mdInterceptListenerData?.engagementId,
            "displayed"
        )
    }

    override fun onInterceptAccepted(mdInterceptListenerData: MDInterceptListenerData?) {
        val format = context.getString(R.string.intercept_listener_format)
        printMessage(
            format,
            mdInterceptListenerData?.engagementId,
            "accepted"
        )
    }

    override fun onInterceptDeclined(mdInterceptListenerData: MDInterceptListenerData?) {
        val format = context.getString(R.string.intercept_listener_format)
        printMessage(
            format,
            mdInterceptListenerData?.engagementId,
            "declined"
        )
    }

    /**
     * The reason is joined with plus, so a null data object or a null reason prints the text null
     * rather than failing.
     */
    override fun onInterceptDeferred(mdInterceptListenerData: MDInterceptListenerData?) {
        val format = context.getString(R.string.intercept_listener_format)
        printMessage(
            format,
            mdInterceptListenerData?.engagementId,
            "deferred Reason : " + mdInterceptListenerData?.reason
        )
    }

    override fun onInterceptClosed(mdInterceptListenerData: MDInterceptListenerData?) {
        val format = context.getString(R.string.intercept_listener_format)
        printMessage(
            format,
            mdInterceptListenerData?.engagementId,
            "closed"
        )
    }

    /**
     * This callback only logs and does not start a store review; the review runs through
     * initFeedbackListeners instead.
     */
    override fun onInterceptTriggerInAppReview(mdInterceptListenerData: MDInterceptListenerData?) {
        val format = context.getString(R.string.intercept_listener_format)
        printMessage(
            format,
            mdInterceptListenerData?.engagementId,
            "triggered"
        )
    }

    /**
     * Builds one form listener and registers it globally with MedalliaDigital; form events are not
     * logged by this class until this method is called.
     */
    fun initFormListeners() {
        val formListener: MDFormListener = object : MDFormListener() {
            override fun onFormSubmitted(mdFormListenerData: MDFormListenerData?) {
                // Every form callback fills the three-value form format with the engagement id,
                // the trigger type text and an action word; toString on a null trigger type gives
                // the text null.
                val format =
                    String.format(
                        ContextCompat.getString(context, R.string.form_listener_format),
                        mdFormListenerData?.engagementId,
                        mdFormListenerData?.formTriggerType.toString(),
                        "submitted"
                    )
                printMessageFormListeners(format)
            }

            override fun onFormDismissed(mdFormListenerData: MDFormListenerData?) {
                val format =
                    String.format(
                        ContextCompat.getString(context, R.string.form_listener_format),
                        mdFormListenerData?.engagementId,
                        mdFormListenerData?.formTriggerType.toString(),
                        "dismissed"
                    )
                printMessageFormListeners(format)
            }

            override fun onFormClosed(mdFormListenerData: MDFormListenerData?) {
                val format =
                    String.format(
                        ContextCompat.getString(context, R.string.form_listener_format),
                        mdFormListenerData?.engagementId,
                        mdFormListenerData?.formTriggerType.toString(),
                        "closed"
                    )
                printMessageFormListeners(format)
            }

            override fun onFormDisplayed(mdFormListenerData: MDFormListenerData?) {
                // The locale values follow the action word in the third value of the shared
                // three-value format.
                val format = String.format(
                    ContextCompat.getString(context, R.string.form_listener_format),
                    mdFormListenerData?.engagementId,
                    mdFormListenerData?.formTriggerType.toString(),
                    "displayed localeSet : " + mdFormListenerData?.formLocaleSet +
                    " localeDisplay : " + mdFormListenerData?.formLocaleDisplay
                )
                printMessageFormListeners(format)
            }

            override fun onFormLinkSelected(mdFormListenerData: MDFormListenerData?) {
                // Only a non-null, blocked selection takes the first branch; a null data object
                // falls to the else branch, which logs whatever url there is, possibly null.
                if (mdFormListenerData!=null && mdFormListenerData.isBlocked) {
                    val format =
                        String.format(
                            ContextCompat.getString(context, R.string.form_listener_format),
                            mdFormListenerData.engagementId,
                            mdFormListenerData.formTriggerType.toString(),
                            "blocked by internal url : " + mdFormListenerData.url
                        )
                    printMessageFormListeners(format)
                } else {
                    val format =
                        String.format(
                            ContextCompat.getString(context, R.string.form_listener_format),
                            mdFormListenerData?.engagementId,
                            mdFormListenerData?.formTriggerType.toString(),
                            mdFormListenerData?.url
                        )
                    printMessageFormListeners(format)
                }
            }

            override fun onFormThankYouPrompt(mdFormListenerData: MDFormListenerData?) {
                val format =
                    String.format(
                        ContextCompat.getString(context, R.string.form_listener_format),
                        mdFormListenerData?.engagementId,
                        mdFormListenerData?.formTriggerType.toString(),
                        "thankYouPrompt"
                    )
                printMessageFormListeners(format)
            }
        }
        MedalliaDigital.setFormListener(formListener)
    }

    /**
     * The activity is needed because the in-app review flow is launched on it, and the registered
     * listener keeps referencing that activity after registration.
     */
    fun initFeedbackListeners(activity: DashboardActivity){
        MedalliaDigital.setFeedbackListener(object : MDFeedbackListener() {
            override fun onFeedbackSubmitted(mdFeedbackListenerData: MDFeedbackListenerData?) {
                mdFeedbackListenerData?.feedbackPayload?.let {
                    // The payload is parsed as JSON into ComponentDTO; first throws when the
                    // components list is empty, so a payload without components ends this callback
                    // with an exception.
                    val componentDTO = Gson().fromJson(it, ComponentDTO::class.java)
                    val score = componentDTO.components.first()
                    Timber.tag("TAG").e("Feedback Score: %s", score.value.asInt)
                    // Only high scores (9 or 10) are asked for a store review
                    if (score.value.asInt in 9..10) {
                        // The review runs in two asynchronous steps: requestReviewFlow yields
                        // review info, and launchReviewFlow is called only if that succeeds. For
                        // example, a score of 8 skips both steps and a score of 10 runs both.
                        val manager = ReviewManagerFactory.create(context)
                        val request = manager.requestReviewFlow()
                        request.addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                val reviewInfo = task.result
                                val flow = manager.launchReviewFlow(activity, reviewInfo)
                                flow.addOnCompleteListener {
                                    Timber.d("Review flow completed")
                                }
                            } else {
                                Timber.e("Review flow not completed")
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Registers a listener that, once target evaluation succeeds for an engagement, immediately
     * triggers that engagement as accepted; null data is ignored.
     */
    fun initCustomInterceptListener(){
        val mdCustomInterceptListener: MDCustomInterceptListener =
            object : MDCustomInterceptListener() {
                override fun onTargetEvaluationSuccess(mdCustomInterceptListenerData: MDCustomInterceptListenerData?) {
                    if (mdCustomInterceptListenerData != null){
                        Timber.tag("TAG").i("onTargetEvaluationSuccess: %s", mdCustomInterceptListenerData.engagementId)
                        showCustomIntercept(mdCustomInterceptListenerData.engagementId, MDInterceptActionType.accepted)
                    }
                }
            }
        MedalliaDigital.setCustomInterceptListener(mdCustomInterceptListener)
    }



    /**
     * Triggers the intercept through MedalliaDigital and logs any error passed to the callback,
     * using its message.
     */
    private fun showCustomIntercept(
        engagementId: String?,
        mdInterceptActionType: MDInterceptActionType?,
    ) {
        MedalliaDigital.customInterceptTrigger(engagementId, mdInterceptActionType) { e ->
            Timber.tag("TAG").e("ERROR%s", e.message)
        }
    }

    /**
     * Fills the intercept format with the engagement id and then the action, so the format
     * resource must take those two values in that order.
     */
    private fun printMessage(format: String, engagementId: String?, action: String) {
        Timber.i("%s: %s", "CustomInterceptListener", String.format(format, engagementId, action))
    }

    /**
     * Logs the finished message at error level, tagged with the class's simple name.
     */
    private fun printMessageFormListeners(format: String) {
        Timber.tag(javaClass.simpleName).e(format)
    }

     /**
      * Passes five custom parameters to MedalliaDigital; environment_type is fixed to prod
      * whatever the arguments, and the other four come straight from them.
      */
     fun setSolarCustomParameters(houseProfile: String, devicesOnline: Boolean, isDynamicEmsActive: Boolean, houseId: String) {
        MedalliaDigital.setCustomParameter("environment_type", "prod")
        MedalliaDigital.setCustomParameter("house_id", houseId)
        MedalliaDigital.setCustomParameter("house_type", houseProfile)
        MedalliaDigital.setCustomParameter("has_dynamic_ems", isDynamicEmsActive)
        MedalliaDigital.setCustomParameter("has_meters_online", devicesOnline)
    }

}
