/*
 * Passes each non-null victory ID given to onVictory to every listener registered through
 * subscribeToVictories, using one shared flow.
 */
package pt.edp.solar.domain.pubsub

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class VictoriesPubSubImpl : VictoriesPubSub {

    /**
     * There is no replay, so a listener never gets IDs emitted before it subscribed.
     */
    private val mVictoriesPublisher = MutableSharedFlow<String>()

    override fun subscribeToVictories(listener: suspend (String) -> Unit): Job {
        // Each call starts a separate collector running on Dispatchers.IO, until its Job is cancelled.
        return CoroutineScope(Dispatchers.IO).launch {
            mVictoriesPublisher.collect {
                listener.invoke(it)
            }
        }
    }

    override suspend fun onVictory(victoryID: String?) {
        // A null ID is ignored.
        victoryID?.let { mVictoriesPublisher.emit(victoryID) }
    }

}
