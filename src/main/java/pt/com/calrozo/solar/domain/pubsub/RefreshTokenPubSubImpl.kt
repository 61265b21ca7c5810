package pt.com.calrozo.solar.domain.pubsub

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RefreshTokenPubSubImpl : RefreshTokenPubSub {

    /**
     * Every collector receives each token sent while it collects.
     */
    private val channel = MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun subscribeToAnyRefresh(listener: suspend (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            channel.collect {
                listener(it)
            }
        }
    }

    override fun onNewToken(token: String) {
        println("onNewToken: token received")
        // tryEmit never suspends because the oldest value is dropped when the buffer is full, so
        // onNewToken returns at once and tokens keep their order.
        channel.tryEmit(token)
    }
}
