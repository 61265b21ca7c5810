/*
 * Declares how a newly received token string is handed in for distribution.
 */
package pt.com.calrozo.solar.domain.pubsub

interface RefreshTokenSubscriber {
    fun onNewToken(token: String)
}
