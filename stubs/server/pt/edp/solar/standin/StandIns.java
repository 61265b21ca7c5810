// Stand-in (not part of the app): starts all local stand-ins on this machine over one seeded state
// (stubs/server/seed.json) and sets the settings that point the app at them:
//   solar.backend.url  REST backend + hosted sign-in (Backend, SignIn)   read by di/modules/EndpointsModule.kt
//   solar.meter.url    the smart meter's Wi-Fi API (MeterDevice)         read by EndpointsModule ("meter-endpoint")
//   solar.auth.plugin  Amplify Auth plugin class (StandInAuthPlugin)      read by EdpSolarApplication
//   solar.iot.manager  MQTT manager class (StandInIotMqttManager)         read by pt/edp/solaraws/iot/SolarIoT.kt
//   solar.iot.url      the IoT broker (IotBroker)                         read by StandInIotMqttManager
// Tests call start() in their own JVM; "java ... pt.edp.solar.standin.StandIns [seed] [port]" runs them
// alone and prints the same settings as -D options.
package pt.edp.solar.standin;

import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StandIns {
    public final Backend backend;
    public final IotBroker iot;
    public final MeterDevice meter;
    public final Map<String, String> settings = new LinkedHashMap<>();

    private StandIns(Path seed, int port) throws IOException {
        backend = new Backend(seed, port);
        iot = new IotBroker(backend.store, port == 0 ? 0 : port + 3);
        meter = new MeterDevice(backend.store, port == 0 ? 0 : port + 1);
        backend.server.start();
        meter.server.start();
        settings.put("solar.backend.url", backend.baseUrl());
        settings.put("solar.meter.url", meter.baseUrl());
        settings.put("solar.auth.plugin", StandInAuthPlugin.class.getName());
        settings.put("solar.iot.manager", StandInIotMqttManager.class.getName());
        settings.put("solar.iot.url", iot.url());
    }

    /** Starts the stand-ins on free ports and sets their settings as system properties. */
    public static StandIns start(Path seed) throws IOException {
        StandIns s = new StandIns(seed, 0);
        s.settings.forEach(System::setProperty);
        return s;
    }

    public void stop() throws IOException {
        backend.server.stop(0);
        meter.server.stop(0);
        iot.close();
    }

    public static void main(String[] args) throws Exception {
        StandIns s = new StandIns(Path.of(args.length > 0 ? args[0] : "stubs/server/seed.json"), args.length > 1 ? Integer.parseInt(args[1]) : 8480);
        StringBuilder flags = new StringBuilder();
        s.settings.forEach((k, v) -> flags.append(" -D").append(k).append('=').append(v));
        System.out.println("stand-ins running:" + flags);
    }
}
