/*
 * Wires a UseCaseGetRedyMail into Dagger's object graph through the Factory contract. A
 * UserManagementUseCases module and three dependency providers are fixed when the factory is
 * built. Every get call reads a Scheduler, an AccountManagerProtocol and a
 * UserManagementRepositoryImpl from them and passes all four values to the static proxy. The proxy
 * hands creation to the module's provide method and requires a non-null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyMail;

public final class UserManagementUseCases_ProvideUseCaseGetRedyMail$android_storeReleaseFactory implements Factory<UseCaseGetRedyMail> {
  private final UserManagementUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<UserManagementRepositoryImpl> repositoryProvider;

  public UserManagementUseCases_ProvideUseCaseGetRedyMail$android_storeReleaseFactory(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    // Only assignments happen here; no provider is queried, so building the factory does not touch
    // the dependencies.
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetRedyMail get() {
    return proxyProvideUseCaseGetRedyMail$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideUseCaseGetRedyMail$android_storeReleaseFactory create(
      UserManagementUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    return new UserManagementUseCases_ProvideUseCaseGetRedyMail$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static UseCaseGetRedyMail proxyProvideUseCaseGetRedyMail$android_storeRelease(
      UserManagementUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      UserManagementRepositoryImpl repository) {
    // If the module returns null, checkNotNull throws a NullPointerException with this text, so no
    // null use case reaches the caller.
    return Preconditions.checkNotNull(instance.provideUseCaseGetRedyMail$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
