package pt.edp.solar

import android.app.Activity
import android.content.res.Resources
import androidx.work.Configuration
import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.datatheorem.android.trustkit.TrustKit
import com.github.mikephil.charting.utils.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.jakewharton.threetenabp.AndroidThreeTen
import com.medallia.digital.mobilesdk.MDExternalError
import com.medallia.digital.mobilesdk.MDResultCallback
import com.medallia.digital.mobilesdk.MedalliaDigital
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.io.IOException
import javax.inject.Inject
import okhttp3.Cache
import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSub
import pt.edp.solar.core.utils.ApplicationLifecycleHandler
import pt.edp.solar.data.manager.LocaleManager
import pt.edp.solar.di.modules.EndpointsModule
import pt.edp.solar.domain.logs.SolarDebugTree
import pt.edp.solar.domain.manager.client.ClientManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solaraws.amplify.SolarLoginManager
import pt.edp.solaraws.iot.SolarRealTimeManager
import timber.log.Timber

/**
 * Process-wide entry point. Hilt fills the @Inject fields in super.onCreate(), and onCreate then
 * sets the instance that the companion accessors read, so those accessors throw before that.
 */
@HiltAndroidApp
class EdpSolarApplication : Hilt_EdpSolarApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: EdpSolarWorkerFactory

    @Inject
    lateinit var mAccountManager: AccountManagerProtocol

    @Inject
    lateinit var mSolarLoginManager: SolarLoginManager

    @Inject
    lateinit var mSolarRealTimeManager: SolarRealTimeManager

    @Inject
    lateinit var mRefreshTokenPubSub: RefreshTokenPubSub

    @Inject
    lateinit var clientManager: ClientManager

    @Inject
    lateinit var localeManager: LocaleManager

    @JvmField
    val gson = Gson()

    fun getGson(): Gson = gson

    fun getAccountManager(): AccountManagerProtocol = mAccountManager

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()

        AndroidThreeTen.init(this)
        sInstance = this
        Utils.init(this)

        // The flag is cleared only after delete succeeds, so a failed purge is tried again on a
        // later start.
        if (clientManager.shouldCleanCache) {
            try {
                Cache(File(cacheDir.absolutePath, "HttpCache"), 10 * 1024 * 1024).delete()
                clientManager.shouldCleanCache = false
            } catch (e: IOException) {
                Timber.e("cache purge: error: %s", e.message)
            }
        }

        TrustKit.initializeWithNetworkSecurityConfiguration(this)
        localeManager.setLocale(baseContext)
        log = SolarDebugTree()
        handler = ApplicationLifecycleHandler(mAccountManager)
        Timber.plant(log)

        // The handler receives activity and component callbacks, which back isInBackground and
        // currentActivity.
        registerActivityLifecycleCallbacks(handler)
        registerComponentCallbacks(handler)

        // Amplify accepts plugins and configure() once per process; a repeat only logs.
        try {
            Amplify.addPlugin(authPlugin())
            Amplify.configure(applicationContext)
        } catch (error: AmplifyException) {
            Timber.e(error, "Amplify: configuration error")
        }

        MedalliaDigital.init(this, "YOUR_MEDALLIA_API_TOKEN", object : MDResultCallback {
            override fun onSuccess() {
                // Intercept is turned off only after the SDK reports successful setup.
                MedalliaDigital.disableIntercept()
                Timber.d("Medallia: SDK initialized successfully")
            }

            override fun onError(mdSdkError: MDExternalError) {
                Timber.e("SDK initialization error: %s", mdSdkError.message)
            }
        })

        // The call returns before the settings are applied.
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(500).build()
        )

        Timber.i("onCreate solar app finish")
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the stored language, which a system configuration change would reset.
        localeManager.setLocale(baseContext)
    }

    /**
     * Ends the session, blanks the stored user, default house and houses, and returns the app
     * language to the device's first system locale.
     */
    fun logOutUser() {
        mSolarLoginManager.signOut { }
        mSolarLoginManager.removeToken()
        mAccountManager.saveAuthUserId("")
        mAccountManager.saveDefaultHouseId("")
        mAccountManager.saveHouses(ArrayList())
        try {
            localeManager.setNewLocale(this, Resources.getSystem().configuration.locales[0].language)
        } catch (e: Exception) {
            Timber.e("logOutUser: error: %s", e.message)
        }
    }

    /**
     * The Cognito plugin, or the AuthPlugin class named by the system property solar.auth.plugin
     * (a local sign-in stand-in) when it is set.
     */
    private fun authPlugin(): AuthPlugin<*> =
        System.getProperty(AUTH_PLUGIN_SETTING)
            ?.let { Class.forName(it).getDeclaredConstructor().newInstance() as AuthPlugin<*> }
            ?: AWSCognitoAuthPlugin()

    companion object {
        private const val AUTH_PLUGIN_SETTING = "solar.auth.plugin"

        private lateinit var sInstance: EdpSolarApplication
        private lateinit var handler: ApplicationLifecycleHandler

        @JvmStatic
        fun getInstance(): EdpSolarApplication = sInstance

        val instance: EdpSolarApplication
            @JvmName("instanceProperty") get() = sInstance

        @JvmStatic
        fun getSolarLoginManager(): SolarLoginManager = sInstance.mSolarLoginManager

        val solarLoginManager: SolarLoginManager
            @JvmName("solarLoginManagerProperty") get() = sInstance.mSolarLoginManager

        @JvmStatic
        fun getSolarRealTimeManager(): SolarRealTimeManager = sInstance.mSolarRealTimeManager

        val solarRealTimeManager: SolarRealTimeManager
            @JvmName("solarRealTimeManagerProperty") get() = sInstance.mSolarRealTimeManager

        @JvmStatic
        fun getRefreshTokenPubSub(): RefreshTokenPubSub = sInstance.mRefreshTokenPubSub

        val refreshTokenPubSub: RefreshTokenPubSub
            @JvmName("refreshTokenPubSubProperty") get() = sInstance.mRefreshTokenPubSub

        val accountManager: AccountManagerProtocol
            get() = sInstance.mAccountManager

        val localeManager: LocaleManager
            get() = sInstance.localeManager

        val hostForSSL: String
            get() = EndpointsModule().coreHostForSSLPinning()

        lateinit var log: SolarDebugTree
            private set

        val isInBackground: Boolean
            get() = ApplicationLifecycleHandler.isIsInBackground

        val currentActivity: Activity?
            get() = handler.currentActivity

        /**
         * Closes the realtime connection; the next subscribe opens a new one.
         */
        fun refreshRealtime() {
            sInstance.mSolarRealTimeManager.closeConnection()
        }
    }
}
