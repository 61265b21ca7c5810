package pt.edp.solar;

import android.content.Context;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;

import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSub;
import pt.edp.solar.data.manager.AccountPreferencesManager;
import pt.edp.solar.data.manager.LocaleManager;
import pt.edp.solar.data.mapper.HeatPumpMapper;
import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.data.repository.BatteryRepositoryImpl;
import pt.edp.solar.data.repository.CheckSolarContractRepositoryImpl;
import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.data.repository.HeatPumpRepositoryImpl;
import pt.edp.solar.data.repository.HouseManagementRepositoryImpl;
import pt.edp.solar.data.repository.InterfaceRepositoryImpl;
import pt.edp.solar.data.repository.MeterRepositoryImpl;
import pt.edp.solar.data.repository.MeteringRepositoryImpl;
import pt.edp.solar.data.repository.ReportRepositoryImpl;
import pt.edp.solar.data.repository.ReportsRepositoryImpl;
import pt.edp.solar.data.repository.RequestContactRepositoryImpl;
import pt.edp.solar.data.repository.RuleRepositoryImpl;
import pt.edp.solar.data.repository.SingleSignOnRepositoryImpl;
import pt.edp.solar.data.repository.SolarWalletRepositoryImpl;
import pt.edp.solar.data.repository.StructureRepositoryImpl;
import pt.edp.solar.data.repository.TipsRepositoryImpl;
import pt.edp.solar.data.repository.UserManagementRepositoryImpl;
import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl;
import pt.edp.solar.di.AppModule;
import pt.edp.solar.di.AppModule_ProvideRedyRealTimeManagerFactory;
import pt.edp.solar.di.modules.EndpointsModule;
import pt.edp.solar.di.modules.ManagersModule;
import pt.edp.solar.di.modules.PrivacyPolicyModule;
import pt.edp.solar.di.modules.PrivacyPolicyModule_ProvidePrivacyPolicyFactory;
import pt.edp.solar.di.modules.ReconnectionModule;
import pt.edp.solar.di.modules.ServicesModule;
import pt.edp.solar.domain.manager.client.ClientManagerImpl;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.module.ModuleManager;
import pt.edp.solar.domain.manager.notification.NotificationManagerImpl;
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager;
import pt.edp.solar.domain.manager.tax.TaxManagerImpl;
import pt.edp.solar.domain.manager.user.UserManagerImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.usecase.notifications.UseCaseSubscribeToNotifications;
import pt.edp.solar.presentation.feature.meter.navigation.ReconnectionNavigator;
import pt.edp.solar.presentation.utils.DialContactImpl;
import pt.edp.solar.presentation.utils.NetworkConnectionImpl;
import pt.edp.solaraws.amplify.SolarLoginManager;
import pt.edp.solaraws.iot.SolarRealTimeManager;

public final class DaggerEdpSolarApplication_HiltComponents_SingletonC {

    /**
     * This is the application-wide component. Scoped bindings live in the DoubleCheck-wrapped
     * providers below, and the private factory methods build a new unscoped object on every call.
     */
    private static final class SingletonCImpl extends EdpSolarApplication_HiltComponents.SingletonC {

        private final EndpointsModule endpointsModule;

        private final ReconnectionModule reconnectionModule;

        private final AppModule appModule;

        private final ServicesModule servicesModule;

        private final ApplicationContextModule applicationContextModule;

        private final PrivacyPolicyModule privacyPolicyModule;

        private final ManagersModule managersModule;

        /**
         * This is assigned in the field initializer, before the constructor body runs. That way it
         * is already non-null when initialize passes it to every SwitchingProvider.
         */
        private final SingletonCImpl singletonCImpl = this;

        private Provider<ReportRepositoryImpl> provideRxReportApiClientProvider;

        private Provider<UserManagementRepositoryImpl> provideRxUIAPIUserManagementClientProvider;

        private Provider<ReportsRepositoryImpl> provideRxReportsApiClientProvider;

        private Provider<AlertsRepositoryImpl> provideRxUIAPIAlertsClientProvider;

        private Provider<StructureRepositoryImpl> provideRxUIAPIDataStructureClientProvider;

        private Provider<HouseManagementRepositoryImpl> provideRxUIAPIHouseManagementClientProvider;

        private Provider<EquipmentRepositoryImpl> provideRxUIAPIDataEquipmentClientProvider;

        private Provider<BatteryRepositoryImpl> provideRxUIAPIBatteryClientProvider;

        private Provider<MeteringRepositoryImpl> provideRxUIAPIDataMeteringClientProvider;

        private Provider<WaterHeaterRepositoryImpl> provideWaterHeaterRepositoryProvider;

        private Provider<HeatPumpRepositoryImpl> provideHeatpumpRepositoryProvider;

        private Provider<HeatPumpMapper> provideHeatpumpMapperProvider;

        private Provider<SolarWalletRepositoryImpl> provideSolarWalletRepositoryProvider;

        private Provider<RuleRepositoryImpl> provideRxUIAPIDataRuleClientProvider;

        private Provider<Context> provideContextProvider;

        private Provider<InterfaceRepositoryImpl> provideRxUIAPIDataInterfaceClientProvider;

        private Provider<TipsRepositoryImpl> provideRxUIAPITipsClientProvider;

        private Provider<SingleSignOnRepositoryImpl> provideSingleSignOnRepositoryProvider;

        private Provider<CheckSolarContractRepositoryImpl> provideCheckSolarContractRepositoryProvider;

        private Provider<RequestContactRepositoryImpl> provideRequestContactRepositoryProvider;

        private Provider<AccountManagerProtocol> provideAccountManagerProvider;

        private Provider<HouseManager> provideHouseManagerProvider;

        private Provider<SolarLoginManager> provideRedyLoginManagerProvider;

        private Provider<RefreshTokenPubSub> provideRefreshTokenPubSubProvider;

        private Provider<ModuleManager> provideModuleManagerProvider;

        private Provider<ReconnectionNavigator> provideReconnectionNavigatorProvider;

        private Provider<SmartMeterManager> provideSmartMeterManagerProvider;

        private Provider<MeterRepositoryImpl> provideMeterReconnectionRepositoryProvider;

        private SingletonCImpl(AppModule appModuleParam, EndpointsModule endpointsModuleParam,
        ServicesModule servicesModuleParam, ApplicationContextModule applicationContextModuleParam,
        ManagersModule managersModuleParam, PrivacyPolicyModule privacyPolicyModuleParam,
        ReconnectionModule reconnectionModuleParam) {

            this.servicesModule = servicesModuleParam;
            this.endpointsModule = endpointsModuleParam;
            this.appModule = appModuleParam;
            this.applicationContextModule = applicationContextModuleParam;
            this.managersModule = managersModuleParam;
            this.reconnectionModule = reconnectionModuleParam;
            this.privacyPolicyModule = privacyPolicyModuleParam;

            // Both initializers must finish before the component is used, because the factory
            // methods and the injection code read these provider fields. DoubleCheck.provider does
            // not call get(), so no binding is built during construction. Assigning the fields in
            // any order is therefore safe.
            initialize(appModuleParam, endpointsModuleParam, servicesModuleParam, applicationContextModuleParam, managersModuleParam, privacyPolicyModuleParam, reconnectionModuleParam);
            initialize2(appModuleParam, endpointsModuleParam, servicesModuleParam, applicationContextModuleParam, managersModuleParam, privacyPolicyModuleParam, reconnectionModuleParam);

        }

        /**
         * No value is contributed to this set, so the library's default for the fragment
         * getContext behaviour applies.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.<Boolean>of();
        }

        /**
         * Child builders receive this component, so activity-retained components share the same
         * singleton instances instead of creating their own.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Service components also receive this component and reuse its scoped providers.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * This is unscoped, so each call wraps the shared Context in a new
         * AccountPreferencesManager.
         */
        private AccountPreferencesManager accountPreferencesManager() {
            return new AccountPreferencesManager(provideContextProvider.get());
        }

        private UseCaseSubscribeToNotifications useCaseSubscribeToNotifications() {
            return new UseCaseSubscribeToNotifications(provideRxUIAPIUserManagementClientProvider.get());
        }

        private EdpSolarWorkerFactory edpSolarWorkerFactory() {
            return new EdpSolarWorkerFactory(useCaseSubscribeToNotifications(), clientManagerImpl(), provideAccountManagerProvider.get());
        }

        /**
         * This is not cached: each call asks AppModule for a new SolarRealTimeManager. Callers
         * that need a single instance must keep the returned reference.
         */
        private SolarRealTimeManager solarRealTimeManager() {
            return AppModule_ProvideRedyRealTimeManagerFactory.provideRedyRealTimeManager(appModule, provideContextProvider.get());
        }

        private LocaleManager localeManager() {
            return new LocaleManager(provideContextProvider.get());
        }

        private UserManagerImpl userManagerImpl() {
            return new UserManagerImpl(provideContextProvider.get());
        }

        private NotificationManagerImpl notificationManagerImpl() {
            return new NotificationManagerImpl(provideContextProvider.get());
        }

        private ClientManagerImpl clientManagerImpl() {
            return new ClientManagerImpl(provideContextProvider.get());
        }

        /**
         * The String comes from PrivacyPolicyModule and is rebuilt from the Context on every call.
         * It is not cached.
         */
        private String endpointString() {
            return PrivacyPolicyModule_ProvidePrivacyPolicyFactory.providePrivacyPolicy(privacyPolicyModule, provideContextProvider.get());
        }

        private DialContactImpl dialContactImpl() {
            return new DialContactImpl(provideContextProvider.get());
        }

        private TaxManagerImpl taxManagerImpl() {
            return new TaxManagerImpl(provideContextProvider.get());
        }

        private NetworkConnectionImpl networkConnectionImpl() {
            return new NetworkConnectionImpl(provideContextProvider.get());
        }

        private void initialize(final AppModule appModuleParam,
                                final EndpointsModule endpointsModuleParam,
                                final ServicesModule servicesModuleParam,
                                final ApplicationContextModule applicationContextModuleParam,
                                final ManagersModule managersModuleParam,
                                final PrivacyPolicyModule privacyPolicyModuleParam,
                                final ReconnectionModule reconnectionModuleParam) {

            // Each provider is wrapped in DoubleCheck, so its binding is built lazily on the first
            // get() and then reused for the life of this component, even across threads. Removing
            // the wrapper would give a new instance on every get().
            this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 2));

            this.provideHouseManagerProvider = DoubleCheck.provider(new SwitchingProvider<HouseManager>(singletonCImpl, 3));

            this.provideAccountManagerProvider = DoubleCheck.provider(new SwitchingProvider<AccountManagerProtocol>(singletonCImpl, 1));

            // The numeric id is the only thing that decides which binding a SwitchingProvider
            // builds. Ids must stay unique and match the provider's type. Reusing an id would hand
            // a second field the first field's object.
            this.provideRxUIAPIUserManagementClientProvider = DoubleCheck.provider(new SwitchingProvider<UserManagementRepositoryImpl>(singletonCImpl, 0));

            this.provideRedyLoginManagerProvider = DoubleCheck.provider(new SwitchingProvider<SolarLoginManager>(singletonCImpl, 4));

            this.provideRefreshTokenPubSubProvider = DoubleCheck.provider(new SwitchingProvider<RefreshTokenPubSub>(singletonCImpl, 5));

            this.provideModuleManagerProvider = DoubleCheck.provider(new SwitchingProvider<ModuleManager>(singletonCImpl, 6));

            this.provideReconnectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<ReconnectionNavigator>(singletonCImpl, 7));

            this.provideSmartMeterManagerProvider = DoubleCheck.provider(new SwitchingProvider<SmartMeterManager>(singletonCImpl, 8));

            this.provideRxUIAPIAlertsClientProvider = DoubleCheck.provider(new SwitchingProvider<AlertsRepositoryImpl>(singletonCImpl, 9));

            this.provideRxUIAPIDataStructureClientProvider = DoubleCheck.provider(new SwitchingProvider<StructureRepositoryImpl>(singletonCImpl, 10));

            this.provideRxUIAPIHouseManagementClientProvider = DoubleCheck.provider(new SwitchingProvider<HouseManagementRepositoryImpl>(singletonCImpl, 11));

            this.provideRxUIAPIDataEquipmentClientProvider = DoubleCheck.provider(new SwitchingProvider<EquipmentRepositoryImpl>(singletonCImpl, 12));

            this.provideRxUIAPIBatteryClientProvider = DoubleCheck.provider(new SwitchingProvider<BatteryRepositoryImpl>(singletonCImpl, 13));

            this.provideRxUIAPIDataMeteringClientProvider = DoubleCheck.provider(new SwitchingProvider<MeteringRepositoryImpl>(singletonCImpl, 14));

            this.provideWaterHeaterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WaterHeaterRepositoryImpl>(singletonCImpl, 15));

            this.provideHeatpumpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HeatPumpRepositoryImpl>(singletonCImpl, 16));

            this.provideHeatpumpMapperProvider = DoubleCheck.provider(new SwitchingProvider<HeatPumpMapper>(singletonCImpl, 17));

            this.provideSolarWalletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SolarWalletRepositoryImpl>(singletonCImpl, 18));

            this.provideRxUIAPIDataRuleClientProvider = DoubleCheck.provider(new SwitchingProvider<RuleRepositoryImpl>(singletonCImpl, 19));

            this.provideRxUIAPIDataInterfaceClientProvider = DoubleCheck.provider(new SwitchingProvider<InterfaceRepositoryImpl>(singletonCImpl, 20));

            this.provideMeterReconnectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MeterRepositoryImpl>(singletonCImpl, 21));

            this.provideRxUIAPITipsClientProvider = DoubleCheck.provider(new SwitchingProvider<TipsRepositoryImpl>(singletonCImpl, 22));

            this.provideSingleSignOnRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SingleSignOnRepositoryImpl>(singletonCImpl, 23));

            this.provideCheckSolarContractRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CheckSolarContractRepositoryImpl>(singletonCImpl, 24));

        }

        /**
         * This continues the assignments from initialize. The split carries no dependency meaning,
         * and a new provider field can go in either method as long as it is assigned before the
         * component is used.
         */
        private void initialize2(final AppModule appModuleParam,
                                 final EndpointsModule endpointsModuleParam,
                                 final ServicesModule servicesModuleParam,
                                 final ApplicationContextModule applicationContextModuleParam,
                                 final ManagersModule managersModuleParam,
                                 final PrivacyPolicyModule privacyPolicyModuleParam,
                                 final ReconnectionModule reconnectionModuleParam) {

            this.provideRequestContactRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RequestContactRepositoryImpl>(singletonCImpl, 25));

            this.provideRxReportsApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ReportsRepositoryImpl>(singletonCImpl, 26));

            this.provideRxReportApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ReportRepositoryImpl>(singletonCImpl, 27));

        }

        @Override
        public void injectEdpSolarApplication(EdpSolarApplication edpSolarApplication) {
            // This only delegates. The returned instance is the same object that was passed in, so
            // it is ignored.
            injectEdpSolarApplication2(edpSolarApplication);
        }

        /**
         * These are the application's injected members. Scoped ones (account manager, login
         * manager, refresh-token pub/sub) are the same objects any other consumer of this
         * component receives. The worker factory, real-time manager, client manager and locale
         * manager are fresh objects made only for this injection.
         */
        private EdpSolarApplication injectEdpSolarApplication2(EdpSolarApplication edpSolarApplication) {
            EdpSolarApplication_MembersInjector.injectWorkerFactory(edpSolarApplication, edpSolarWorkerFactory());
            EdpSolarApplication_MembersInjector.injectMAccountManager(edpSolarApplication, provideAccountManagerProvider.get());
            EdpSolarApplication_MembersInjector.injectMSolarLoginManager(edpSolarApplication, provideRedyLoginManagerProvider.get());
            EdpSolarApplication_MembersInjector.injectMSolarRealTimeManager(edpSolarApplication, solarRealTimeManager());
            EdpSolarApplication_MembersInjector.injectMRefreshTokenPubSub(edpSolarApplication, provideRefreshTokenPubSubProvider.get());
            EdpSolarApplication_MembersInjector.injectClientManager(edpSolarApplication, clientManagerImpl());
            EdpSolarApplication_MembersInjector.injectLocaleManager(edpSolarApplication, localeManager());
            return edpSolarApplication;
        }

        private static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            // Selects which binding this provider creates
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }
        }
    }
}
