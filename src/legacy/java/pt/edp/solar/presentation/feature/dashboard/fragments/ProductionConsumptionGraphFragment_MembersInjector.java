/*
 * A Dagger members injector for ProductionConsumptionGraphFragment. Each injectMembers call asks
 * the provider for a SelfConsumptionViewModel and writes it into the fragment's mViewModel field.
 * Whether calls share one instance depends on the provider's scope. The static injectMViewModel
 * performs the assignment directly, so a view model can also be set without a provider.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.presentation.feature.energy.selfconsumption.SelfConsumptionViewModel;

public final class ProductionConsumptionGraphFragment_MembersInjector implements MembersInjector<ProductionConsumptionGraphFragment> {
    private final Provider<SelfConsumptionViewModel> mViewModelProvider;

    public ProductionConsumptionGraphFragment_MembersInjector(Provider<SelfConsumptionViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<ProductionConsumptionGraphFragment> create(Provider<SelfConsumptionViewModel> mViewModelProvider) {
        return new ProductionConsumptionGraphFragment_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(ProductionConsumptionGraphFragment instance) {
        injectMViewModel(instance, mViewModelProvider.get());
    }

    public static void injectMViewModel(ProductionConsumptionGraphFragment instance, SelfConsumptionViewModel mViewModel) {
        // The field is assigned directly, so it must stay non-private and reachable from this
        // package.
        instance.mViewModel = mViewModel;
    }
}
