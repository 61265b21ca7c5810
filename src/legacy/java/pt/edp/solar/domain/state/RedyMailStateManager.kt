/*
 * Fetches a single mail by message id for the account's default house and pushes it to listeners
 * through a shared hot stream. onNewRedyMail runs the fetch on the io scheduler and emits the
 * result into mMailPubSubDTO. subscribeToNewRedyMail attaches a listener to that stream and also
 * stores it in the companion field. A listener must subscribe before the fetch completes, because
 * a PublishSubject does not replay items emitted earlier.
 */
package pt.edp.solar.domain.state

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import pt.com.calrozo.solar.remote.model.dto.aws.mail.MailDTO
import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.data.repository.UserManagementRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.pubsub.RedyMailPublisher
import pt.edp.solar.domain.pubsub.RedyMailSubscriber
import pt.edp.solar.domain.scheduler.Scheduler
import timber.log.Timber

class RedyMailStateManager(
    private val scheduler: Scheduler,
    private val accountManager: AccountManagerProtocol,
    private val service: UserManagementRepositoryImpl
) : RedyMailPublisher,
    RedyMailSubscriber {

    private val mMailPubSubDTO = PublishSubject.create<MailDTO>()

    companion object {
        // A companion field is shared by every instance, so each call to subscribeToNewRedyMail
        // overwrites the listener set by the previous call.
        @JvmField
        var mListener: Consumer<MailDTO>? = null
    }

    override fun onNewRedyMail(msgId: String) {

        // fetch the new mail and notify the subscribers
        val houseId = EdpRedyApplication.getRedyAccountManagerInstance().getDefaultHouseId()!!

        val param = msgId

        // The fetch is started here and its Disposable is not kept; fetch errors are only logged
        // and never reach the subject's subscribers.
        service.getRedyMail(houseId, param)
            .map { it }
            .map { mail ->
                mMailPubSubDTO.onNext(mail)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) }
            )
    }

    override fun subscribeToNewRedyMail(listener: Consumer<MailDTO>): Disposable {
        mListener = listener
        return mMailPubSubDTO.subscribe(
            { mail ->
                listener.accept(mail)
            },
            { error -> Timber.e(error) }
        )
    }
}
