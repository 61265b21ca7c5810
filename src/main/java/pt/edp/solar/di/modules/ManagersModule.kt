/*
 * Builds the house, smart meter and module managers as singletons, each from the Hilt application
 * context, so every injection point shares one instance of each.
 */
package pt.edp.solar.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.manager.house.HouseManagerImpl
import pt.edp.solar.domain.manager.module.ModuleManager
import pt.edp.solar.domain.manager.module.ModuleManagerImpl
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManagerImpl

@Module
class ManagersModule {

    /**
     * The HouseManager made here is one of the inputs to AppModule's provideAccountManager.
     */
    @Provides
    @Singleton
    fun provideHouseManager(
        @ApplicationContext context: Context,
    ) : HouseManager {
        // @ApplicationContext is Hilt's qualifier, a separate binding from the unqualified Context
        // that AppModule provides.
        return HouseManagerImpl(context)
    }

    @Provides
    @Singleton
    fun provideSmartMeterManager(
        @ApplicationContext context: Context
    ) : SmartMeterManager {
        return SmartMeterManagerImpl(context)

    }

    @Provides
    @Singleton
    fun provideModuleManager(
        @ApplicationContext context: Context
    ) : ModuleManager {
        return ModuleManagerImpl(context)
    }
}
