/*
 * Supplies a UseCaseUpdateRedyMail to Dagger. The factory holds the module and three providers,
 * and each get() pulls a scheduler, an account manager and a user-management repository and passes
 * them to the module's provide method. The static create method builds the factory. The static
 * proxy method does the module call and the non-null check, so get() and direct callers share one
 * path.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyMail;

public final class UserManagementUseCases_ProvideUseCaseUpdateRedyMail$android_storeReleaseFactory implements Factory<UseCaseUpdateRedyMail> {
    /**
     * The module owns the construction logic; this factory only gathers arguments and delegates to
     * it.
     */
    private final UserManagementUseCases module;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<AccountManagerProtocol> accountManagerProvider;

    private final Provider<UserManagementRepositoryImpl> repositoryProvider;

    public UserManagementUseCases_ProvideUseCaseUpdateRedyMail$android_storeReleaseFactory(UserManagementUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<UserManagementRepositoryImpl> repositoryProvider) {

        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UseCaseUpdateRedyMail get() {
        // Nothing is cached here, so every get() queries all three providers again, in argument
        // order scheduler, account manager, repository, before the module is called.
        return proxyProvideUseCaseUpdateRedyMail$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
    }

    public static UserManagementUseCases_ProvideUseCaseUpdateRedyMail$android_storeReleaseFactory create(UserManagementUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<UserManagementRepositoryImpl> repositoryProvider) {
        return new UserManagementUseCases_ProvideUseCaseUpdateRedyMail$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
    }

    public static UseCaseUpdateRedyMail proxyProvideUseCaseUpdateRedyMail$android_storeRelease(UserManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManagerProtocol, UserManagementRepositoryImpl repository) {
        // A null from the module makes Preconditions throw a NullPointerException with this
        // message, so null never reaches an injection site.
        return Preconditions.checkNotNull(instance.provideUseCaseUpdateRedyMail$android_storeRelease(scheduler, accountManagerProtocol, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
