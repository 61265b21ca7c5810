/*
 * Maps the client, tax, user and notification manager interfaces to their implementations with
 * @Binds, so Dagger injects the implementation wherever the interface is asked for.
 */
package pt.edp.solar.di.modules

import dagger.Binds
import dagger.Module
import pt.edp.solar.domain.manager.client.ClientManager
import pt.edp.solar.domain.manager.client.ClientManagerImpl
import pt.edp.solar.domain.manager.notification.NotificationManager
import pt.edp.solar.domain.manager.notification.NotificationManagerImpl
import pt.edp.solar.domain.manager.tax.TaxManager
import pt.edp.solar.domain.manager.tax.TaxManagerImpl
import pt.edp.solar.domain.manager.user.UserManager
import pt.edp.solar.domain.manager.user.UserManagerImpl

@Module
abstract class ManagersBindsModule {

    /**
     * ClientManager is what UIAPIRegistrationWorker receives for its GCM token flag.
     */
    @Binds
    abstract fun bindsClientManager(clientManagerImpl: ClientManagerImpl): ClientManager

    @Binds
    abstract fun bindsTaxManager(generalManagerImpl: TaxManagerImpl): TaxManager

    /**
     * The UserManager and NotificationManager bound here feed AppModule's provideAccountManager.
     */
    @Binds
    abstract fun bindsUserManager(userManagerImpl: UserManagerImpl): UserManager

    @Binds
    abstract fun bindsNotificationManager(notificationManagerImpl: NotificationManagerImpl): NotificationManager

}
