package pt.edp.solar.domain.pubsub

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class VictoriesPubSubImpl : VictoriesPubSub {

    /**
     * No replay, so IDs emitted before a collector starts never reach it.
     */
    private val mVictoriesPublisher = MutableSharedFlow<String>()

    override fun subscribeToVictories(listener: suspend (String) -> Unit) {
        // Each call starts a separate collector running on Dispatchers.IO.
        CoroutineScope(Dispatchers.IO).launch {
            mVictoriesPublisher.collect {
                listener.invoke(it)
            }
        }
    }

    override suspend fun onVictory(victoryID: String?) {
        victoryID?.let { mVictoriesPublisher.emit(victoryID) }
    }

}
