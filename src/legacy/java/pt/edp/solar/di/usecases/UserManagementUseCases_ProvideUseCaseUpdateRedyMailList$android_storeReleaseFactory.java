/*
 * Supplies a UseCaseUpdateRedyMailList through Dagger's Factory interface. The constructor and the
 * static create method both just store the module and the providers for the scheduler, account
 * manager and user-management repository. At get() time the providers are resolved and handed to
 * the static proxy method. That method calls the module's provide method and rejects a null
 * result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyMailList;

public final class UserManagementUseCases_ProvideUseCaseUpdateRedyMailList$android_storeReleaseFactory implements Factory<UseCaseUpdateRedyMailList> {
    /**
     * Used only as the receiver of the provide call; the factory holds no other state besides the
     * providers.
     */
    private final UserManagementUseCases module;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<AccountManagerProtocol> accountManagerProvider;

    private final Provider<UserManagementRepositoryImpl> repositoryProvider;

    public UserManagementUseCases_ProvideUseCaseUpdateRedyMailList$android_storeReleaseFactory(UserManagementUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<UserManagementRepositoryImpl> repositoryProvider) {

        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UseCaseUpdateRedyMailList get() {
        // Each call re-resolves the scheduler, account manager and repository providers left to
        // right, so any scoping or reuse depends on those providers and the module, not on this
        // factory.
        return proxyProvideUseCaseUpdateRedyMailList$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
    }

    public static UserManagementUseCases_ProvideUseCaseUpdateRedyMailList$android_storeReleaseFactory create(UserManagementUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<UserManagementRepositoryImpl> repositoryProvider) {
        return new UserManagementUseCases_ProvideUseCaseUpdateRedyMailList$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
    }

    public static UseCaseUpdateRedyMailList proxyProvideUseCaseUpdateRedyMailList$android_storeRelease(UserManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManagerProtocol, UserManagementRepositoryImpl repository) {
        // The module's result passes through checkNotNull, which throws a NullPointerException
        // with the quoted message when the provide method returns null.
        return Preconditions.checkNotNull(instance.provideUseCaseUpdateRedyMailList$android_storeRelease(scheduler, accountManagerProtocol, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
