/*
 * Aliases the network connection and dial contact interfaces to their implementations for
 * injection.
 */
package pt.edp.solar.di.modules

import dagger.Binds
import dagger.Module
import pt.edp.solar.presentation.utils.DialContact
import pt.edp.solar.presentation.utils.DialContactImpl
import pt.edp.solar.presentation.utils.NetworkConnection
import pt.edp.solar.presentation.utils.NetworkConnectionImpl

@Module
abstract class UtilsModule {
    /**
     * Scope and construction come from the NetworkConnectionImpl binding; this alias adds neither.
     */
    @Binds
    abstract fun bindsNetworkConnection(networkConnectionImpl: NetworkConnectionImpl): NetworkConnection

    @Binds
    abstract fun bindsDialContact(dialContactImpl: DialContactImpl): DialContact
}
