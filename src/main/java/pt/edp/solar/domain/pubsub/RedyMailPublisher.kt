/*
 * Contract for registering a listener that receives each new MailDTO; disposing the returned
 * Disposable stops delivery.
 */
package pt.edp.solar.domain.pubsub

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import pt.com.calrozo.solar.remote.model.dto.aws.mail.MailDTO

interface RedyMailPublisher {

    fun subscribeToNewRedyMail(listener: Consumer<MailDTO>): Disposable

}
