/*
 * Hands out UseCaseUpdateUser through Dagger's Factory contract. The module and providers for
 * scheduler, account manager and user-management repository are stored by the constructor or by
 * create, which only wraps it. get() resolves each provider and delegates to the static proxy
 * method. That method calls the module's provide method and throws if the module returns null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUser;

public final class UserManagementUseCases_ProvideUseCaseUpdateUser$android_storeReleaseFactory implements Factory<UseCaseUpdateUser> {
    /**
     * The provide method on this module does the real construction; the factory only wires
     * arguments into it.
     */
    private final UserManagementUseCases module;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<AccountManagerProtocol> accountManagerProvider;

    private final Provider<UserManagementRepositoryImpl> repositoryProvider;

    public UserManagementUseCases_ProvideUseCaseUpdateUser$android_storeReleaseFactory(UserManagementUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<UserManagementRepositoryImpl> repositoryProvider) {

        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UseCaseUpdateUser get() {
        // Providers are resolved fresh on each get() in argument order, so this factory adds no
        // caching of its own.
        return proxyProvideUseCaseUpdateUser$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
    }

    public static UserManagementUseCases_ProvideUseCaseUpdateUser$android_storeReleaseFactory create(UserManagementUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<UserManagementRepositoryImpl> repositoryProvider) {
        return new UserManagementUseCases_ProvideUseCaseUpdateUser$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
    }

    public static UseCaseUpdateUser proxyProvideUseCaseUpdateUser$android_storeRelease(UserManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManagerProtocol, UserManagementRepositoryImpl repository) {
        // Rejects a null from the module: Preconditions throws a NullPointerException with this
        // message instead of returning it.
        return Preconditions.checkNotNull(instance.provideUseCaseUpdateUser$android_storeRelease(scheduler, accountManagerProtocol, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
