package pt.edp.solar.domain.pubsub

import kotlinx.coroutines.Job

interface VictoriesPublisher {
    /**
     * The listener receives each ID passed to onVictory after registering. Cancelling the
     * returned Job stops delivery to this listener.
     */
    fun subscribeToVictories(listener: suspend (String) -> Unit): Job
}
