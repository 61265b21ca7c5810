/*
 * Produces UseCaseUpdateRedyVictory instances on demand for the dependency graph. The module and
 * the providers for scheduler, account manager and user-management repository are captured once at
 * construction, either directly or through create. Every get() resolves the three providers and
 * forwards their values, with the module, to the static proxy method. That method invokes the
 * module's provide method and refuses a null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyVictory;

public final class UserManagementUseCases_ProvideUseCaseUpdateRedyVictory$android_storeReleaseFactory implements Factory<UseCaseUpdateRedyVictory> {
    /**
     * Receiver of the provide call; the module, not this factory, decides how the use case is
     * built.
     */
    private final UserManagementUseCases module;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<AccountManagerProtocol> accountManagerProvider;

    private final Provider<UserManagementRepositoryImpl> repositoryProvider;

    public UserManagementUseCases_ProvideUseCaseUpdateRedyVictory$android_storeReleaseFactory(UserManagementUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<UserManagementRepositoryImpl> repositoryProvider) {

        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UseCaseUpdateRedyVictory get() {
        // No caching: the providers are asked again on every call, in the order scheduler, account
        // manager, repository, and the module method runs again each time.
        return proxyProvideUseCaseUpdateRedyVictory$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
    }

    public static UserManagementUseCases_ProvideUseCaseUpdateRedyVictory$android_storeReleaseFactory create(UserManagementUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<UserManagementRepositoryImpl> repositoryProvider) {
        return new UserManagementUseCases_ProvideUseCaseUpdateRedyVictory$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
    }

    public static UseCaseUpdateRedyVictory proxyProvideUseCaseUpdateRedyVictory$android_storeRelease(UserManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManagerProtocol, UserManagementRepositoryImpl repository) {
        // checkNotNull turns a null return from the module into a NullPointerException carrying
        // this message rather than passing null on.
        return Preconditions.checkNotNull(instance.provideUseCaseUpdateRedyVictory$android_storeRelease(scheduler, accountManagerProtocol, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
