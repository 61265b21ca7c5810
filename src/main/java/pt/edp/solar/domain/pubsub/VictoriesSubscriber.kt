/*
 * Reports a victory by its ID, which may be null.
 */
package pt.edp.solar.domain.pubsub

interface VictoriesSubscriber {
    suspend fun onVictory(victoryID: String?)
}
