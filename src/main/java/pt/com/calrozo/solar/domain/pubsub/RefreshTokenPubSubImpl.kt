package pt.com.calrozo.solar.domain.pubsub

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RefreshTokenPubSubImpl : RefreshTokenPubSub {

    /**
     * Each token is received by one collector only, so with several subscribers the listeners
     * share tokens between them.
     */
    private val channel = Channel<String>(Channel.BUFFERED)

    override fun subscribeToAnyRefresh(listener: suspend (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            channel.receiveAsFlow().collect {
                listener(it)
            }
        }
    }

    override fun onNewToken(token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            println("onNewToken: token received")
            // Send may suspend when the buffer is full, but only inside this coroutine, so
            // onNewToken returns at once.
            channel.send(token)
        }
    }
}
