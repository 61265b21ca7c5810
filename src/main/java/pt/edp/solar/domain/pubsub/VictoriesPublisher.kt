package pt.edp.solar.domain.pubsub

interface VictoriesPublisher {
    /**
     * The listener receives each ID passed to onVictory after registering.
     */
    fun subscribeToVictories(listener: suspend (String) -> Unit)
}
