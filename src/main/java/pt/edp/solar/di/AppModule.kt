/*
 * Provides app-wide objects to the Dagger graph: the Application as Context, the account manager,
 * the log tree, two pub/sub channels, the login and real-time managers and a navigator. The
 * Context from provideContext feeds the account, login and real-time providers, and the account
 * manager also draws on managers bound in the managers modules. Singleton providers give every
 * injection point one shared instance, while the real-time manager and the navigator are built
 * anew each time they are injected.
 */
package pt.edp.solar.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSub
import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSubImpl
import pt.edp.solar.data.manager.AccountManager
import pt.edp.solar.data.manager.AccountPreferencesManager
import pt.edp.solar.domain.logs.SolarReleaseTree
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.notification.NotificationManager
import pt.edp.solar.domain.manager.user.UserManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.pubsub.VictoriesPubSub
import pt.edp.solar.domain.pubsub.VictoriesPubSubImpl
import pt.edp.solar.presentation.base.SolarAppNavigator
import pt.edp.solaraws.amplify.SolarLoginManager
import pt.edp.solaraws.iot.SolarRealTimeManager
import timber.log.Timber

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        return application
    }

    @Provides
    @Singleton
    fun provideAccountManager(
        context: Context,
        houseManager: HouseManager,
        userManager: UserManager,
        notificationManager: NotificationManager,
        accountPreferencesManager: AccountPreferencesManager
    ): AccountManagerProtocol {
        // MODE_PRIVATE keeps the AUTH_PREFS file readable only by this app.
        val prefs = context.getSharedPreferences("AUTH_PREFS", Context.MODE_PRIVATE)
        return AccountManager(prefs, houseManager, userManager, notificationManager, accountPreferencesManager)
    }

    /**
     * Callers asking for Timber.DebugTree receive a SolarReleaseTree, so that class must extend
     * DebugTree.
     */
    @Provides
    @Singleton
    fun provideDebugTree(): Timber.DebugTree {
        return SolarReleaseTree()
    }

    /**
     * Singleton, so every publisher and subscriber injects the same instance.
     */
    @Provides
    @Singleton
    fun provideVictoriesPubSub(): VictoriesPubSub {
        return VictoriesPubSubImpl()
    }

    @Provides
    @Singleton
    fun provideRefreshTokenPubSub(): RefreshTokenPubSub {
        return RefreshTokenPubSubImpl()
    }

    @Provides
    @Singleton
    fun provideRedyLoginManager(context: Context): SolarLoginManager {
        return SolarLoginManager(context)
    }

    /**
     * Unscoped, so each injection builds a new SolarRealTimeManager.
     */
    @Provides
    fun provideRedyRealTimeManager(context: Context): SolarRealTimeManager {
        return SolarRealTimeManager(context.applicationContext)
    }

    @Provides
    fun provideSolarAppNavigator(): SolarAppNavigator {
        return SolarAppNavigator()
    }
}
