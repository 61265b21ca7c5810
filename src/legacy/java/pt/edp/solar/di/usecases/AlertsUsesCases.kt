/*
 * Registers with Dagger how to build each alert use case imported here. Every provider method
 * receives a Scheduler, an AccountManagerProtocol and the concrete AlertsRepositoryImpl from the
 * component and passes them to the use case constructor in that order. None of the methods carries
 * a scope annotation, so Dagger calls the matching method again for each injection point, and use
 * case instances are not shared between consumers. The module holds no state and needs no call
 * order. Whatever component includes it must be able to supply all three inputs.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides
import pt.edp.solar.data.repository.AlertsRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.alerts.UseCaseConfigureBudgetControl
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateConsumptionOutsideEconomicPeriod
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateEquipmentLeftTooLongAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateNoConsumptionByFridge
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateNoDataProductionFailureAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseCreatePossiblePowerFailureAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateProductionFailureAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateSignificantConsumptionIncreaseAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateUnusualConsumptionAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateZeroProductionFailureAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseDeleteConsumptionOutsideEconomicPeriod
import pt.edp.solar.domain.usecase.alerts.UseCaseDeleteEquipmentLeftTooLongAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseDeleteNoConsumptionByFridge
import pt.edp.solar.domain.usecase.alerts.UseCaseDeletePossiblePowerFailureAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseDeleteProductionFailureAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseDeleteSignificantConsumptionIncreaseAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseDeleteUnusualConsumptionAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseGetAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseGetAlerts
import pt.edp.solar.domain.usecase.alerts.UseCaseUpdateAlerts
import pt.edp.solar.domain.usecase.alerts.UseCaseUpdateNoConsumptionByFridge
import pt.edp.solar.domain.usecase.alerts.UseCaseUpdateSignificantConsumptionIncreaseAlert

/**
 * The class has no fields and only its implicit no-argument constructor, so Dagger can create the
 * module itself when a component lists it.
 */
@Module
class AlertsUsesCases {
    /**
     * Dagger binds by return type. Adding a second provider for UseCaseGetAlerts to the same
     * component causes a duplicate binding error at compile time.
     */
    @Provides
    internal fun provideUseCaseGetAlerts(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseGetAlerts {
        // The arguments are positional, so they must follow the constructor's parameter order:
        // scheduler, account manager, repository. If that signature changes, this call must change
        // with it.
        return UseCaseGetAlerts(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * The concrete AlertsRepositoryImpl is requested, not an interface. The graph must therefore
     * be able to construct or provide that exact class for any of these methods to resolve.
     */
    @Provides
    internal fun provideUseCaseGetAlert(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseGetAlert {
        return UseCaseGetAlert(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * The internal modifier keeps this factory out of reach of Kotlin callers outside this
     * compilation module. Consumers are expected to get the use case through injection.
     */
    @Provides
    internal fun provideUseCaseCreatePossiblePowerFailureAlert(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseCreatePossiblePowerFailureAlert {
        return UseCaseCreatePossiblePowerFailureAlert(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * The delete use case takes the same repository type as its create counterpart. Whether both
     * end up with the same repository object depends on how AlertsRepositoryImpl is scoped, not on
     * anything here.
     */
    @Provides
    internal fun provideUseCaseDeletePossiblePowerFailureAlert(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseDeletePossiblePowerFailureAlert {
        return UseCaseDeletePossiblePowerFailureAlert(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * This method is unscoped, so each class that injects UseCaseCreateEquipmentLeftTooLongAlert
     * receives its own freshly constructed instance.
     */
    @Provides
    internal fun provideUseCaseCreateEquipmentLeftTooLongAlert(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseCreateEquipmentLeftTooLongAlert {
        return UseCaseCreateEquipmentLeftTooLongAlert(
            scheduler,
            accountManager,
            repository
        )
    }

    @Provides
    internal fun provideUseCaseDeleteEquipmentLeftTooLongAlert(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseDeleteEquipmentLeftTooLongAlert {
        return UseCaseDeleteEquipmentLeftTooLongAlert(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * The unusual-consumption create and delete providers are independent bindings. Either can be
     * injected without the other.
     */
    @Provides
    internal fun provideUseCaseCreateUnusualConsumptionAlert(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseCreateUnusualConsumptionAlert {
        return UseCaseCreateUnusualConsumptionAlert(
            scheduler,
            accountManager,
            repository
        )
    }

    @Provides
    internal fun provideUseCaseDeleteUnusualConsumptionAlert(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseDeleteUnusualConsumptionAlert {
        return UseCaseDeleteUnusualConsumptionAlert(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * For this type, as for the other use cases, the only inputs passed are the three shared
     * dependencies. Anything else the use case needs must arrive as call arguments, not through
     * this provider.
     */
    @Provides
    internal fun provideUseCaseCreateProductionFailureAlert(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseCreateProductionFailureAlert {
        return UseCaseCreateProductionFailureAlert(
            scheduler,
            accountManager,
            repository
        )
    }

    @Provides
    internal fun provideUseCaseDeleteProductionFailureAlert(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseDeleteProductionFailureAlert {
        return UseCaseDeleteProductionFailureAlert(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * Budget control is configured through the alerts repository too, so it needs no dependency
     * beyond the shared three.
     */
    @Provides
    internal fun provideUseCaseConfigureBudgetControl(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseConfigureBudgetControl {
        return UseCaseConfigureBudgetControl(
            scheduler,
            accountManager,
            repository
        )
    }

    @Provides
    internal fun provideUseCaseCreateSignificantConsumptionIncreaseAlert(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseCreateSignificantConsumptionIncreaseAlert {
        return UseCaseCreateSignificantConsumptionIncreaseAlert(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * Update providers follow the same recipe as the create and delete ones. What the repository
     * call actually does is decided entirely inside the use case.
     */
    @Provides
    internal fun provideUseCaseUpdateSignificantConsumptionIncreaseAlert(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseUpdateSignificantConsumptionIncreaseAlert {
        return UseCaseUpdateSignificantConsumptionIncreaseAlert(
            scheduler,
            accountManager,
            repository
        )
    }

    @Provides
    internal fun provideUseCaseDeleteSignificantConsumptionIncreaseAlert(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseDeleteSignificantConsumptionIncreaseAlert {
        return UseCaseDeleteSignificantConsumptionIncreaseAlert(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * A consumer that injects both the create and the delete use case for the economic period
     * receives two separate objects.
     */
    @Provides
    internal fun provideUseCaseCreateConsumptionOutsideEconomicPeriod(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseCreateConsumptionOutsideEconomicPeriod {
        return UseCaseCreateConsumptionOutsideEconomicPeriod(
            scheduler,
            accountManager,
            repository
        )
    }

    @Provides
    internal fun provideUseCaseDeleteConsumptionOutsideEconomicPeriod(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseDeleteConsumptionOutsideEconomicPeriod {
        return UseCaseDeleteConsumptionOutsideEconomicPeriod(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * The create, update and delete providers for the fridge alert are all wired identically. Only
     * the returned type tells them apart.
     */
    @Provides
    internal fun provideUseCaseCreateNoConsumptionByFridge(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseCreateNoConsumptionByFridge {
        return UseCaseCreateNoConsumptionByFridge(
            scheduler,
            accountManager,
            repository
        )
    }

    @Provides
    internal fun provideUseCaseUpdateNoConsumptionByFridge(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseUpdateNoConsumptionByFridge {
        return UseCaseUpdateNoConsumptionByFridge(
            scheduler,
            accountManager,
            repository
        )
    }

    @Provides
    internal fun provideUseCaseDeleteNoConsumptionByFridge(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseDeleteNoConsumptionByFridge {
        return UseCaseDeleteNoConsumptionByFridge(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * UseCaseUpdateAlerts is a separate binding from the single-alert use cases. Requesting it
     * does not instantiate any of them.
     */
    @Provides
    internal fun provideUseCaseUpdateAlerts(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseUpdateAlerts {
        return UseCaseUpdateAlerts(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * The method name differs from the returned type's name. Dagger ignores method names and
     * resolves this binding by the return type UseCaseCreateZeroProductionFailureAlert, so
     * renaming the method changes nothing for consumers.
     */
    @Provides
    internal fun provideUseCaseCreateZeroProductionAlert(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseCreateZeroProductionFailureAlert {
        return UseCaseCreateZeroProductionFailureAlert(
            scheduler,
            accountManager,
            repository
        )
    }

    /**
     * This binding is also resolved by its return type, UseCaseCreateNoDataProductionFailureAlert.
     * The shorter method name plays no part.
     */
    @Provides
    internal fun provideUseCaseCreateNoDataProductionAlert(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: AlertsRepositoryImpl
    ): UseCaseCreateNoDataProductionFailureAlert {
        return UseCaseCreateNoDataProductionFailureAlert(
            scheduler,
            accountManager,
            repository
        )
    }
}
