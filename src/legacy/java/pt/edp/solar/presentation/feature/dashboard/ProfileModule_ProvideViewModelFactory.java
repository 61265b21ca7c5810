/*
 * Builds a MyProfileViewModel from a DashboardActivity and five use cases by passing them, with
 * the held ProfileModule, to its provideViewModel method. Construction and create only keep the
 * providers. get() resolves all six providers on every call and delegates to the static
 * proxyProvideViewModel, which makes the module call and throws when it returns null.
 */
package pt.edp.solar.presentation.feature.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.consumption.disaggregation.UseCaseGetConsumptionDisaggregation;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseUsers;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;
import pt.edp.solar.presentation.feature.profile.MyProfileViewModel;

/**
 * As a Factory it can be passed wherever a Provider<MyProfileViewModel> is expected; it caches
 * nothing, so each get() call invokes the module again.
 */
public final class ProfileModule_ProvideViewModelFactory implements Factory<MyProfileViewModel> {
  /**
   * Held as a plain instance and shared by every get() call.
   */
  private final ProfileModule module;

  private final Provider<DashboardActivity> activityProvider;

  private final Provider<UseCaseGetHouseUsers> useCaseGetHouseUsersProvider;

  private final Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider;

  private final Provider<UseCaseGetHouseAccess> useCaseGetHouseAccessProvider;

  private final Provider<UseCaseGetConsumptionDisaggregation> useCaseGetConsumptionDisaggregationProvider;

  private final Provider<UseCaseGetHouses> useCaseGetHousesProvider;

  /**
   * Takes the module plus six providers and only stores them; no provider is called and no
   * argument is null-checked at this point.
   */
  public ProfileModule_ProvideViewModelFactory(ProfileModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<UseCaseGetHouseUsers> useCaseGetHouseUsersProvider,
      Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider,
      Provider<UseCaseGetHouseAccess> useCaseGetHouseAccessProvider,
      Provider<UseCaseGetConsumptionDisaggregation> useCaseGetConsumptionDisaggregationProvider,
      Provider<UseCaseGetHouses> useCaseGetHousesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseGetHouseUsersProvider = useCaseGetHouseUsersProvider;
    this.useCaseGetUserInfoProvider = useCaseGetUserInfoProvider;
    this.useCaseGetHouseAccessProvider = useCaseGetHouseAccessProvider;
    this.useCaseGetConsumptionDisaggregationProvider = useCaseGetConsumptionDisaggregationProvider;
    this.useCaseGetHousesProvider = useCaseGetHousesProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Providers are called left to right, in the order of provideViewModel's parameters: activity,
    // house users, user info, house access, consumption disaggregation, houses.
    return proxyProvideViewModel(module, activityProvider.get(), useCaseGetHouseUsersProvider.get(), useCaseGetUserInfoProvider.get(), useCaseGetHouseAccessProvider.get(), useCaseGetConsumptionDisaggregationProvider.get(), useCaseGetHousesProvider.get());
  }

  /**
   * Static path to the constructor, with an identical parameter list.
   */
  public static ProfileModule_ProvideViewModelFactory create(ProfileModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<UseCaseGetHouseUsers> useCaseGetHouseUsersProvider,
      Provider<UseCaseGetUserInfo> useCaseGetUserInfoProvider,
      Provider<UseCaseGetHouseAccess> useCaseGetHouseAccessProvider,
      Provider<UseCaseGetConsumptionDisaggregation> useCaseGetConsumptionDisaggregationProvider,
      Provider<UseCaseGetHouses> useCaseGetHousesProvider) {
    return new ProfileModule_ProvideViewModelFactory(module, activityProvider, useCaseGetHouseUsersProvider, useCaseGetUserInfoProvider, useCaseGetHouseAccessProvider, useCaseGetConsumptionDisaggregationProvider, useCaseGetHousesProvider);
  }

  /**
   * For callers that already hold the activity and use cases; the module call and null check are
   * the same as through get().
   */
  public static MyProfileViewModel proxyProvideViewModel(ProfileModule instance,
      DashboardActivity activity, UseCaseGetHouseUsers useCaseGetHouseUsers,
      UseCaseGetUserInfo useCaseGetUserInfo, UseCaseGetHouseAccess useCaseGetHouseAccess,
      UseCaseGetConsumptionDisaggregation useCaseGetConsumptionDisaggregation,
      UseCaseGetHouses useCaseGetHouses) {
    // A null from provideViewModel stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, useCaseGetHouseUsers, useCaseGetUserInfo, useCaseGetHouseAccess, useCaseGetConsumptionDisaggregation, useCaseGetHouses), "Cannot return null from a non-@Nullable @Provides method");
  }
}
