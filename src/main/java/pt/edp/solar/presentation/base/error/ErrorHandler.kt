/*
 * Maps thrown errors to localized user messages and delivers them to registered callbacks while
 * the lifecycle owner is resumed. handleError logs each error and, in a Main-dispatcher coroutine,
 * picks a string resource by exception type (and by code for HTTP and analytics errors), then
 * sends it into a buffered channel. Each subscriber gets its own collector coroutine on that
 * channel. onPause cancels all child coroutines, both collectors and unfinished handleError jobs,
 * and onResume relaunches a collector for every stored subscriber.
 */
package pt.edp.solar.presentation.base.error

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pt.edp.solar.R
import pt.edp.solar.core.analytics.AnalyticsException
import pt.edp.solar.domain.errors.RedyException
import retrofit2.HttpException
import timber.log.Timber

/**
 * Centralizes error handling throughout the app.
 */
class ErrorHandler(private val mContext: Context, owner: LifecycleOwner) : DefaultLifecycleObserver {

    /**
     * Messages sent while paused wait here and reach collectors after onResume; send suspends once
     * the default buffer fills.
     */
    private val mErrorPublisher = Channel<String>(Channel.BUFFERED)
    /**
     * The separate Job lets onPause cancel the children while the scope stays usable.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Never cleared, so each callback gets a new collector on every resume.
     */
    private val mSubscribers = mutableListOf<(String) -> Unit>()
    /**
     * Starting false means early subscribers collect at once and the first onResume adds no
     * duplicate collector.
     */
    private var mPaused = false

    init {
        owner.lifecycle.addObserver(this)
    }

    fun subscribe(callback: (String) -> Unit) {
        mSubscribers.add(callback)
        if (!mPaused) launchCollector(callback)
    }

    private fun launchCollector(callback: (String) -> Unit) {
        coroutineScope.launch {
            // A channel hands each element to one receiver, so with several subscribers each
            // message reaches only one callback.
            mErrorPublisher.receiveAsFlow().collect { callback(it) }
        }
    }

    fun handleError(error: Throwable) {
        coroutineScope.launch {
            when (error) {
                is CompositeException -> {
                    // Each inner exception is handled in its own coroutine; the composite itself
                    // is neither logged nor published.
                    error.exceptions.forEach { handleError(it) }
                    return@launch
                }
                else -> Timber.e(error)
            }

            when (error) {
                is HttpException -> {
                    handleHttpException(error)
                }
                is UnsupportedOperationException -> {
                    mErrorPublisher.send(mContext.getString(R.string.unsupported_operation))
                }
                is SocketTimeoutException -> {
                    mErrorPublisher.send(mContext.getString(R.string.operation_is_taking_too_long))
                }
                is RedyException -> {
                    handleRedyException(error)
                }
                is AnalyticsException -> {
                    handleAnalyticsException(error)
                }
                else -> {
                    mErrorPublisher.send(mContext.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    private suspend fun handleHttpException(error: HttpException) {
        // For example, 503 publishes the server-down text, 404 the generic text, and 500 nothing.
        when (error.code()) {
            500 -> {
                // no message is published for internal server errors
            }
            503 -> {
                mErrorPublisher.send(mContext.getString(R.string.error_server_down_lbl))
            }
            else -> {
                mErrorPublisher.send(mContext.getString(R.string.something_went_wrong))
            }
        }
    }



    private suspend fun handleAnalyticsException(e: AnalyticsException) {
        // Codes 1 to 4 select specific texts; any other code, such as 0, gets the generic message.
        when (e.code) {
            1 -> {
                mErrorPublisher.send(mContext.getString(R.string.error_analytics_typology_not_found))
            }
            2 -> {
                mErrorPublisher.send(mContext.getString(R.string.error_analytics_category_not_found))
            }
            3 -> {
                mErrorPublisher.send(mContext.getString(R.string.error_analytics_invalid_delete_request))
            }
            4 -> {
                mErrorPublisher.send(mContext.getString(R.string.error_analytics_invalid_answer))
            }
            else -> {
                mErrorPublisher.send(mContext.getString(R.string.something_went_wrong))
            }
        }
    }

    private suspend fun handleRedyException(error: RedyException) {
        // Other RedyException subtypes are only logged, with no message published.
        if (error is NoAutomationException) {
            mErrorPublisher.send(mContext.getString(R.string.error_no_automation))
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // The scope stays usable after this, and subscriptions are started again in onResume.
        coroutineScope.coroutineContext.cancelChildren()
        mPaused = true
    }

    override fun onResume(owner: LifecycleOwner) {
        if (mPaused) {
            mPaused = false
            mSubscribers.forEach { launchCollector(it) }
        }
    }
}
