/*
 * Lets Dagger satisfy HeatpumpRepository requests with HeatpumpRepositoryImpl; the method has no
 * body, so Dagger must be able to build the implementation itself.
 */
package pt.edp.solar.di.modules

import dagger.Binds
import dagger.Module

import pt.edp.solar.data.repository.HeatpumpRepositoryImpl
import pt.edp.solar.domain.repository.HeatpumpRepository

@Module
abstract class HeatpumpBindsModule {
    @Binds
    abstract fun bindHeatpumpRepository(
        heatpumpRepositoryImpl: HeatpumpRepositoryImpl
    ): HeatpumpRepository
}
