/*
 * Joins the publisher and subscriber contracts so one object can serve both.
 */
package pt.com.calrozo.solar.domain.pubsub

interface RefreshTokenPubSub : RefreshTokenPublisher, RefreshTokenSubscriber
