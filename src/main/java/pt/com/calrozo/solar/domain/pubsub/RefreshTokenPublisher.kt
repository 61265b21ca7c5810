/*
 * Declares how to register a suspending listener that receives each refreshed token string.
 */
package pt.com.calrozo.solar.domain.pubsub

interface RefreshTokenPublisher {
    fun subscribeToAnyRefresh(listener: suspend (String) -> Unit)
}
