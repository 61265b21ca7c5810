/*
 * Holds one Provider for each injected field of EdpSolarApplication. When injectMembers runs, it
 * asks each provider for a value and stores it through the matching static inject method. Values
 * are fetched at injection time, not when the injector is built, so a provider's scope decides
 * whether the application gets a shared instance or a new one. The static methods can also be
 * called alone to set a single field.
 */
package pt.edp.solar;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSub;
import pt.edp.solar.data.manager.LocaleManager;
import pt.edp.solar.domain.manager.client.ClientManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solaraws.amplify.SolarLoginManager;
import pt.edp.solaraws.iot.SolarRealTimeManager;

/**
 * Sets the seven injected fields on an EdpSolarApplication after construction. The fields are
 * assigned directly, so they must stay visible and must not be final.
 */
public final class EdpSolarApplication_MembersInjector implements MembersInjector<EdpSolarApplication> {
  /**
   * Each provider field is final and set once in the constructor; a provider is asked for its
   * value only inside injectMembers.
   */
  private final Provider<EdpSolarWorkerFactory> workerFactoryProvider;

  private final Provider<AccountManagerProtocol> mAccountManagerProvider;

  private final Provider<SolarLoginManager> mSolarLoginManagerProvider;

  private final Provider<SolarRealTimeManager> mSolarRealTimeManagerProvider;

  private final Provider<RefreshTokenPubSub> mRefreshTokenPubSubProvider;

  private final Provider<ClientManager> clientManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * All seven arguments have distinct types, so passing two of them in the wrong order fails to
   * compile.
   */
  public EdpSolarApplication_MembersInjector(Provider<EdpSolarWorkerFactory> workerFactoryProvider,
      Provider<AccountManagerProtocol> mAccountManagerProvider,
      Provider<SolarLoginManager> mSolarLoginManagerProvider,
      Provider<SolarRealTimeManager> mSolarRealTimeManagerProvider,
      Provider<RefreshTokenPubSub> mRefreshTokenPubSubProvider,
      Provider<ClientManager> clientManagerProvider, Provider<LocaleManager> localeManagerProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mSolarLoginManagerProvider = mSolarLoginManagerProvider;
    this.mSolarRealTimeManagerProvider = mSolarRealTimeManagerProvider;
    this.mRefreshTokenPubSubProvider = mRefreshTokenPubSubProvider;
    this.clientManagerProvider = clientManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Each call builds a new injector around the given providers; nothing is cached.
   */
  public static MembersInjector<EdpSolarApplication> create(
      Provider<EdpSolarWorkerFactory> workerFactoryProvider,
      Provider<AccountManagerProtocol> mAccountManagerProvider,
      Provider<SolarLoginManager> mSolarLoginManagerProvider,
      Provider<SolarRealTimeManager> mSolarRealTimeManagerProvider,
      Provider<RefreshTokenPubSub> mRefreshTokenPubSubProvider,
      Provider<ClientManager> clientManagerProvider, Provider<LocaleManager> localeManagerProvider) {
    return new EdpSolarApplication_MembersInjector(workerFactoryProvider, mAccountManagerProvider, mSolarLoginManagerProvider, mSolarRealTimeManagerProvider, mRefreshTokenPubSubProvider, clientManagerProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(EdpSolarApplication instance) {
    // Each call writes only its own field. If a provider throws, the fields after it in this list
    // stay unset, and a later read of one of those lateinit fields throws.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectMAccountManager(instance, mAccountManagerProvider.get());
    injectMSolarLoginManager(instance, mSolarLoginManagerProvider.get());
    injectMSolarRealTimeManager(instance, mSolarRealTimeManagerProvider.get());
    injectMRefreshTokenPubSub(instance, mRefreshTokenPubSubProvider.get());
    injectClientManager(instance, clientManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectWorkerFactory(EdpSolarApplication instance,
      EdpSolarWorkerFactory workerFactory) {
    // Plain assignment overwrites any earlier value, so running the injector twice replaces every
    // field with whatever the providers return at that time.
    instance.workerFactory = workerFactory;
  }

  public static void injectMAccountManager(EdpSolarApplication instance,
      AccountManagerProtocol mAccountManager) {
    instance.mAccountManager = mAccountManager;
  }

  public static void injectMSolarLoginManager(EdpSolarApplication instance,
      SolarLoginManager mSolarLoginManager) {
    instance.mSolarLoginManager = mSolarLoginManager;
  }

  public static void injectMSolarRealTimeManager(EdpSolarApplication instance,
      SolarRealTimeManager mSolarRealTimeManager) {
    instance.mSolarRealTimeManager = mSolarRealTimeManager;
  }

  public static void injectMRefreshTokenPubSub(EdpSolarApplication instance,
      RefreshTokenPubSub mRefreshTokenPubSub) {
    instance.mRefreshTokenPubSub = mRefreshTokenPubSub;
  }

  public static void injectClientManager(EdpSolarApplication instance,
      ClientManager clientManager) {
    instance.clientManager = clientManager;
  }

  public static void injectLocaleManager(EdpSolarApplication instance,
      LocaleManager localeManager) {
    // EdpSolarApplication.onCreate and onConfigurationChanged both call localeManager, so this
    // must have run before either of them.
    instance.localeManager = localeManager;
  }
}
