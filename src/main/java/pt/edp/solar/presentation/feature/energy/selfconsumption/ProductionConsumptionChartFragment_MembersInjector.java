/*
 * Fills three fields of ProductionConsumptionChartFragment: house manager, tax manager and account
 * manager. injectMembers() pulls one value from each stored provider and writes it through the
 * static inject methods. Those methods assign the fragment's fields directly, so the fields must
 * be visible to this package. The static methods can also set a single field on their own.
 */
package pt.edp.solar.presentation.feature.energy.selfconsumption;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.tax.TaxManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class ProductionConsumptionChartFragment_MembersInjector implements MembersInjector<ProductionConsumptionChartFragment> {
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<TaxManager> taxManagerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Each provider is stored and read again on every injectMembers() call, so injecting twice may
   * assign different objects if a binding is unscoped.
   */
  public ProductionConsumptionChartFragment_MembersInjector(
      Provider<HouseManager> houseManagerProvider, Provider<TaxManager> taxManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<ProductionConsumptionChartFragment> create(
      Provider<HouseManager> houseManagerProvider, Provider<TaxManager> taxManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider) {
    return new ProductionConsumptionChartFragment_MembersInjector(houseManagerProvider, taxManagerProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(ProductionConsumptionChartFragment instance) {
    // Fields are set in this order. A provider that throws leaves the fields after it unchanged.
    injectHouseManager(instance, houseManagerProvider.get());
    injectTaxManager(instance, taxManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectHouseManager(ProductionConsumptionChartFragment instance,
      HouseManager houseManager) {
    // Overwrites any earlier value without checking it, and a null argument is stored as is.
    instance.houseManager = houseManager;
  }

  public static void injectTaxManager(ProductionConsumptionChartFragment instance,
      TaxManager taxManager) {
    instance.taxManager = taxManager;
  }

  public static void injectAccountManager(ProductionConsumptionChartFragment instance,
      AccountManagerProtocol accountManager) {
    instance.accountManager = accountManager;
  }
}
