/*
 * Groups the app, endpoint and service modules into one Dagger module.
 */
package pt.edp.solar.di

import dagger.Module
import pt.edp.solar.di.modules.EndpointsModule
import pt.edp.solar.di.modules.ServicesModule

@Module(includes = [AppModule::class, EndpointsModule::class, ServicesModule::class])
interface AppComponent
