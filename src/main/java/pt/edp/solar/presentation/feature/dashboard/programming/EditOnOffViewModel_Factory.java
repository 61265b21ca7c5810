/*
 * Builds EditOnOffViewModel instances from four providers: use cases to post and put on-off
 * schedule rules, one to delete a schedule rule, and the house manager. Construction only stores
 * the providers. get() draws one value from each and passes them to newInstance, the single call
 * site of the view model constructor, so a constructor change must be mirrored there and in get().
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.rule.UseCaseDeleteScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePostOnOffScheduleRule;
import pt.edp.solar.domain.usecase.rule.UseCasePutOnOffScheduleRule;

public final class EditOnOffViewModel_Factory implements Factory<EditOnOffViewModel> {
  private final Provider<UseCasePostOnOffScheduleRule> useCasePostScheduleOnOffRuleProvider;

  private final Provider<UseCasePutOnOffScheduleRule> useCasePutScheduleOnOffRuleProvider;

  private final Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider;

  private final Provider<HouseManager> houseManagerProvider;

  /**
   * Nothing is resolved here; dependency lookup is deferred to get().
   */
  public EditOnOffViewModel_Factory(
      Provider<UseCasePostOnOffScheduleRule> useCasePostScheduleOnOffRuleProvider,
      Provider<UseCasePutOnOffScheduleRule> useCasePutScheduleOnOffRuleProvider,
      Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCasePostScheduleOnOffRuleProvider = useCasePostScheduleOnOffRuleProvider;
    this.useCasePutScheduleOnOffRuleProvider = useCasePutScheduleOnOffRuleProvider;
    this.useCaseDeleteScheduleRuleProvider = useCaseDeleteScheduleRuleProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public EditOnOffViewModel get() {
    // Providers are queried in constructor argument order: post, put, delete, then house manager.
    // A fresh query is made on each call, so instance sharing follows the providers' scoping.
    return newInstance(useCasePostScheduleOnOffRuleProvider.get(), useCasePutScheduleOnOffRuleProvider.get(), useCaseDeleteScheduleRuleProvider.get(), houseManagerProvider.get());
  }

  public static EditOnOffViewModel_Factory create(
      Provider<UseCasePostOnOffScheduleRule> useCasePostScheduleOnOffRuleProvider,
      Provider<UseCasePutOnOffScheduleRule> useCasePutScheduleOnOffRuleProvider,
      Provider<UseCaseDeleteScheduleRule> useCaseDeleteScheduleRuleProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new EditOnOffViewModel_Factory(useCasePostScheduleOnOffRuleProvider, useCasePutScheduleOnOffRuleProvider, useCaseDeleteScheduleRuleProvider, houseManagerProvider);
  }

  /**
   * Lets callers build the view model directly from dependencies already in hand.
   */
  public static EditOnOffViewModel newInstance(
      UseCasePostOnOffScheduleRule useCasePostScheduleOnOffRule,
      UseCasePutOnOffScheduleRule useCasePutScheduleOnOffRule,
      UseCaseDeleteScheduleRule useCaseDeleteScheduleRule, HouseManager houseManager) {
    return new EditOnOffViewModel(useCasePostScheduleOnOffRule, useCasePutScheduleOnOffRule, useCaseDeleteScheduleRule, houseManager);
  }
}
