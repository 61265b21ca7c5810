/*
 * Lets a listener register for notification signals; disposing the returned Disposable stops
 * delivery.
 */
package pt.edp.solar.domain.pubsub

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface NotificationsPublisher {
    fun subscribeToAnyNotifications(listener: Consumer<String>): Disposable
}
