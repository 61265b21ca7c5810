/*
 * Supplies a RedyMailStateManager to the dependency graph by calling
 * AppModule.provideMailboxStateManager with a scheduler, an account manager and a user management
 * repository. The three inputs are held as Providers and are resolved only inside get(). Both
 * get() and the static proxy route through one method that rejects a null result.
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.state.RedyMailStateManager;

public final class AppModule_ProvideMailboxStateManagerFactory implements Factory<RedyMailStateManager> {
  private final AppModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Typed to the concrete UserManagementRepositoryImpl rather than an interface, so the graph must
   * bind that class.
   */
  private final Provider<UserManagementRepositoryImpl> clientProvider;

  public AppModule_ProvideMailboxStateManagerFactory(
      AppModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> clientProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Each call resolves the three providers and calls the module again, so the factory keeps no
   * instance between calls.
   */
  @Override
  public RedyMailStateManager get() {
    return proxyProvideMailboxStateManager(module, schedulerProvider.get(), accountManagerProvider.get(), clientProvider.get());
  }

  /**
   * Only stores its arguments; no provider is resolved until get() runs.
   */
  public static AppModule_ProvideMailboxStateManagerFactory create(AppModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<UserManagementRepositoryImpl> clientProvider) {
    return new AppModule_ProvideMailboxStateManagerFactory(module, schedulerProvider, accountManagerProvider, clientProvider);
  }

  /**
   * Static path that can be called directly with ready values. Preconditions.checkNotNull throws
   * NullPointerException with the given message when the module method returns null.
   */
  public static RedyMailStateManager proxyProvideMailboxStateManager(AppModule instance,
      Scheduler scheduler, AccountManagerProtocol accountManager, UserManagementRepositoryImpl client) {
    return Preconditions.checkNotNull(instance.provideMailboxStateManager(scheduler, accountManager, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
