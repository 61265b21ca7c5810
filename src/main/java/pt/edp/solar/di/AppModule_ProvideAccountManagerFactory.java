/*
 * Supplies AccountManagerProtocol values to the Dagger graph by delegating to
 * AppModule.provideAccountManager. On each get(), it takes one value from each of the five
 * providers (context, house, user, notification and account preferences) in argument order. It
 * then passes them, together with the module, to the static provideAccountManager. That method
 * rejects a null result through Preconditions.checkNotNullFromProvides. This class holds no cached
 * instance, so every get() invokes the module method again.
 */
package pt.edp.solar.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.manager.AccountPreferencesManager;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.notification.NotificationManager;
import pt.edp.solar.domain.manager.user.UserManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class AppModule_ProvideAccountManagerFactory implements Factory<AccountManagerProtocol> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AccountPreferencesManager> accountPreferencesManagerProvider;

  public AppModule_ProvideAccountManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<HouseManager> houseManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AccountPreferencesManager> accountPreferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.accountPreferencesManagerProvider = accountPreferencesManagerProvider;
  }

  @Override
  public AccountManagerProtocol get() {
    // Every provider is queried on each call, in argument order. If a dependency provider throws,
    // the call stops before the module method runs.
    return provideAccountManager(module, contextProvider.get(), houseManagerProvider.get(), userManagerProvider.get(), notificationManagerProvider.get(), accountPreferencesManagerProvider.get());
  }

  /**
   * Static entry point that matches the constructor. It only stores the providers and resolves
   * none of them.
   */
  public static AppModule_ProvideAccountManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<HouseManager> houseManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AccountPreferencesManager> accountPreferencesManagerProvider) {
    return new AppModule_ProvideAccountManagerFactory(module, contextProvider, houseManagerProvider, userManagerProvider, notificationManagerProvider, accountPreferencesManagerProvider);
  }

  /**
   * Lets callers run the module method directly without a factory instance. A null return from the
   * module becomes a NullPointerException instead of being injected.
   */
  public static AccountManagerProtocol provideAccountManager(AppModule instance, Context context,
      HouseManager houseManager, UserManager userManager, NotificationManager notificationManager,
      AccountPreferencesManager accountPreferencesManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager(context, houseManager, userManager, notificationManager, accountPreferencesManager));
  }
}
