/*
 * Builds every rule use case from the same three collaborators: a Scheduler, an
 * AccountManagerProtocol and a RuleRepositoryImpl, which Dagger resolves from the component graph
 * and passes to each provider. No provider keeps state or does anything beyond calling a
 * constructor with named arguments, so the methods are independent and run in no required order.
 * None is scoped, so Dagger runs a provider each time its use case is requested and every
 * injection site gets a fresh use case object. Whether the three arguments are shared depends only
 * on their own bindings.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides
import pt.edp.solar.data.repository.RuleRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.rule.UseCaseDeletePowerControlRule
import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleLowTariffRule
import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleStandByKillerRule
import pt.edp.solar.domain.usecase.rule.UseCaseEnableRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetAllScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetLowCostTariffRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetOnOffScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetPowerControlRule
import pt.edp.solar.domain.usecase.rule.UseCaseGetRuleById
import pt.edp.solar.domain.usecase.rule.UseCaseGetStandByKillerRule
import pt.edp.solar.domain.usecase.rule.UseCasePostOnOffScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCasePostPowerControlRule
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleLowTariffRule
import pt.edp.solar.domain.usecase.rule.UseCasePostScheduleStandByKillerRule
import pt.edp.solar.domain.usecase.rule.UseCasePutOnOffScheduleRule
import pt.edp.solar.domain.usecase.rule.UseCasePutRetryRule
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleLowTariffRule
import pt.edp.solar.domain.usecase.rule.UseCasePutScheduleStandByKillerRule

/**
 * The empty parentheses declare no includes or subcomponents, so this module contributes only its
 * own providers. The component that lists it must itself supply Scheduler, AccountManagerProtocol
 * and the concrete RuleRepositoryImpl, or Dagger fails at compile time with a missing binding.
 */
@Module()
class RulesUseCases {

    /**
     * Dagger keys this binding on the return type alone, so the method name can change freely. A
     * second provider in the same component that returns UseCaseGetAllScheduleRule would be a
     * duplicate binding error.
     */
    @Provides
    fun provideUseCaseGetAllScheduleRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCaseGetAllScheduleRule {
        // Named arguments tie each value to its parameter by name, so reordering the use case
        // constructor leaves this call valid, while renaming a constructor parameter breaks it at
        // compile time.
        return UseCaseGetAllScheduleRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    /**
     * Same shape as the provider above; only the constructed type differs, and that type is what
     * lets Dagger tell the bindings apart.
     */
    @Provides
    fun provideUseCaseGetOnOffScheduleRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCaseGetOnOffScheduleRule {
        return UseCaseGetOnOffScheduleRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    @Provides
    fun provideUseCasePostOnOffScheduleRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCasePostOnOffScheduleRule {
        return UseCasePostOnOffScheduleRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    @Provides
    fun provideUseCasePutOnOffScheduleRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCasePutOnOffScheduleRule {
        return UseCasePutOnOffScheduleRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    /**
     * Asks for RuleRepositoryImpl rather than an interface, so the repository class itself must be
     * injectable or provided; binding only an interface would leave this parameter unresolved.
     */
    @Provides
    fun provideUseCaseDeleteScheduleRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCaseDeleteScheduleRule {
        return UseCaseDeleteScheduleRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    /**
     * The space before the colon in this signature and the next few is only formatting and has no
     * effect on the binding.
     */
    @Provides
    fun provideUseCaseGetLowCostTariffRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ) : UseCaseGetLowCostTariffRule {
        return UseCaseGetLowCostTariffRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    @Provides
    fun provideUseCaseGetPowerControlRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ) : UseCaseGetPowerControlRule {
        return UseCaseGetPowerControlRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    @Provides
    fun provideUseCasePostPowerControlRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ) : UseCasePostPowerControlRule {
        return UseCasePostPowerControlRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    @Provides
    fun provideUseCaseDeletePowerControlRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ) : UseCaseDeletePowerControlRule {
        return UseCaseDeletePowerControlRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    /**
     * The method name says LowCostTariff while the returned type is
     * UseCasePostScheduleLowTariffRule, and injection sites must request the returned type because
     * Dagger ignores the method name when matching.
     */
    @Provides
    fun provideUseCasePostLowCostTariffRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCasePostScheduleLowTariffRule {
        return UseCasePostScheduleLowTariffRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    /**
     * As with the post provider, consumers inject UseCasePutScheduleLowTariffRule; the
     * LowCostTariff wording exists only in this method's name.
     */
    @Provides
    fun provideUseCasePutLowCostTariffRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCasePutScheduleLowTariffRule {
        return UseCasePutScheduleLowTariffRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    @Provides
    fun provideUseCaseDeleteLowCostTariffRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCaseDeleteScheduleLowTariffRule {
        return UseCaseDeleteScheduleLowTariffRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    @Provides
    fun provideUseCaseGetStandByKillerRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCaseGetStandByKillerRule {
        return UseCaseGetStandByKillerRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    /**
     * Here too the method name drops the Schedule part that the returned
     * UseCasePostScheduleStandByKillerRule carries, and only the return type matters for
     * injection.
     */
    @Provides
    fun provideUseCasePostStandByKillerRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCasePostScheduleStandByKillerRule {
        return UseCasePostScheduleStandByKillerRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    @Provides
    fun provideUseCasePutStandByKillerRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCasePutScheduleStandByKillerRule {
        return UseCasePutScheduleStandByKillerRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    @Provides
    fun provideUseCaseDeleteStandByKillerRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCaseDeleteScheduleStandByKillerRule {
        return UseCaseDeleteScheduleStandByKillerRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    /**
     * Receives the same three dependency types as the kind-specific providers, so if
     * RuleRepositoryImpl is scoped in the component, this use case and all the others here work on
     * one repository instance.
     */
    @Provides
    fun provideUseCaseEnableRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCaseEnableRule {
        return UseCaseEnableRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    @Provides
    fun provideUseCaseGetRuleById(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCaseGetRuleById {
        return UseCaseGetRuleById(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }

    /**
     * Adding another rule use case means another method of this same shape, with a return type
     * that no other provider in the component already binds.
     */
    @Provides
    fun provideUseCasePutRetryRule(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RuleRepositoryImpl
    ): UseCasePutRetryRule {
        return UseCasePutRetryRule(
            scheduler = scheduler,
            accountManager = accountManager,
            repository = repository
        )
    }
}
