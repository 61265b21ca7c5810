/*
 * Contract for announcing that a new message, identified by its id, has arrived.
 */
package pt.edp.solar.domain.pubsub

interface RedyMailSubscriber {

    fun onNewRedyMail(msgId: String)
}
