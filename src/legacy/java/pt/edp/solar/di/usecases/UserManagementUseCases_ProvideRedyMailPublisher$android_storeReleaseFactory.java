/*
 * Creates RedyMailPublisher objects: when get() is called it collects a scheduler, an account
 * manager and a user-management repository from three providers. It forwards them to
 * UserManagementUseCases.provideRedyMailPublisher$android_storeRelease. The static proxy method
 * holds that call and its null check, so get() and outside callers share one path.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.pubsub.RedyMailPublisher;
import pt.edp.solar.domain.scheduler.Scheduler;

public final class UserManagementUseCases_ProvideRedyMailPublisher$android_storeReleaseFactory implements Factory<RedyMailPublisher> {
  /**
   * Receiver for the provides call; a null module here only shows up as a NullPointerException on
   * the first get().
   */
  private final UserManagementUseCases module;

  /**
   * Source of the scheduler passed as the module method's first argument.
   */
  private final Provider<Scheduler> provideProcessorSchedulerProvider;

  private final Provider<AccountManagerProtocol> providesAccountManagerProvider;

  private final Provider<UserManagementRepositoryImpl> repositoryProvider;

  public UserManagementUseCases_ProvideRedyMailPublisher$android_storeReleaseFactory(
      UserManagementUseCases module, Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.provideProcessorSchedulerProvider = provideProcessorSchedulerProvider;
    this.providesAccountManagerProvider = providesAccountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RedyMailPublisher get() {
    // Java evaluates these three provider calls left to right before the proxy runs, so the module
    // sees the objects supplied at this moment.
    return proxyProvideRedyMailPublisher$android_storeRelease(module, provideProcessorSchedulerProvider.get(), providesAccountManagerProvider.get(), repositoryProvider.get());
  }

  public static UserManagementUseCases_ProvideRedyMailPublisher$android_storeReleaseFactory create(
      UserManagementUseCases module, Provider<Scheduler> provideProcessorSchedulerProvider,
      Provider<AccountManagerProtocol> providesAccountManagerProvider,
      Provider<UserManagementRepositoryImpl> repositoryProvider) {
    // Stores the arguments unchanged; nothing is resolved until get().
    return new UserManagementUseCases_ProvideRedyMailPublisher$android_storeReleaseFactory(module, provideProcessorSchedulerProvider, providesAccountManagerProvider, repositoryProvider);
  }

  public static RedyMailPublisher proxyProvideRedyMailPublisher$android_storeRelease(
      UserManagementUseCases instance, Scheduler processorScheduler,
      AccountManagerProtocol accountManager, UserManagementRepositoryImpl repository) {
    // Guards against a null publisher by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRedyMailPublisher$android_storeRelease(processorScheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
