/*
 * Fills the application's @Inject fields. The constructor, or create, keeps one Provider per
 * field, and injectMembers asks each provider for a value and passes it to a static setter that
 * writes the field directly. Direct writes work because this class shares the package with
 * EdpRedyApplication and those fields are package-private. Values are fetched in the fixed order
 * of injectMembers. If a provider throws, fields set earlier keep their values and later ones stay
 * null. Each static setter can also be called on its own to set just one field.
 */
package pt.edp.solar;

import android.app.Activity;
import android.app.Service;

import androidx.work.Worker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSub;
import pt.edp.solar.data.repository.ReportsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.protocols.StorageManagerProtocol;
import pt.edp.solar.domain.pubsub.NotificationsPubSub;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solaraws.cognito.RedyLoginManager;
import pt.edp.solaraws.iot.RedyRealTimeManager;

import timber.log.Timber;

/**
 * One injector can serve any number of EdpRedyApplication objects, because it keeps providers
 * rather than values.
 */
public final class EdpRedyApplication_MembersInjector implements MembersInjector<EdpRedyApplication> {
  /**
   * get() runs once per injectMembers call, so whether two applications share an instance depends
   * on how the component scopes each binding.
   */
  private final Provider<String> hostForSSLProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> mActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> mServiceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Worker>> workerInjectorProvider;

  private final Provider<AccountManagerProtocol> mRedyAccountManagerProvider;

  private final Provider<StorageManagerProtocol> mStorageManagerProvider;

  private final Provider<Scheduler> mSchedulerProvider;

  private final Provider<Timber.DebugTree> mDebugTreeProvider;

  private final Provider<NotificationsPubSub> mNotificationsPubSubProvider;

  private final Provider<RedyLoginManager> mRedyLoginManagerProvider;

  private final Provider<RedyRealTimeManager> mRedyRealTimeManagerProvider;

  private final Provider<RefreshTokenPubSub> mRefreshTokenPubSubProvider;

  private final Provider<ReportsRepositoryImpl> mRxReportsApiClientProvider;

  /**
   * Arguments are matched by position. Since every provider has a distinct generic type, most
   * accidental swaps fail to compile, but new parameters must still be added in the same place
   * here, in create and in the fields.
   */
  public EdpRedyApplication_MembersInjector(Provider<String> hostForSSLProvider,
      Provider<DispatchingAndroidInjector<Activity>> mActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> mServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<Worker>> workerInjectorProvider,
      Provider<AccountManagerProtocol> mRedyAccountManagerProvider,
      Provider<StorageManagerProtocol> mStorageManagerProvider,
      Provider<Scheduler> mSchedulerProvider, Provider<Timber.DebugTree> mDebugTreeProvider,
      Provider<NotificationsPubSub> mNotificationsPubSubProvider,
      Provider<RedyLoginManager> mRedyLoginManagerProvider,
      Provider<RedyRealTimeManager> mRedyRealTimeManagerProvider,
      Provider<RefreshTokenPubSub> mRefreshTokenPubSubProvider,
      Provider<ReportsRepositoryImpl> mRxReportsApiClientProvider) {
    this.hostForSSLProvider = hostForSSLProvider;
    this.mActivityInjectorProvider = mActivityInjectorProvider;
    this.mServiceInjectorProvider = mServiceInjectorProvider;
    this.workerInjectorProvider = workerInjectorProvider;
    this.mRedyAccountManagerProvider = mRedyAccountManagerProvider;
    this.mStorageManagerProvider = mStorageManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mDebugTreeProvider = mDebugTreeProvider;
    this.mNotificationsPubSubProvider = mNotificationsPubSubProvider;
    this.mRedyLoginManagerProvider = mRedyLoginManagerProvider;
    this.mRedyRealTimeManagerProvider = mRedyRealTimeManagerProvider;
    this.mRefreshTokenPubSubProvider = mRefreshTokenPubSubProvider;
    this.mRxReportsApiClientProvider = mRxReportsApiClientProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the MembersInjector interface
   * type, so callers do not depend on this class.
   */
  public static MembersInjector<EdpRedyApplication> create(Provider<String> hostForSSLProvider,
      Provider<DispatchingAndroidInjector<Activity>> mActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> mServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<Worker>> workerInjectorProvider,
      Provider<AccountManagerProtocol> mRedyAccountManagerProvider,
      Provider<StorageManagerProtocol> mStorageManagerProvider,
      Provider<Scheduler> mSchedulerProvider, Provider<Timber.DebugTree> mDebugTreeProvider,
      Provider<NotificationsPubSub> mNotificationsPubSubProvider,
      Provider<RedyLoginManager> mRedyLoginManagerProvider,
      Provider<RedyRealTimeManager> mRedyRealTimeManagerProvider,
      Provider<RefreshTokenPubSub> mRefreshTokenPubSubProvider,
      Provider<ReportsRepositoryImpl> mRxReportsApiClientProvider) {
    return new EdpRedyApplication_MembersInjector(hostForSSLProvider, mActivityInjectorProvider, mServiceInjectorProvider, workerInjectorProvider, mRedyAccountManagerProvider, mStorageManagerProvider, mSchedulerProvider, mDebugTreeProvider, mNotificationsPubSubProvider, mRedyLoginManagerProvider, mRedyRealTimeManagerProvider, mRefreshTokenPubSubProvider, mRxReportsApiClientProvider);
  }

  /**
   * Each get() runs at call time, so the dependencies are built when the application calls
   * inject() during onCreate. The order here differs from the field order in the application,
   * which is harmless because the setters only assign.
   */
  @Override
  public void injectMembers(EdpRedyApplication instance) {
    // hostForSSL is fetched first, so a failure in its provider leaves every other field unset.
    injectHostForSSL(instance, hostForSSLProvider.get());
    injectMActivityInjector(instance, mActivityInjectorProvider.get());
    injectMServiceInjector(instance, mServiceInjectorProvider.get());
    injectWorkerInjector(instance, workerInjectorProvider.get());
    injectMRedyAccountManager(instance, mRedyAccountManagerProvider.get());
    injectMStorageManager(instance, mStorageManagerProvider.get());
    injectMScheduler(instance, mSchedulerProvider.get());
    injectMDebugTree(instance, mDebugTreeProvider.get());
    injectMNotificationsPubSub(instance, mNotificationsPubSubProvider.get());
    injectMRedyLoginManager(instance, mRedyLoginManagerProvider.get());
    injectMRedyRealTimeManager(instance, mRedyRealTimeManagerProvider.get());
    injectMRefreshTokenPubSub(instance, mRefreshTokenPubSubProvider.get());
    injectMRxReportsApiClient(instance, mRxReportsApiClientProvider.get());
  }

  /**
   * Assigns without a null check, so a null from the provider is stored as it is.
   */
  public static void injectHostForSSL(EdpRedyApplication instance, String hostForSSL) {
    instance.hostForSSL = hostForSSL;
  }

  public static void injectMActivityInjector(EdpRedyApplication instance,
      DispatchingAndroidInjector<Activity> mActivityInjector) {
    // Returned by activityInjector() when an activity asks to be injected.
    instance.mActivityInjector = mActivityInjector;
  }

  public static void injectMServiceInjector(EdpRedyApplication instance,
      DispatchingAndroidInjector<Service> mServiceInjector) {
    // Returned by serviceInjector() for services.
    instance.mServiceInjector = mServiceInjector;
  }

  public static void injectWorkerInjector(EdpRedyApplication instance,
      DispatchingAndroidInjector<Worker> workerInjector) {
    // Returned by workerInjector() for workers.
    instance.workerInjector = workerInjector;
  }

  public static void injectMRedyAccountManager(EdpRedyApplication instance,
      AccountManagerProtocol mRedyAccountManager) {
    // Read by getRedyAccountManagerInstance, getAccountManager and logOutUser.
    instance.mRedyAccountManager = mRedyAccountManager;
  }

  public static void injectMStorageManager(EdpRedyApplication instance,
      StorageManagerProtocol mStorageManager) {
    // onCreate reads this field right after injection for the cache-clearing flag, so it must be
    // set before that point.
    instance.mStorageManager = mStorageManager;
  }

  public static void injectMScheduler(EdpRedyApplication instance, Scheduler mScheduler) {
    // Exposed through the static getScheduler.
    instance.mScheduler = mScheduler;
  }

  public static void injectMDebugTree(EdpRedyApplication instance, Timber.DebugTree mDebugTree) {
    instance.mDebugTree = mDebugTree;
  }

  public static void injectMNotificationsPubSub(EdpRedyApplication instance,
      NotificationsPubSub mNotificationsPubSub) {
    // Stored on the application; none of the application's methods read it.
    instance.mNotificationsPubSub = mNotificationsPubSub;
  }

  public static void injectMRedyLoginManager(EdpRedyApplication instance,
      RedyLoginManager mRedyLoginManager) {
    // logOutUser reaches this through the static getRedyLoginManager to sign the user out.
    instance.mRedyLoginManager = mRedyLoginManager;
  }

  public static void injectMRedyRealTimeManager(EdpRedyApplication instance,
      RedyRealTimeManager mRedyRealTimeManager) {
    // refreshRealtime closes this manager's connection.
    instance.mRedyRealTimeManager = mRedyRealTimeManager;
  }

  public static void injectMRefreshTokenPubSub(EdpRedyApplication instance,
      RefreshTokenPubSub mRefreshTokenPubSub) {
    // Exposed through getRefreshTokenPubSub.
    instance.mRefreshTokenPubSub = mRefreshTokenPubSub;
  }

  public static void injectMRxReportsApiClient(EdpRedyApplication instance,
      ReportsRepositoryImpl mRxReportsApiClient) {
    // Set last, so it is the only field left unset if its own provider throws.
    instance.mRxReportsApiClient = mRxReportsApiClient;
  }
}
