/*
 * Builds a MailboxBaseViewModel: get() takes a DashboardActivity and two mail-list use cases from
 * their providers and passes them, with the held MailBoxModule, to provideViewModel. The static
 * proxyProvideViewModel makes that call and throws if the module returns null, so get() and direct
 * callers share one check.
 */
package pt.edp.solar.presentation.feature.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyMailList;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyMailList;
import pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel;

public final class MailBoxModule_ProvideViewModelFactory implements Factory<MailboxBaseViewModel> {
  private final MailBoxModule module;

  private final Provider<DashboardActivity> activityProvider;

  /**
   * Field names differ from the types they supply: this one supplies UseCaseGetRedyMailList and
   * the next supplies UseCaseUpdateRedyMailList. They map, in that order, to provideViewModel's
   * second and third arguments.
   */
  private final Provider<UseCaseGetRedyMailList> useCaseGetMessagesProvider;

  private final Provider<UseCaseUpdateRedyMailList> useCaseUpdateAllNotificationsProvider;

  public MailBoxModule_ProvideViewModelFactory(MailBoxModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<UseCaseGetRedyMailList> useCaseGetMessagesProvider,
      Provider<UseCaseUpdateRedyMailList> useCaseUpdateAllNotificationsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseGetMessagesProvider = useCaseGetMessagesProvider;
    this.useCaseUpdateAllNotificationsProvider = useCaseUpdateAllNotificationsProvider;
  }

  @Override
  public MailboxBaseViewModel get() {
    // Each call fetches new values from all three providers before the module call, so this
    // factory reuses no instance between calls.
    return proxyProvideViewModel(module, activityProvider.get(), useCaseGetMessagesProvider.get(), useCaseUpdateAllNotificationsProvider.get());
  }

  public static MailBoxModule_ProvideViewModelFactory create(MailBoxModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<UseCaseGetRedyMailList> useCaseGetMessagesProvider,
      Provider<UseCaseUpdateRedyMailList> useCaseUpdateAllNotificationsProvider) {
    return new MailBoxModule_ProvideViewModelFactory(module, activityProvider, useCaseGetMessagesProvider, useCaseUpdateAllNotificationsProvider);
  }

  public static MailboxBaseViewModel proxyProvideViewModel(MailBoxModule instance,
      DashboardActivity activity, UseCaseGetRedyMailList useCaseGetMessages,
      UseCaseUpdateRedyMailList useCaseUpdateAllNotifications) {
    return Preconditions.checkNotNull(instance.provideViewModel(activity, useCaseGetMessages, useCaseUpdateAllNotifications), "Cannot return null from a non-@Nullable @Provides method");
  }
}
