package pt.edp.solar;
import android.app.Service;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import pt.edp.solar.data.service.google.fcm.RedyFCMMessagingService;
import pt.edp.solar.data.service.google.fcm.RedyFCMMessagingService_MembersInjector;
import pt.edp.solar.di.AppModule_ProvideAccountManagerFactory;
import pt.edp.solar.di.AppModule_ProvideContextFactory;
import pt.edp.solar.di.AppModule_ProvideRedyLoginManagerFactory;
import pt.edp.solar.di.AppModule_ProvideRefreshTokenPubSubFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideCustomerEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideMeterEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideReportsEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideRequestContactEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideSolarCustomerEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIAlertsEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIAssetManagementEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIBatteryEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIEquipmentEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIHeatpumpEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIHouseManagementEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIInterfaceDataEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIMeteringEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIRuleEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIStructureEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPITipsEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIUserManagementEndpointFactory;
import pt.edp.solar.di.modules.EndpointsModule_ProvideUIAPIWaterHeaterEndpointFactory;
import pt.edp.solar.di.modules.ManagersModule_ProvideHouseManagerFactory;
import pt.edp.solar.di.modules.ManagersModule_ProvideModuleManagerFactory;
import pt.edp.solar.di.modules.ManagersModule_ProvideSmartMeterManagerFactory;
import pt.edp.solar.di.modules.ReconnectionModule_ProvideReconnectionNavigatorFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideCheckSolarContractRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideHeatpumpMapperFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideHeatpumpRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideMeterReconnectionRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRequestContactRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxReportApiClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxReportsApiClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIAlertsClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIBatteryClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataEquipmentClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataInterfaceClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataMeteringClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataRuleClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIDataStructureClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIHouseManagementClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPITipsClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideRxUIAPIUserManagementClientFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideSingleSignOnRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideSolarWalletRepositoryFactory;
import pt.edp.solar.di.modules.ServicesModule_ProvideWaterHeaterRepositoryFactory;
import pt.edp.solar.presentation.feature.charts.power.PeakGraphFragment;
import pt.edp.solar.presentation.feature.charts.power.PeakGraphFragment_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationLogout;
import pt.edp.solar.presentation.feature.dashboard.fragments.RealtimeFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.RealtimeFragment_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.ReportsFragment;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment_MembersInjector;
import pt.edp.solar.presentation.fragment.CombinedChartFragment;
import pt.edp.solar.presentation.fragment.CombinedChartFragment_MembersInjector;

public final class DaggerEdpSolarApplication_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends EdpSolarApplication_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class covers every binding in this component: the id picks the case in get(),
     * so adding a binding means adding a case with a new id. Changing a case number changes what
     * every SwitchingProvider built with that id returns.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // get() keeps nothing between calls, so each call runs the provider method again and
        // builds new arguments. Callers can't reuse an object through this method alone.
        switch (id) {
          case 0:
          // The endpoint comes straight from the module method on every call, while the account
          // and house managers come through their providers. The account provider builds on the
          // house manager (case 1), so the house provider is asked for more than once here.
          return (T) ServicesModule_ProvideRxUIAPIUserManagementClientFactory.provideRxUIAPIUserManagementClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIUserManagementEndpointFactory.provideUIAPIUserManagementEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 1:
          // The account manager needs the house manager, user, notification and preference
          // managers. None of them may depend back on the account provider, or this get() would
          // recurse without end.
          return (T) AppModule_ProvideAccountManagerFactory.provideAccountManager(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get(), singletonCImpl.provideHouseManagerProvider.get(), singletonCImpl.userManagerImpl(), singletonCImpl.notificationManagerImpl(), singletonCImpl.accountPreferencesManager());

          case 2:
          // This passes the Application object into the app module. Cases 3, 6 and 8 take the
          // context directly from ApplicationContextModule instead, so the two context sources are
          // separate bindings.
          return (T) AppModule_ProvideContextFactory.provideContext(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3:
          return (T) ManagersModule_ProvideHouseManagerFactory.provideHouseManager(singletonCImpl.managersModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4:
          // Built from the same context provider as case 1, so both managers see the same Context
          // binding.
          return (T) AppModule_ProvideRedyLoginManagerFactory.provideRedyLoginManager(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 5:
          return (T) AppModule_ProvideRefreshTokenPubSubFactory.provideRefreshTokenPubSub(singletonCImpl.appModule);

          case 6:
          return (T) ManagersModule_ProvideModuleManagerFactory.provideModuleManager(singletonCImpl.managersModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          // Takes only the module, so this can be built before any manager exists.
          return (T) ReconnectionModule_ProvideReconnectionNavigatorFactory.provideReconnectionNavigator(singletonCImpl.reconnectionModule);

          case 8:
          return (T) ManagersModule_ProvideSmartMeterManagerFactory.provideSmartMeterManager(singletonCImpl.managersModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9:
          return (T) ServicesModule_ProvideRxUIAPIAlertsClientFactory.provideRxUIAPIAlertsClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIAlertsEndpointFactory.provideUIAPIAlertsEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 10:
          return (T) ServicesModule_ProvideRxUIAPIDataStructureClientFactory.provideRxUIAPIDataStructureClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIStructureEndpointFactory.provideUIAPIStructureEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 11:
          return (T) ServicesModule_ProvideRxUIAPIHouseManagementClientFactory.provideRxUIAPIHouseManagementClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIHouseManagementEndpointFactory.provideUIAPIHouseManagementEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 12:
          return (T) ServicesModule_ProvideRxUIAPIDataEquipmentClientFactory.provideRxUIAPIDataEquipmentClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIEquipmentEndpointFactory.provideUIAPIEquipmentEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 13:
          return (T) ServicesModule_ProvideRxUIAPIBatteryClientFactory.provideRxUIAPIBatteryClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIBatteryEndpointFactory.provideUIAPIBatteryEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 14:
          return (T) ServicesModule_ProvideRxUIAPIDataMeteringClientFactory.provideRxUIAPIDataMeteringClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIMeteringEndpointFactory.provideUIAPIMeteringEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 15:
          return (T) ServicesModule_ProvideWaterHeaterRepositoryFactory.provideWaterHeaterRepository(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIWaterHeaterEndpointFactory.provideUIAPIWaterHeaterEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 16:
          return (T) ServicesModule_ProvideHeatpumpRepositoryFactory.provideHeatpumpRepository(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIHeatpumpEndpointFactory.provideUIAPIHeatpumpEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 17:
          // The mapper takes only the module, with no managers or endpoint. It is one of the few
          // cases that does not depend on the account or house provider.
          return (T) ServicesModule_ProvideHeatpumpMapperFactory.provideHeatpumpMapper(singletonCImpl.servicesModule);

          case 18:
          return (T) ServicesModule_ProvideSolarWalletRepositoryFactory.provideSolarWalletRepository(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIAssetManagementEndpointFactory.provideUIAPIAssetManagementEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 19:
          return (T) ServicesModule_ProvideRxUIAPIDataRuleClientFactory.provideRxUIAPIDataRuleClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIRuleEndpointFactory.provideUIAPIRuleEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 20:
          return (T) ServicesModule_ProvideRxUIAPIDataInterfaceClientFactory.provideRxUIAPIDataInterfaceClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIInterfaceDataEndpointFactory.provideUIAPIInterfaceDataEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 21:
          return (T) ServicesModule_ProvideMeterReconnectionRepositoryFactory.provideMeterReconnectionRepository(singletonCImpl.servicesModule, EndpointsModule_ProvideMeterEndpointFactory.provideMeterEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 22:
          return (T) ServicesModule_ProvideRxUIAPITipsClientFactory.provideRxUIAPITipsClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPITipsEndpointFactory.provideUIAPITipsEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 23:
          // This is the only client built from two endpoints: customer and request-contact. Case
          // 25 builds the request-contact endpoint again for its own repository.
          return (T) ServicesModule_ProvideSingleSignOnRepositoryFactory.provideSingleSignOnRepository(singletonCImpl.servicesModule, EndpointsModule_ProvideCustomerEndpointFactory.provideCustomerEndpoint(singletonCImpl.endpointsModule), EndpointsModule_ProvideRequestContactEndpointFactory.provideRequestContactEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 24:
          return (T) ServicesModule_ProvideCheckSolarContractRepositoryFactory.provideCheckSolarContractRepository(singletonCImpl.servicesModule, EndpointsModule_ProvideSolarCustomerEndpointFactory.provideSolarCustomerEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 25:
          return (T) ServicesModule_ProvideRequestContactRepositoryFactory.provideRequestContactRepository(singletonCImpl.servicesModule, EndpointsModule_ProvideRequestContactEndpointFactory.provideRequestContactEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 26:
          // Reports client built on the reports endpoint. Case 27 is a different binding and is
          // built on the house-management endpoint.
          return (T) ServicesModule_ProvideRxReportsApiClientFactory.provideRxReportsApiClient(singletonCImpl.servicesModule, EndpointsModule_ProvideReportsEndpointFactory.provideReportsEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          case 27:
          // Built on the house-management endpoint, the same endpoint case 11 uses. Rewiring case
          // 11's endpoint does not affect this one, because each case calls the module method
          // itself.
          return (T) ServicesModule_ProvideRxReportApiClientFactory.provideRxReportApiClient(singletonCImpl.servicesModule, EndpointsModule_ProvideUIAPIHouseManagementEndpointFactory.provideUIAPIHouseManagementEndpoint(singletonCImpl.endpointsModule), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.provideHouseManagerProvider.get());

          // Only ids 0 to 27 are valid. Any other id is a wiring error and fails at once instead
          // of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for a single Android Service. It holds only the singleton parent, so everything it
   * injects comes from the application-wide bindings.
   */
  private static final class ServiceCImpl extends EdpSolarApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectRedyFCMMessagingService(RedyFCMMessagingService redyFCMMessagingService) {
      // The instance returned by the helper is dropped. Injection works by setting fields on the
      // object the caller passed in.
      injectRedyFCMMessagingService2(redyFCMMessagingService);
    }

    private RedyFCMMessagingService injectRedyFCMMessagingService2(
        RedyFCMMessagingService instance) {
      // The house manager is set before the account manager, but the account manager's own
      // provider already builds on the house manager. Reordering these lines changes only the
      // order of field assignment.
      RedyFCMMessagingService_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      // userManagerImpl() is called per injection, unlike the provider-based fields. Whether that
      // returns a shared object depends on that method, not on this call.
      RedyFCMMessagingService_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerImpl());
      RedyFCMMessagingService_MembersInjector.injectAccountManager(instance, singletonCImpl.provideAccountManagerProvider.get());
      RedyFCMMessagingService_MembersInjector.injectClientManager(instance, singletonCImpl.clientManagerImpl());
      return instance;
    }
  }

  /**
   * Builder for ServiceCImpl. service() must be called with a non-null Service before build().
   */
  private static final class ServiceCBuilder implements EdpSolarApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected here with an exception, so a missing service is caught at the call that
      // passes it.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public EdpSolarApplication_HiltComponents.ServiceC build() {
      // Throws if service() was never called, so a service component is never built without its
      // Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for one Fragment. It keeps its activity, retained-activity and singleton parents so
   * child view components can reach all of them.
   */
  private static final class FragmentCImpl extends EdpSolarApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments don't have their own view-model factory setup. They use the one from their
      // activity, so a view model asked for here resolves the same way as in that activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // This fragment component is passed as the parent, so a view built from here is tied to this
      // fragment rather than only to the activity.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectPeakGraphFragment(PeakGraphFragment peakGraphFragment) {
      injectPeakGraphFragment2(peakGraphFragment);
    }

    @Override
    public void injectRealtimeFragment(RealtimeFragment realtimeFragment) {
      injectRealtimeFragment2(realtimeFragment);
    }

    @Override
    public void injectProductionConsumptionChartFragment(
        ProductionConsumptionChartFragment productionConsumptionChartFragment) {
      injectProductionConsumptionChartFragment2(productionConsumptionChartFragment);
    }

    @Override
    public void injectCombinedChartFragment(CombinedChartFragment combinedChartFragment) {
      injectCombinedChartFragment2(combinedChartFragment);
    }

    /**
     * The peak graph gets the house and user managers only. Unlike the production-consumption
     * chart, it has no tax or account manager.
     */
    private PeakGraphFragment injectPeakGraphFragment2(PeakGraphFragment instance) {
      PeakGraphFragment_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      PeakGraphFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerImpl());
      return instance;
    }

    /**
     * taxManagerImpl() is called once per injected fragment, so each RealtimeFragment gets
     * whatever that method returns on that call.
     */
    private RealtimeFragment injectRealtimeFragment2(RealtimeFragment instance) {
      RealtimeFragment_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      RealtimeFragment_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      return instance;
    }

    private ProductionConsumptionChartFragment injectProductionConsumptionChartFragment2(
        ProductionConsumptionChartFragment instance) {
      ProductionConsumptionChartFragment_MembersInjector.injectHouseManager(instance, singletonCImpl.provideHouseManagerProvider.get());
      ProductionConsumptionChartFragment_MembersInjector.injectTaxManager(instance, singletonCImpl.taxManagerImpl());
      ProductionConsumptionChartFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.provideAccountManagerProvider.get());
      return instance;
    }

    private CombinedChartFragment injectCombinedChartFragment2(CombinedChartFragment instance) {
      // Only the account manager is set. Any other fields this fragment uses must be set outside
      // this injector.
      CombinedChartFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.provideAccountManagerProvider.get());
      return instance;
    }

    // No members to inject for these fragments.
    @Override
    public void injectNavigationLogout(NavigationLogout navigationLogout) {
    }

    /**
     * Same as the logout screen: the method exists to meet the component interface and sets
     * nothing on the fragment.
     */
    @Override
    public void injectReportsFragment(ReportsFragment reportsFragment) {
    }
  }
}
