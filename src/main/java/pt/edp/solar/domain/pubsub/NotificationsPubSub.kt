/*
 * Merges both notification contracts into one type, which NotificationsPubSubImpl implements.
 */
package pt.edp.solar.domain.pubsub

interface NotificationsPubSub : NotificationsPublisher, NotificationsSubscriber
