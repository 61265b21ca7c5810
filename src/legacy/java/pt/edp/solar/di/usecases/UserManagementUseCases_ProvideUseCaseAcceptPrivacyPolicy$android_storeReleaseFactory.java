/*
 * Supplies UseCaseAcceptPrivacyPolicy objects to the injection graph. The module field and three
 * providers are fixed at construction. get() asks the providers for a scheduler, an account
 * manager and a UserManagementRepositoryImpl. The static proxy method then passes them to
 * UserManagementUseCases.provideUseCaseAcceptPrivacyPolicy$android_storeRelease and checks that
 * the result is not null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy;

public final class UserManagementUseCases_ProvideUseCaseAcceptPrivacyPolicy$android_storeReleaseFactory implements Factory<UseCaseAcceptPrivacyPolicy> {
  /**
   * Final and set once, so the same module object backs every use case this factory produces.
   */
  private final UserManagementUseCases module;

  private final Provider<Scheduler> provideProcessorSchedulerProvider;

  /**
   * Provides the account manager handed to the module as its second argument.
   */
  private final Provider<AccountManagerProtocol> providesAccountManagerProvider;

  private final Provider<UserManagementRepositoryImpl> repositoryProvider;

  public UserManagementUseCases_ProvideUseCaseAcceptPrivacyPolicy$android_storeReleaseFactory(
      UserManagementUseCases module, Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.provideProcessorSchedulerProvider = provideProcessorSchedulerProvider;
    this.providesAccountManagerProvider = providesAccountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseAcceptPrivacyPolicy get() {
    // Provider values are taken at call time; two calls may receive different dependency objects
    // if the providers return new ones.
    return proxyProvideUseCaseAcceptPrivacyPolicy$android_storeRelease(module, provideProcessorSchedulerProvider.get(), providesAccountManagerProvider.get(), repositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideUseCaseAcceptPrivacyPolicy$android_storeReleaseFactory create(
      UserManagementUseCases module, Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    // Builds a factory from the module and providers without resolving any of them.
    return new UserManagementUseCases_ProvideUseCaseAcceptPrivacyPolicy$android_storeReleaseFactory(module, provideProcessorSchedulerProvider, providesAccountManagerProvider, repositoryProvider);
  }

  public static UseCaseAcceptPrivacyPolicy proxyProvideUseCaseAcceptPrivacyPolicy$android_storeRelease(
      UserManagementUseCases instance, Scheduler processorScheduler,
      AccountManagerProtocol accountManager, UserManagementRepositoryImpl repository) {
    // The module's result is returned as is when non-null; a null leads to a NullPointerException
    // carrying the message shown.
    return Preconditions.checkNotNull(instance.provideUseCaseAcceptPrivacyPolicy$android_storeRelease(processorScheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
