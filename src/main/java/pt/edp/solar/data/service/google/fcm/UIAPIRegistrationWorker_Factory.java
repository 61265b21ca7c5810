/*
 * Builds UIAPIRegistrationWorker objects by combining the Context and WorkerParameters supplied on
 * each call with three dependencies drawn from providers. get resolves the
 * notification-subscription use case, the client manager and the account manager at call time and
 * passes everything to newInstance, which calls the worker's constructor in that argument order.
 */
package pt.edp.solar.data.service.google.fcm;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.client.ClientManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.usecase.notifications.UseCaseSubscribeToNotifications;

public final class UIAPIRegistrationWorker_Factory {
  private final Provider<UseCaseSubscribeToNotifications> mSubscribeToPushNotificationsUseCaseProvider;

  private final Provider<ClientManager> clientManagerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  public UIAPIRegistrationWorker_Factory(
      Provider<UseCaseSubscribeToNotifications> mSubscribeToPushNotificationsUseCaseProvider,
      Provider<ClientManager> clientManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider) {
    this.mSubscribeToPushNotificationsUseCaseProvider = mSubscribeToPushNotificationsUseCaseProvider;
    this.clientManagerProvider = clientManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Each call asks every provider again, so two workers built here share a dependency only if its
   * provider hands back the same object.
   */
  public UIAPIRegistrationWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, mSubscribeToPushNotificationsUseCaseProvider.get(), clientManagerProvider.get(), accountManagerProvider.get());
  }

  public static UIAPIRegistrationWorker_Factory create(
      Provider<UseCaseSubscribeToNotifications> mSubscribeToPushNotificationsUseCaseProvider,
      Provider<ClientManager> clientManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider) {
    return new UIAPIRegistrationWorker_Factory(mSubscribeToPushNotificationsUseCaseProvider, clientManagerProvider, accountManagerProvider);
  }

  /**
   * Takes every argument directly, letting a caller build a worker without providers; the argument
   * order must match the worker constructor.
   */
  public static UIAPIRegistrationWorker newInstance(Context context, WorkerParameters params,
      UseCaseSubscribeToNotifications mSubscribeToPushNotificationsUseCase,
      ClientManager clientManager, AccountManagerProtocol accountManager) {
    return new UIAPIRegistrationWorker(context, params, mSubscribeToPushNotificationsUseCase, clientManager, accountManager);
  }
}
