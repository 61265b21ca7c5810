/*
 * Supplies UseCaseUpdateUserHouse to the dependency graph. The factory keeps the module and the
 * providers for scheduler, account manager and user-management repository, stored at construction
 * or via create. On each get() it resolves those providers and calls the static proxy method. That
 * method runs the module's provide method and guards against a null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUserHouse;

public final class UserManagementUseCases_ProvideUseCaseUpdateUserHouse$android_storeReleaseFactory implements Factory<UseCaseUpdateUserHouse> {
    /**
     * Receiver of the provide call that builds the use case; held unchanged for the factory's
     * lifetime.
     */
    private final UserManagementUseCases module;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<AccountManagerProtocol> accountManagerProvider;

    private final Provider<UserManagementRepositoryImpl> repositoryProvider;

    public UserManagementUseCases_ProvideUseCaseUpdateUserHouse$android_storeReleaseFactory(UserManagementUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<UserManagementRepositoryImpl> repositoryProvider) {

        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UseCaseUpdateUserHouse get() {
        // Every invocation asks the scheduler, account manager and repository providers again,
        // left to right, and runs the module method again, with no caching here.
        return proxyProvideUseCaseUpdateUserHouse$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
    }

    public static UserManagementUseCases_ProvideUseCaseUpdateUserHouse$android_storeReleaseFactory create(UserManagementUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<UserManagementRepositoryImpl> repositoryProvider) {
        return new UserManagementUseCases_ProvideUseCaseUpdateUserHouse$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
    }

    public static UseCaseUpdateUserHouse proxyProvideUseCaseUpdateUserHouse$android_storeRelease(UserManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManagerProtocol, UserManagementRepositoryImpl repository) {
        // A null returned by the module causes a NullPointerException with this message, so
        // callers never receive null.
        return Preconditions.checkNotNull(instance.provideUseCaseUpdateUserHouse$android_storeRelease(scheduler, accountManagerProtocol, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
