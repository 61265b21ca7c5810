/*
 * Joins a Wi-Fi network described by a ReconnectInfoDTO and reports progress as a Flow of
 * NetworkConnection.Status, and separately polls whether the active network looks usable. connect
 * picks a WifiNetworkSpecifier request on Android Q and later, or a WifiManager configuration
 * watched by a broadcast receiver on older releases. Both paths register system callbacks inside a
 * callbackFlow, turn them into statuses, and release them in awaitClose when the collector stops.
 * Consecutive equal statuses are dropped by distinctUntilChanged.
 */
package pt.edp.solar.presentation.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import javax.inject.Inject

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import pt.com.calrozo.solar.remote.model.dto.aws.equipment.ReconnectInfoDTO
import pt.edp.solar.presentation.feature.meter.state.ConnectingState

import timber.log.Timber

class NetworkConnectionImpl @Inject constructor(private val context: Context) : NetworkConnection {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val wifiManager: WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * The path is chosen per call from the running SDK level; the returned flow is cold, so
     * nothing is requested until it is collected.
     */
    override fun connect(connectionInfo: ReconnectInfoDTO): Flow<NetworkConnection.Status> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectToNetwork(connectionInfo)
        } else {
            connectToNetworkLegacy(connectionInfo)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun connectToNetwork(connectionInfo: ReconnectInfoDTO): Flow<NetworkConnection.Status> {
        return callbackFlow {
            // The specifier matches one SSID with a WPA2 passphrase and marks that network as
            // hidden.
            val networkSpecifier = WifiNetworkSpecifier.Builder()
                .setSsid(connectionInfo.ssid)
                .setWpa2Passphrase(connectionInfo.password)
                .setIsHiddenSsid(true)
                .build()

            // Removing the internet capability lets a network without upstream access satisfy the
            // request; a NetworkRequest.Builder asks for that capability by default.
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(networkSpecifier)
                .build()

            val networkCallback: NetworkCallback = object : NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)

                    // Binding the process sends this app's sockets over the joined network even
                    // while the system default stays elsewhere; awaitClose clears the binding.
                    connectivityManager.bindProcessToNetwork(network)
                    // send suspends, so it runs in a coroutine of the flow's scope rather than
                    // blocking the callback thread.
                    launch { send(NetworkConnection.Status.Available) }
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    launch { send(NetworkConnection.Status.Unavailable) }
                }
            }

            // Watches the system default network; losing it is reported as Lost, whichever network
            // was lost.
            val defaultCallBack = object : NetworkCallback() {
                override fun onLost(network: Network) {
                    super.onLost(network)
                    launch { send(NetworkConnection.Status.Lost) }
                }
            }

            connectivityManager.registerDefaultNetworkCallback(defaultCallBack)

            // With a 15 000 ms timeout the system calls onUnavailable if no matching network
            // appears in time.
            connectivityManager.requestNetwork(request, networkCallback, 15_000)

            // The process binding is cleared first so traffic returns to the default network, then
            // both callbacks are unregistered.
            awaitClose {
                connectivityManager.bindProcessToNetwork(null)
                connectivityManager.unregisterNetworkCallback(networkCallback)
                connectivityManager.unregisterNetworkCallback(defaultCallBack)
            }
        }.distinctUntilChanged()
    }

    @Suppress("DEPRECATION")
    private fun getWifiConfiguration(connectionInfo: ReconnectInfoDTO): WifiConfiguration {
        return WifiConfiguration().apply {
            hiddenSSID = true
            // The WifiConfiguration API expects text SSIDs and passphrases wrapped in double
            // quotes, so each value is quoted here.
            SSID = "\"${connectionInfo.ssid}\""
            preSharedKey = "\"${connectionInfo.password}\""
        }
    }

    @Suppress("DEPRECATION")
    private fun connectToNetworkLegacy(connectionInfo: ReconnectInfoDTO): Flow<NetworkConnection.Status> {
        return callbackFlow {
            // state is shared by the callback, the receiver and the timeout job; it starts at
            // SEARCHING_METER and moves to CONNECTING_METER, METER_CONNECTED or
            // METER_DISCONNECTED.
            var timeoutJob: Job? = null
            var state: ConnectingState = ConnectingState.SEARCHING_METER

            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            // Acts only once state is METER_CONNECTED, so a loss before the connection is ignored;
            // it then unregisters itself, reporting at most one drop.
            val disconnectCallback = object : NetworkCallback() {
                override fun onLost(network: Network) {
                    super.onLost(network)
                    if (state == ConnectingState.METER_CONNECTED) {
                        state = ConnectingState.METER_DISCONNECTED
                        timeoutJob?.cancel()
                        launch { send(NetworkConnection.Status.Unavailable) }
                        connectivityManager.unregisterNetworkCallback(this)
                    }
                }
            }

            connectivityManager.requestNetwork(request, disconnectCallback)

            val wifiStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.action == WifiManager.NETWORK_STATE_CHANGED_ACTION) {
                        val info: NetworkInfo? = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO)
                        if (info != null) {
                            // The name read from extraInfo comes with quotes, which are stripped
                            // so it can be compared with the plain ssid.
                            val bssid = info.extraInfo?.replace("\"", "")
                            Timber.d("WIFI_CONNECTION: INFO ${info.isConnected} - $bssid")

                            // Three cases: the target network connected, the target seen but not
                            // yet connected, or any other network or missing info, which only
                            // matters after a connection.
                            if (bssid == connectionInfo.ssid && info.isConnected) {
                                meterConnected()
                            } else if (bssid == connectionInfo.ssid && !info.isConnected) {
                                meterConnecting()
                            } else {
                                meterDisconnected()
                            }
                        } else {
                            meterDisconnected()
                        }
                        Timber.d("WIFI_CONNECTION: $state")
                    }
                }

                private fun meterDisconnected() {
                    if (state == ConnectingState.METER_CONNECTED) {
                        state = ConnectingState.METER_DISCONNECTED
                        timeoutJob?.cancel()

                        launch { send(NetworkConnection.Status.Unavailable) }
                        context.unregisterReceiver(this)
                        connectivityManager.unregisterNetworkCallback(disconnectCallback)
                    }
                }

                private fun meterConnected() {
                    // The guard makes repeated connected broadcasts send Available once; the
                    // receiver is then removed, leaving disconnectCallback to catch a later drop.
                    if (state != ConnectingState.METER_CONNECTED) {
                        state = ConnectingState.METER_CONNECTED
                        timeoutJob?.cancel()

                        launch { send(NetworkConnection.Status.Available) }
                        context.unregisterReceiver(this)
                    }

                }

                // Has no state guard, so each not-yet-connected broadcast sends Lost;
                // distinctUntilChanged collapses consecutive repeats.
                private fun meterConnecting() {
                    state = ConnectingState.CONNECTING_METER
                    launch { send(NetworkConnection.Status.Lost) }
                }
            }

            val configuration = getWifiConfiguration(connectionInfo)
            // addNetwork returns -1 on failure; then no connection is attempted, but the receiver
            // and timeout below still run.
            val netID = wifiManager.addNetwork(configuration)
            if (netID != -1)  {
                Timber.d("WIFI_CONNECTION: Trying to connect...")
                // Passing true also disables the other configured networks so the device moves to
                // this one.
                if (!wifiManager.enableNetwork(netID, true)) {
                    Timber.d("WIFI_CONNECTION: Error")
                }
            } else {
                Timber.d("WIFI_CONNECTION: Error")
            }

            // Unless cancelled by a connected or disconnected transition, after 15 seconds this
            // removes the receiver and callback and reports Unavailable; the flow stays open until
            // the collector cancels.
            timeoutJob = launch {
                delay(15.0.seconds)
                context.unregisterReceiver(wifiStateReceiver)
                connectivityManager.unregisterNetworkCallback(disconnectCallback)
                launch { send(NetworkConnection.Status.Unavailable) }
                Timber.d("WIFI_CONNECTION: Timeout!")
            }

            val intentFilter = IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            ContextCompat.registerReceiver(context, wifiStateReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

            // All three releases share one try, so an exception from any step skips the steps
            // after it and is only printed.
            awaitClose {
                try {
                    wifiManager.removeNetwork(netID)
                    connectivityManager.unregisterNetworkCallback(disconnectCallback)
                    context.unregisterReceiver(wifiStateReceiver)
                } catch (e: Exception) {
                    println(e.message)
                }
            }

        }.distinctUntilChanged()
    }

    /**
     * Emits Loading, then rechecks the network with 2-second pauses. With no network it pauses
     * four times, about 8 s, before the final check chooses Error; a network found at the first
     * check gives Success without waiting.
     */
    override fun waitForInternetAccess(): Flow<NetworkConnection.InternetAccessStatus> = flow {
        emit(NetworkConnection.InternetAccessStatus.Loading)

        var retryCount = 0
        while (!isInternetAvailable() && retryCount < 4) {
            delay(2.0.seconds)
            retryCount++
        }

        if (!isInternetAvailable()) {
            emit(NetworkConnection.InternetAccessStatus.Error)
        } else {
            emit(NetworkConnection.InternetAccessStatus.Success)
        }
    }

    /**
     * Judges only by transport type of the active network: Wi-Fi, cellular or ethernet returns
     * true, no active network or no capabilities returns false. Internet and validated
     * capabilities are not read, so a Wi-Fi network with no upstream access also counts.
     */
    private fun isInternetAvailable(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }
}
