/*
 * Registers Dagger injector factories for WorkManager workers; UIAPIRegistrationWorker gets a
 * subcomponent that installs UserManagementUseCases.
 */
package pt.edp.solar.di

import androidx.work.Worker
import dagger.Module
import dagger.android.AndroidInjector
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.Multibinds
import pt.edp.solar.data.service.google.fcm.UIAPIRegistrationWorker
import pt.edp.solar.di.usecases.UserManagementUseCases

@Module
abstract class AndroidWorkerInjectionModule {

    @ContributesAndroidInjector(modules = [UserManagementUseCases::class])
    abstract fun bindRegistrationWorker(): UIAPIRegistrationWorker

    @Multibinds
    abstract fun workerInjectorFactories(): Map<Class<out Worker>, AndroidInjector.Factory<out Worker>>
}
