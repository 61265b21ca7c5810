/*
 * Boots the process: onCreate builds the dependency graph, fills the @Inject fields, and then sets
 * up date/time, charting, certificate pinning, locale, logging, lifecycle tracking, the feedback
 * SDK and remote config, in that order. It stores itself in the static instance field so that
 * static getters can hand out the injected managers without a Context. Most of those getters
 * dereference instance, handler or localeManager, and all three stay null until onCreate has run.
 * Activities, services and workers get their own injections through the three injector accessors.
 */
package pt.edp.solar;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.multidex.MultiDex;
import androidx.work.Worker;

import com.datatheorem.android.trustkit.TrustKit;
import com.github.mikephil.charting.utils.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.medallia.digital.mobilesdk.MDExternalError;
import com.medallia.digital.mobilesdk.MDResultCallback;
import com.medallia.digital.mobilesdk.MedalliaDigital;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Cache;

import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSub;
import pt.edp.solar.core.utils.ApplicationLifecycleHandler;
import pt.edp.solar.data.manager.LocaleManager;
import pt.edp.solar.data.repository.ReportsRepositoryImpl;
import pt.edp.solar.di.DaggerAppComponent;
import pt.edp.solar.di.HasWorkerInjector;
import pt.edp.solar.di.qualifiers.Endpoint;
import pt.edp.solar.domain.logs.RedyDebugTree;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.protocols.StorageManagerProtocol;
import pt.edp.solar.domain.pubsub.NotificationsPubSub;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solaraws.cognito.RedyLoginManager;
import pt.edp.solaraws.iot.RedyRealTimeManager;

import timber.log.Timber;

/**
 * Implementing the dagger.android holder interfaces lets Dagger find the dispatching injectors on
 * the Application when an activity or service injects itself, and HasWorkerInjector does the same
 * for workers.
 */
public class EdpRedyApplication extends Application implements HasActivityInjector, HasServiceInjector, HasWorkerInjector {

    @Inject
    DispatchingAndroidInjector<Activity> mActivityInjector;
    /**
     * The Endpoint qualifier picks this String among the component's String bindings. It is read
     * back through getHostForSSL.
     */
    @Inject
    @Endpoint("hostForSSL")
    String hostForSSL;

    @Inject
    Timber.DebugTree mDebugTree;
    @Inject
    DispatchingAndroidInjector<Service> mServiceInjector;

    @Inject
    AccountManagerProtocol mRedyAccountManager;
    @Inject
    StorageManagerProtocol mStorageManager;
    @Inject
    Scheduler mScheduler;
    @Inject
    NotificationsPubSub mNotificationsPubSub;
    @Inject
    RedyLoginManager mRedyLoginManager;
    @Inject
    RedyRealTimeManager mRedyRealTimeManager;
    @Inject
    RefreshTokenPubSub mRefreshTokenPubSub;

    @Inject
    ReportsRepositoryImpl mRxReportsApiClient;

    /**
     * Assigned in onCreate only after inject(). Every static getter except getHostForSSL
     * dereferences it without a check.
     */
    private static EdpRedyApplication instance;
    private static RedyDebugTree debug;
    /**
     * Created and registered in onCreate. setInBackground skips the call while it is null, but
     * isInBackground and getCurrentActivity read it directly.
     */
    private static ApplicationLifecycleHandler handler;
    private Gson gson;
    /**
     * Replaced on each onCreate, and read by onConfigurationChanged and logOutUser.
     */
    public static LocaleManager localeManager;

    @Inject
    DispatchingAndroidInjector<Worker> workerInjector;

    public Gson getGson() {
        return gson;
    }

    public static EdpRedyApplication getInstance() {
        return instance;
    }

    public static AccountManagerProtocol getRedyAccountManagerInstance() {
        return getInstance().mRedyAccountManager;
    }

    public AccountManagerProtocol getAccountManager(){
        return mRedyAccountManager;
    }

    public static StorageManagerProtocol getStorageManagerInstance() {
        return getInstance().mStorageManager;
    }

    public static RefreshTokenPubSub getRefreshTokenPubSub() {
        return getInstance().mRefreshTokenPubSub;
    }

    public static RedyLoginManager getRedyLoginManager() {
        return getInstance().mRedyLoginManager;
    }

    public static RedyRealTimeManager getRedyRealTimeManager() {
        return getInstance().mRedyRealTimeManager;
    }

    /**
     * Only closes the current real-time connection; nothing in this method opens a new one.
     */
    public static void refreshRealtime() {
        getInstance().mRedyRealTimeManager.closeConnection();
    }

    public static Scheduler getScheduler() {
        return getInstance().mScheduler;
    }
    public static boolean isInBackground() {
        return handler.isIsInBackground();
    }
    public static void setInBackground(boolean inBackground) {
        if (handler != null){
            handler.setInBackground(inBackground);
        }
    }
    /**
     * The null check lets callers run before onCreate has set instance. They get an empty host
     * rather than an exception.
     */
    public static String getHostForSSL(){
        if (getInstance() != null)
            return getInstance().hostForSSL;
        return "";
    }

    public static Activity getCurrentActivity() {
        return handler.getCurrentActivity();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the app's stored locale to the base context, so the language it chose survives
        // configuration changes.
        localeManager.setLocale(getBaseContext());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate runs and before classes from secondary
        // dex files are loaded.
        MultiDex.install(this);
    }

    /**
     * First signs out through the login manager, then clears the saved user id, the default house
     * id and the house list.
     */
    public void logOutUser() {
        getRedyLoginManager().logOutUser();
        mRedyAccountManager.saveAuthUserId("");
        mRedyAccountManager.saveDefaultHouseId("");
        mRedyAccountManager.saveHouses(new ArrayList<>());
        try {
            // Resources.getSystem() reports the device configuration rather than the app's
            // overridden one, so the language returns to the first system locale, for example "pt"
            // on a device set to pt-PT. A failure is only logged, so logout still completes.
            localeManager.setNewLocale(EdpRedyApplication.this,
                    Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage());
        } catch (Exception e) {
            Timber.e("logOutUser: error: %s", e.getMessage());
        }
    }

    public static RedyDebugTree getLog() {
        return debug;
    }

    private void prepareNewServices() {
        File httpCacheDirectory = new File(getCacheDir().getAbsolutePath(), "HttpCache");
        // 10 * 1024 * 1024 = 10,485,760 bytes, the same directory and size used by the
        // cache-clearing step in onCreate.
        int cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(httpCacheDirectory, cacheSize);
    }

    private void inject() {
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return mActivityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return mServiceInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because the cache check below reads mStorageManager.
        inject();

        AndroidThreeTen.init(this);
        gson = new Gson();
        // Set after injection, so once instance is non-null its injected managers are already
        // filled.
        instance = this;
        Utils.init(this);

        // Cache.delete removes the stored HTTP responses. The flag is cleared only after that
        // succeeds.
        if (mStorageManager.getShouldCleanCache()) {
            File httpCacheDirectory = new File(getCacheDir().getAbsolutePath(), "HttpCache");
            Cache cache;
            try {
                cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
                cache.delete();
                mStorageManager.setShouldCleanCache(false);
            } catch (IOException e) {
                // The flag stays set, so clearing is attempted again on a later start
            }
        }

        // TrustKit reads its pinning policy from the app's network security configuration
        // resource.
        TrustKit.initializeWithNetworkSecurityConfiguration(this);
        localeManager = new LocaleManager(getBaseContext());
        localeManager.setLocale(getBaseContext());
        prepareNewServices();
        // Until a tree is planted, Timber calls produce no output.
        debug = new RedyDebugTree();
        handler = new ApplicationLifecycleHandler();
        Timber.plant(debug);

        // The one handler receives both activity lifecycle and component callbacks; it supplies
        // isInBackground and getCurrentActivity.
        registerActivityLifecycleCallbacks(handler);
        registerComponentCallbacks(handler);

        String secret = "YOUR_MEDALLIA_API_TOKEN";

        // Initialisation completes asynchronously. On success, intercept is switched off right
        // away; on error the failure is only logged and start-up goes on.
        MedalliaDigital.init(this, secret, new MDResultCallback() {
            @Override
            public void onSuccess() {
                MedalliaDigital.disableIntercept();
                Timber.d("Medallia: SDK initialized successfully");
            }

            @Override
            public void onError(MDExternalError mdSdkError) {
                Timber.e("SDK initialization error: %s", mdSdkError.getMessage());
            }
        });

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // 500 seconds is 8 minutes 20 seconds. Fetches requested within that window are served
        // from the cached values. Applying these settings does not wait and does not trigger a
        // fetch.
        final FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(500)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);

        Timber.i("onCreate solar app finish");
    }

    @Override
    public AndroidInjector<Worker> workerInjector() {
        return workerInjector;
    }
}
