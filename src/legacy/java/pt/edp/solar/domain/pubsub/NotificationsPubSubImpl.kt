/*
 * Keeps a per-house map of unseen push-notification flags for the current user, loaded lazily from
 * the storage manager and written back after each change, and signals subscribers when a
 * notification arrives. Whichever of subscribe, receive or save runs first loads the map. The
 * query and setter methods only read or change the map once it is loaded. A true entry means the
 * house has unseen notifications, and the seen state is its negation, so marking everything as
 * seen stores false.
 */
package pt.edp.solar.domain.pubsub

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.domain.model.PushNotificationDTO
import timber.log.Timber

class NotificationsPubSubImpl : NotificationsPubSub {

    /**
     * Maps a house id to true while that house has unseen notifications; it stays null until first
     * loaded, and storage keys it by the user identifier.
     */
    private var mNotificationsMap: MutableMap<String, Boolean>? = null
    /**
     * PublishSubject does not replay, so a listener only hears arrivals that happen after it
     * subscribes.
     */
    private val mNotificationsPublisher: PublishSubject<String> = PublishSubject.create()

    override fun subscribeToAnyNotifications(listener: Consumer<String>): Disposable {

        if (mNotificationsMap == null)
            mNotificationsMap =
                EdpRedyApplication.getStorageManagerInstance().getNotificationByHouse(
                    EdpRedyApplication.getStorageManagerInstance().getUserIdentifier()
                )

        // Errors from the subject are logged here rather than passed to the listener.
        return mNotificationsPublisher.subscribe(
            { t -> listener.accept(t) },
            { throwable -> Timber.e(throwable) }
        )
    }

    override fun onNotificationReceived(notification: PushNotificationDTO) {

        if (mNotificationsMap == null)
            mNotificationsMap =
                EdpRedyApplication.getStorageManagerInstance().getNotificationByHouse(
                    EdpRedyApplication.getStorageManagerInstance().getUserIdentifier()
                )

        mNotificationsMap!!.apply {
            put(EdpRedyApplication.getStorageManagerInstance().getDefaultHouseId(), true)
            EdpRedyApplication.getStorageManagerInstance().saveNotificationsByHouse(
                EdpRedyApplication.getStorageManagerInstance().getUserIdentifier(), this
            )
            // Subscribers receive this fixed string only as a signal, and it is emitted after the
            // flag is persisted, so a listener that re-reads the state sees the new value.
            mNotificationsPublisher.onNext("GOT IT")
        }
    }

    override fun saveNotificationState(houseId: String) {

        if (mNotificationsMap == null)
            mNotificationsMap =
                EdpRedyApplication.getStorageManagerInstance().getNotificationByHouse(
                    EdpRedyApplication.getStorageManagerInstance().getUserIdentifier()
                )

        mNotificationsMap!!.apply {
            put(houseId, true)
            EdpRedyApplication.getStorageManagerInstance().saveNotificationsByHouse(
                EdpRedyApplication.getStorageManagerInstance().getUserIdentifier(), this
            )
        }
    }

    override fun hasNotifications(): Boolean {
        return mNotificationsMap?.run {
            if (containsKey(EdpRedyApplication.getStorageManagerInstance().getDefaultHouseId())) {
                get(EdpRedyApplication.getStorageManagerInstance().getDefaultHouseId())!!
            } else {
                false
            }
        } ?: false
    }

    override fun hasSeemAllNotifications(): Boolean {
        return mNotificationsMap?.run {
            if (containsKey(EdpRedyApplication.getStorageManagerInstance().getDefaultHouseId())) {
                !get(EdpRedyApplication.getStorageManagerInstance().getDefaultHouseId())!!
            } else {
                true
            }
        } ?: true
    }

    override fun setSeemAllNotifications(value: Boolean) {
        mNotificationsMap?.apply {
            put(EdpRedyApplication.getStorageManagerInstance().getDefaultHouseId(), !value)
            EdpRedyApplication.getStorageManagerInstance().saveNotificationsByHouse(
                EdpRedyApplication.getStorageManagerInstance().getUserIdentifier(), this
            )
        }
    }
}
