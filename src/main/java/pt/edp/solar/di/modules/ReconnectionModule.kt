/*
 * Supplies one ReconnectionNavigator shared app-wide, unlike SolarAppNavigator, which AppModule
 * creates per injection.
 */
package pt.edp.solar.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pt.edp.solar.presentation.feature.meter.navigation.ReconnectionNavigator

@Module
class ReconnectionModule {

    @Provides
    @Singleton
    fun provideReconnectionNavigator(): ReconnectionNavigator {
        return ReconnectionNavigator()
    }
}
