/*
 * Supplies the equipment use cases to Dagger. Each provider takes a Scheduler, an
 * AccountManagerProtocol and the concrete EquipmentRepositoryImpl from the component and passes
 * them, in that order, to the use case constructor. No provider is scoped, so each injection
 * builds a new instance, and the module keeps no state. Unlike the alert providers, these methods
 * are public, so Kotlin code anywhere can also call them directly as plain factories.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides
import pt.edp.solar.data.repository.EquipmentRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.equipment.UseCaseClientHasSmartMeter
import pt.edp.solar.domain.usecase.equipment.UseCaseGetContractedPower
import pt.edp.solar.domain.usecase.equipment.UseCaseGetDevice
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModules
import pt.edp.solar.domain.usecase.equipment.UseCaseGetFilteredModulesAnd
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouseTariff
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModule
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModules
import pt.edp.solar.domain.usecase.equipment.UseCaseGetReconnectInfo
import pt.edp.solar.domain.usecase.equipment.UseCaseUpdateHouseInfo
import pt.edp.solar.domain.usecase.equipment.UseCaseUpdateModuleInfo

/**
 * Dagger creates this module through its implicit no-argument constructor when a component
 * includes it.
 */
@Module
class EquipmentsUseCases {
    /**
     * This binding is resolved by the return type UseCaseGetDevice. EquipmentRepositoryImpl must
     * itself be injectable or provided elsewhere in the graph.
     */
    @Provides
    fun provideUseCaseGetDevice(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseGetDevice {
        // The arguments are positional and must match the constructor's parameter order.
        return UseCaseGetDevice(
            scheduler,
            accountManager,
            repository
        )
    }

    @Provides
    fun provideUseCaseGetModule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseGetModule {
        return UseCaseGetModule(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * UseCaseGetModules and UseCaseGetModule are distinct types, so each has its own binding, even
     * though their providers are identical.
     */
    @Provides
    fun provideUseCaseGetModules(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseGetModules {
        return UseCaseGetModules(
            scheduler,
            accountManager,
            repository
        )
    }

    @Provides
    fun provideUseCaseGetFilteredModules(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseGetFilteredModules {
        return UseCaseGetFilteredModules(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * UseCaseGetFilteredModulesAnd is a separate type from UseCaseGetFilteredModules. Dagger keeps
     * them as independent bindings.
     */
    @Provides
    fun provideUseCaseGetFilteredModulesAnd(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseGetFilteredModulesAnd {
        return UseCaseGetFilteredModulesAnd(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * Like every provider here, this one is unscoped, so each injection of
     * UseCaseClientHasSmartMeter creates a new object.
     */
    @Provides
    fun provideUseCaseClientHasSmartMeter(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseClientHasSmartMeter {
        return UseCaseClientHasSmartMeter(
            scheduler,
            accountManager,
            repository
        )
    }

    @Provides
    fun provideUseCaseUpdateModuleInfo(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseUpdateModuleInfo {
        return UseCaseUpdateModuleInfo(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * The tariff, contracted power and house info use cases all draw on the same equipment
     * repository type.
     */
    @Provides
    fun provideUseCaseGetHouseTariff(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseGetHouseTariff {
        return UseCaseGetHouseTariff(
            scheduler,
            accountManager,
            repository
        )
    }

    @Provides
    fun provideUseCaseGetContractedPower(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseGetContractedPower {
        return UseCaseGetContractedPower(
            scheduler,
            accountManager,
            repository
        )
    }

    @Provides
    fun provideUseCaseUpdateHouseInfo(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseUpdateHouseInfo {
        return UseCaseUpdateHouseInfo(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * Declaring a second provider for UseCaseGetReconnectInfo in the same component would cause a
     * duplicate binding error.
     */
    @Provides
    fun provideUseCaseGetReconnectInfo(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: EquipmentRepositoryImpl
    ): UseCaseGetReconnectInfo {
        return UseCaseGetReconnectInfo(
            scheduler,
            accountManager,
            repository
        )
    }
}
