// Stand-in (not part of the app): the MQTT manager the app's IoT client (pt/edp/solaraws/iot/SolarIoT.kt)
// uses instead of AWS IoT's when the system property solar.iot.manager names this class. It keeps the
// AWSIotMqttManager calls SolarIoT makes (connect, subscribeToTopic, unsubscribeTopic, publishString,
// disconnect) but speaks plain MQTT over TCP, with Paho (the client AWS IoT itself is built on), to the
// local IotBroker at solar.iot.url, signing in with the ID token SolarIoT puts in its Cognito logins.
package pt.edp.solar.standin;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInIotMqttManager extends AWSIotMqttManager {
    private final String clientId;
    private final Map<String, AWSIotMqttNewMessageCallback> subscriptions = new ConcurrentHashMap<>();
    private MqttAsyncClient client;

    /** Same arguments as AWSIotMqttManager(clientId, endpoint); the endpoint is not contacted. */
    public StandInIotMqttManager(String clientId, String endpoint) {
        super(clientId, Region.getRegion(Regions.EU_WEST_1), "stand-in");
        this.clientId = clientId;
    }

    @Override
    public void connect(AWSCredentialsProvider credentialsProvider, AWSIotMqttClientStatusCallback statusCallback) {
        // Unlike the library's manager, which signs a WebSocket connection with the provider's AWS
        // credentials, this stub needs a CognitoCredentialsProvider and sends only its first login
        // value as the MQTT password; other provider types throw ClassCastException.
        String token = ((CognitoCredentialsProvider) credentialsProvider).getLogins().values().iterator().next();
        statusCallback.onStatusChanged(AWSIotMqttClientStatus.Connecting, null);
        try {
            client = new MqttAsyncClient(System.getProperty("solar.iot.url", "tcp://127.0.0.1:8483"), clientId, new MemoryPersistence());
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    // The stub reports ConnectionLost and never retries, whereas the library's
                    // manager, with auto-reconnect on by default, reports Reconnecting and
                    // reconnects.
                    statusCallback.onStatusChanged(AWSIotMqttClientStatus.ConnectionLost, cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    AWSIotMqttNewMessageCallback callback = subscriptions.get(topic);
                    if (callback != null) callback.onMessageArrived(topic, message.getPayload());
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            options.setUserName(clientId);
            options.setPassword(token.toCharArray());
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    statusCallback.onStatusChanged(AWSIotMqttClientStatus.Connected, null);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    statusCallback.onStatusChanged(AWSIotMqttClientStatus.ConnectionLost, exception);
                }
            });
        } catch (MqttException e) {
            statusCallback.onStatusChanged(AWSIotMqttClientStatus.ConnectionLost, e);
        }
    }

    @Override
    public boolean disconnect() {
        try {
            if (client != null && client.isConnected()) client.disconnect();
        } catch (MqttException e) {
            return false;
        }
        return true;
    }

    @Override
    public void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttNewMessageCallback callback) {
        subscriptions.put(topic, callback);
        try {
            // The qos argument is ignored and QoS 0 is always used; the library subscribes at the
            // requested level.
            client.subscribe(topic, 0);
        } catch (MqttException e) {
            throw new AmazonClientException("MQTT call failed", e);
        }
    }

    @Override
    public void unsubscribeTopic(String topic) {
        subscriptions.remove(topic);
        try {
            client.unsubscribe(topic);
        } catch (MqttException e) {
            throw new AmazonClientException("MQTT call failed", e);
        }
    }

    @Override
    public void publishString(String message, String topic, AWSIotMqttQos qos) {
        try {
            // As in subscribeToTopic, qos is ignored and QoS 0 is always sent.
            client.publish(topic, message.getBytes(StandardCharsets.UTF_8), 0, false);
        } catch (MqttException e) {
            throw new AmazonClientException("MQTT call failed", e);
        }
    }
}
