package pt.edp.solar.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import pt.edp.solar.data.repository.EquipmentRepositoryImpl;
import pt.edp.solar.data.repository.InterfaceRepositoryImpl;
import pt.edp.solar.data.repository.MeterRepositoryImpl;
import pt.edp.solar.data.repository.StructureRepositoryImpl;
import pt.edp.solar.di.modules.MeterReconnectionModule;
import pt.edp.solar.di.modules.MeterReconnectionModule_ProvideNavigatorFactory;
import pt.edp.solar.di.modules.MeterReconnectionModule_ProvideViewModelFactory;
import pt.edp.solar.di.modules.MeterReconnectionWalkthroughModule;
import pt.edp.solar.di.modules.MeterReconnectionWalkthroughModule_ProvideNavigatorFactory;
import pt.edp.solar.di.modules.MeterReconnectionWalkthroughModule_ProvideViewModelFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetModulesFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseGetReconnectInfoFactory;
import pt.edp.solar.di.usecases.EquipmentsUseCases_ProvideUseCaseUpdateModuleInfoFactory;
import pt.edp.solar.di.usecases.InterfaceDataUseCases;
import pt.edp.solar.di.usecases.InterfaceDataUseCases_ProvideUseCaseGetCategoriesFactory;
import pt.edp.solar.di.usecases.MeterReconnectionUseCases;
import pt.edp.solar.di.usecases.MeterReconnectionUseCases_ProvideGetWifiNetworksUseCase$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.MeterReconnectionUseCases_ProvideSetNetworkLoginUseCase$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.MeteringUsesCases;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule_ProvideUseCaseGetModulesStateVariablesFactory;
import pt.edp.solar.di.usecases.RulesUseCases;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideNewUseCaseSendActions$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetModules;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetReconnectInfo;
import pt.edp.solar.domain.usecase.equipment.UseCaseUpdateModuleInfo;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetCategories;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables;
import pt.edp.solar.domain.usecase.meterreconnecting.GetWifiNetworksUseCase;
import pt.edp.solar.domain.usecase.meterreconnecting.SetNetworkLoginUseCase;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.presentation.activity.LoginActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionActivity_MembersInjector;
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity;
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity_MembersInjector;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailModule;
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity;
import pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceNavigator;
import pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel;
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationConfigModuleFragment;
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationConfigModuleFragment_MembersInjector;
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel;
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel;

/**
 * Every subcomponent below calls get() on these provider fields through the outer instance. They
 * must be set before any inject runs, or the first getter fails with a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountManagerProtocol> provideAccountManagerProvider;

  private Provider<MeterRepositoryImpl> provideMeterReconnectionRepositoryProvider;

  private Provider<EquipmentRepositoryImpl> provideRxUIAPIDataEquipmentClientProvider;

  private Provider<InterfaceRepositoryImpl> provideRxUIAPIDataInterfaceClientProvider;

  private Provider<StructureRepositoryImpl> provideRxUIAPIDataStructureClientProvider;

  private Provider<Scheduler> provideSchedulerProvider;

  private final class ModuleDetailActivitySubcomponentImpl implements ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent {
    private final ModuleDetailActivity seedInstance;

    private final EquipmentsUseCases equipmentsUseCases;

    private final InterfaceDataUseCases interfaceDataUseCases;

    private ModuleDetailActivitySubcomponentImpl(DeviceDetailModule deviceDetailModuleParam,
        RulesUseCases rulesUseCasesParam, EquipmentsUseCases equipmentsUseCasesParam,
        MeteringUsesCases meteringUsesCasesParam, InterfaceDataUseCases interfaceDataUseCasesParam,
        ModuleDetailActivity seedInstanceParam) {
      this.seedInstance = seedInstanceParam;
      // These two fields are kept because the nested fragment subcomponent reads them to build its
      // category and module-info use cases.
      this.equipmentsUseCases = equipmentsUseCasesParam;
      this.interfaceDataUseCases = interfaceDataUseCasesParam;
    }

    /**
     * Inner, non-static class so that it can read the enclosing activity subcomponent's use case
     * modules and the outer component's providers. A fragment subcomponent therefore exists only
     * under a ModuleDetailActivitySubcomponentImpl.
     */
    private final class NavigationConfigModuleFragmentSubcomponentImpl implements FragmentProvider_ProvideConfigurations.NavigationConfigModuleFragmentSubcomponent {
      private final NavigationConfigModuleFragment seedInstance;

      private final FragmentProviderModule fragmentProviderModule;

      private NavigationConfigModuleFragmentSubcomponentImpl(
          FragmentProviderModule fragmentProviderModuleParam,
          NavigationConfigModuleFragment seedInstanceParam) {
        this.fragmentProviderModule = fragmentProviderModuleParam;
        this.seedInstance = seedInstanceParam;
      }

      private UseCaseGetCategories getUseCaseGetCategories() {
        // Each call builds a new use case. Whether the scheduler, account manager and interface
        // client are shared between calls depends only on how those providers are scoped.
        return InterfaceDataUseCases_ProvideUseCaseGetCategoriesFactory.proxyProvideUseCaseGetCategories(interfaceDataUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataInterfaceClientProvider.get());
      }

      private UseCaseUpdateModuleInfo getUseCaseUpdateModuleInfo() {
        return EquipmentsUseCases_ProvideUseCaseUpdateModuleInfoFactory.proxyProvideUseCaseUpdateModuleInfo(equipmentsUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
      }

      private EditDeviceNavigator getEditDeviceNavigator() {
        return FragmentProviderModule_ProvideNavigatorFactory.proxyProvideNavigator(fragmentProviderModule, seedInstance);
      }

      private EditDeviceViewModel getEditDeviceViewModel() {
        // Arguments are positional and evaluated left to right. A fresh categories use case,
        // update-module-info use case and navigator are built on every call, so each injection
        // gets its own view model graph.
        return FragmentProviderModule_ProvidesViewModelFactory.proxyProvidesViewModel(fragmentProviderModule, seedInstance, getUseCaseGetCategories(), getUseCaseUpdateModuleInfo(), getEditDeviceNavigator());
      }

      @Override
      public void inject(NavigationConfigModuleFragment fragment) {
        injectNavigationConfigModuleFragment(fragment);
      }

      private NavigationConfigModuleFragment injectNavigationConfigModuleFragment(
          NavigationConfigModuleFragment instance) {
        // The view model is built at injection time from seedInstance, not from the fragment
        // passed in. Injecting a fragment other than the seed would hand it a view model and
        // navigator tied to the seed.
        NavigationConfigModuleFragment_MembersInjector.injectViewModel(instance, getEditDeviceViewModel());
        return instance;
      }
    }

    private final class NavigationConfigModuleFragmentSubcomponentBuilder extends FragmentProvider_ProvideConfigurations.NavigationConfigModuleFragmentSubcomponent.Builder {
      private FragmentProviderModule fragmentProviderModule;

      private NavigationConfigModuleFragment seedInstance;

      @Override
      public void seedInstance(NavigationConfigModuleFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException on a null fragment, so a null
        // seed is rejected here rather than at build time.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentProvider_ProvideConfigurations.NavigationConfigModuleFragmentSubcomponent build() {
        // Supplying the module is optional: when none was set, a new no-argument instance is
        // created for each build, so subcomponents never share it.
        if (fragmentProviderModule == null) {
          this.fragmentProviderModule = new FragmentProviderModule();
        }
        // Throws IllegalStateException naming NavigationConfigModuleFragment if seedInstance was
        // never called. The seed is the only required input.
        Preconditions.checkBuilderRequirement(seedInstance, NavigationConfigModuleFragment.class);
        return new NavigationConfigModuleFragmentSubcomponentImpl(fragmentProviderModule, seedInstance);
      }
    }
  }

  private final class ModuleDetailActivitySubcomponentBuilder extends ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent.Builder {
    private DeviceDetailModule deviceDetailModule;

    private RulesUseCases rulesUseCases;

    private EquipmentsUseCases equipmentsUseCases;

    private MeteringUsesCases meteringUsesCases;

    private InterfaceDataUseCases interfaceDataUseCases;

    private ModuleDetailActivity seedInstance;

    @Override
    public void seedInstance(ModuleDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuilder_BindModuleDetailActivity.ModuleDetailActivitySubcomponent build() {
      // Each missing module is created anew per build. The EquipmentsUseCases here is therefore a
      // different object from the one a MeterReconnectionActivitySubcomponentBuilder creates.
      if (deviceDetailModule == null) {
        this.deviceDetailModule = new DeviceDetailModule();
      }
      if (rulesUseCases == null) {
        this.rulesUseCases = new RulesUseCases();
      }
      if (equipmentsUseCases == null) {
        this.equipmentsUseCases = new EquipmentsUseCases();
      }
      if (meteringUsesCases == null) {
        this.meteringUsesCases = new MeteringUsesCases();
      }
      if (interfaceDataUseCases == null) {
        this.interfaceDataUseCases = new InterfaceDataUseCases();
      }
      // Throws IllegalStateException if no activity was seeded. All other inputs have defaults.
      Preconditions.checkBuilderRequirement(seedInstance, ModuleDetailActivity.class);
      return new ModuleDetailActivitySubcomponentImpl(deviceDetailModule, rulesUseCases, equipmentsUseCases, meteringUsesCases, interfaceDataUseCases, seedInstance);
    }
  }

  private final class MeterReconnectionWalkthroughActivitySubcomponentImpl implements ActivityBuilder_BindMeterReconnectionWalkthroughActivity.MeterReconnectionWalkthroughActivitySubcomponent {
    private final MeterReconnectionWalkthroughModule meterReconnectionWalkthroughModule;

    private final StructureUseCases structureUseCases;

    private final MeterReconnectionWalkthroughActivity seedInstance;

    private MeterReconnectionWalkthroughActivitySubcomponentImpl(
        MeterReconnectionWalkthroughModule meterReconnectionWalkthroughModuleParam,
        StructureUseCases structureUseCasesParam,
        MeterReconnectionWalkthroughActivity seedInstanceParam) {
      this.meterReconnectionWalkthroughModule = meterReconnectionWalkthroughModuleParam;
      this.seedInstance = seedInstanceParam;
      this.structureUseCases = structureUseCasesParam;
    }

    private NewUseCaseSendActions getNewUseCaseSendActions() {
      // The walkthrough uses NewUseCaseSendActions, while the reconnection screen uses
      // UseCaseSendActions; both are built from the same structure client provider.
      return StructureUseCases_ProvideNewUseCaseSendActions$android_storeReleaseFactory.proxyProvideNewUseCaseSendActions$android_storeRelease(structureUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataStructureClientProvider.get());
    }

    private MeterReconnectionWalkthroughViewModel getMeterReconnectionWalkthroughViewModel() {
      // The view model receives the seeded activity and a freshly built send-actions use case on
      // each call.
      return MeterReconnectionWalkthroughModule_ProvideViewModelFactory.proxyProvideViewModel(meterReconnectionWalkthroughModule, seedInstance, getNewUseCaseSendActions());
    }

    @Override
    public void inject(MeterReconnectionWalkthroughActivity activity) {
      injectMeterReconnectionWalkthroughActivity(activity);
    }

    private MeterReconnectionWalkthroughActivity injectMeterReconnectionWalkthroughActivity(
        MeterReconnectionWalkthroughActivity instance) {
      // The navigator comes only from the module, never from the activity. It is set before the
      // view model, and the view model is built from seedInstance, not from the instance being
      // injected.
      MeterReconnectionWalkthroughActivity_MembersInjector.injectNavigator(instance, MeterReconnectionWalkthroughModule_ProvideNavigatorFactory.proxyProvideNavigator(meterReconnectionWalkthroughModule));
      MeterReconnectionWalkthroughActivity_MembersInjector.injectViewModel(instance, getMeterReconnectionWalkthroughViewModel());
      return instance;
    }
  }

  private final class MeterReconnectionWalkthroughActivitySubcomponentBuilder extends ActivityBuilder_BindMeterReconnectionWalkthroughActivity.MeterReconnectionWalkthroughActivitySubcomponent.Builder {
    private MeterReconnectionWalkthroughModule meterReconnectionWalkthroughModule;

    private StructureUseCases structureUseCases;

    private MeterReconnectionWalkthroughActivity seedInstance;

    @Override
    public void seedInstance(MeterReconnectionWalkthroughActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuilder_BindMeterReconnectionWalkthroughActivity.MeterReconnectionWalkthroughActivitySubcomponent build() {
      // Module and use case holders default to new instances when not supplied. Only the activity
      // seed is mandatory.
      if (meterReconnectionWalkthroughModule == null) {
        this.meterReconnectionWalkthroughModule = new MeterReconnectionWalkthroughModule();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      // Throws IllegalStateException if seedInstance was never called before build.
      Preconditions.checkBuilderRequirement(seedInstance, MeterReconnectionWalkthroughActivity.class);
      return new MeterReconnectionWalkthroughActivitySubcomponentImpl(meterReconnectionWalkthroughModule, structureUseCases, seedInstance);
    }
  }

  private final class MeterReconnectionActivitySubcomponentImpl implements ActivityBuilder_BindReconnectionActivity.MeterReconnectionActivitySubcomponent {
    private final MeterReconnectionModule meterReconnectionModule;

    private final StructureUseCases structureUseCases;

    private final EquipmentsUseCases equipmentsUseCases;

    private final MeterReconnectionUseCases meterReconnectionUseCases;

    private final MeterReconnectionActivity seedInstance;

    private MeterReconnectionActivitySubcomponentImpl(
        MeterReconnectionModule meterReconnectionModuleParam,
        StructureUseCases structureUseCasesParam,
        EquipmentsUseCases equipmentsUseCasesParam,
        MeterReconnectionUseCases meterReconnectionUseCasesParam,
        MeterReconnectionActivity seedInstanceParam) {
      this.meterReconnectionModule = meterReconnectionModuleParam;
      this.seedInstance = seedInstanceParam;
      this.structureUseCases = structureUseCasesParam;
      this.equipmentsUseCases = equipmentsUseCasesParam;
      this.meterReconnectionUseCases = meterReconnectionUseCasesParam;
    }

    private UseCaseSendActions getUseCaseSendActions() {
      return StructureUseCases_ProvideUseCaseSendActions$android_storeReleaseFactory.proxyProvideUseCaseSendActions$android_storeRelease(structureUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataStructureClientProvider.get());
    }

    private UseCaseGetReconnectInfo getUseCaseGetReconnectInfo() {
      // Reconnect info and module listing both use the equipment client, while send actions use
      // the structure client. Keep these pairings when adding use cases.
      return EquipmentsUseCases_ProvideUseCaseGetReconnectInfoFactory.proxyProvideUseCaseGetReconnectInfo(equipmentsUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private GetWifiNetworksUseCase getGetWifiNetworksUseCase() {
      // The Wi-Fi use cases take the meter reconnection repository instead of a UI API client.
      // Changing that provider changes where network scanning and login go.
      return MeterReconnectionUseCases_ProvideGetWifiNetworksUseCase$android_storeReleaseFactory.proxyProvideGetWifiNetworksUseCase$android_storeRelease(meterReconnectionUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideMeterReconnectionRepositoryProvider.get());
    }

    private SetNetworkLoginUseCase getSetNetworkLoginUseCase() {
      return MeterReconnectionUseCases_ProvideSetNetworkLoginUseCase$android_storeReleaseFactory.proxyProvideSetNetworkLoginUseCase$android_storeRelease(meterReconnectionUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideMeterReconnectionRepositoryProvider.get());
    }

    private UseCaseGetModules getUseCaseGetModules() {
      return EquipmentsUseCases_ProvideUseCaseGetModulesFactory.proxyProvideUseCaseGetModules(equipmentsUseCases, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private MeterReconnectionViewModel getMeterReconnectionViewModel() {
      // Five use cases are created fresh, in argument order, for every view model. Reordering them
      // changes which parameter of proxyProvideViewModel receives which use case.
      return MeterReconnectionModule_ProvideViewModelFactory.proxyProvideViewModel(meterReconnectionModule, seedInstance, getUseCaseSendActions(), getUseCaseGetReconnectInfo(), getGetWifiNetworksUseCase(), getSetNetworkLoginUseCase(), getUseCaseGetModules());
    }

    @Override
    public void inject(MeterReconnectionActivity activity) {
      injectMeterReconnectionActivity(activity);
    }

    private MeterReconnectionActivity injectMeterReconnectionActivity(
        MeterReconnectionActivity instance) {
      // Same order as the walkthrough screen: the navigator is built from the module alone and
      // injected first, then the view model, which is built from seedInstance.
      MeterReconnectionActivity_MembersInjector.injectNavigator(instance, MeterReconnectionModule_ProvideNavigatorFactory.proxyProvideNavigator(meterReconnectionModule));
      MeterReconnectionActivity_MembersInjector.injectViewModel(instance, getMeterReconnectionViewModel());
      return instance;
    }
  }

  private final class MeterReconnectionActivitySubcomponentBuilder extends ActivityBuilder_BindReconnectionActivity.MeterReconnectionActivitySubcomponent.Builder {
    private MeterReconnectionModule meterReconnectionModule;

    private StructureUseCases structureUseCases;

    private EquipmentsUseCases equipmentsUseCases;

    private MeterReconnectionUseCases meterReconnectionUseCases;

    private MeterReconnectionActivity seedInstance;

    @Override
    public void seedInstance(MeterReconnectionActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuilder_BindReconnectionActivity.MeterReconnectionActivitySubcomponent build() {
      // Every missing holder is created per build, so each reconnection activity gets its own
      // module objects.
      if (meterReconnectionModule == null) {
        this.meterReconnectionModule = new MeterReconnectionModule();
      }
      if (structureUseCases == null) {
        this.structureUseCases = new StructureUseCases();
      }
      if (equipmentsUseCases == null) {
        this.equipmentsUseCases = new EquipmentsUseCases();
      }
      if (meterReconnectionUseCases == null) {
        this.meterReconnectionUseCases = new MeterReconnectionUseCases();
      }
      // Throws IllegalStateException naming MeterReconnectionActivity when no seed was set.
      // Checked after the defaults, so a missing seed is the only way build fails.
      Preconditions.checkBuilderRequirement(seedInstance, MeterReconnectionActivity.class);
      return new MeterReconnectionActivitySubcomponentImpl(meterReconnectionModule, structureUseCases, equipmentsUseCases, meterReconnectionUseCases, seedInstance);
    }
  }

  private final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private final MiscellaneousUseCaseModule miscellaneousUseCaseModule;

    private final UserManagementUseCases userManagementUseCases;

    /**
     * The seeded LoginActivity is accepted here but not stored; only the two use case modules are
     * kept.
     */
    private LoginActivitySubcomponentImpl(MiscellaneousUseCaseModule miscellaneousUseCaseModuleParam,
        UserManagementUseCases userManagementUseCasesParam, LoginActivity seedInstanceParam) {
      this.miscellaneousUseCaseModule = miscellaneousUseCaseModuleParam;
      this.userManagementUseCases = userManagementUseCasesParam;
    }

    private UseCaseGetHouses getUseCaseGetHouses() {
      // The houses use case is built from the equipment client, not a structure or interface
      // client.
      return MiscellaneousUseCaseModule_ProvideUseCaseGetHousesFactory.proxyProvideUseCaseGetHouses(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataEquipmentClientProvider.get());
    }

    private UseCaseGetModulesStateVariables getUseCaseGetModulesStateVariables() {
      // Module state variables come from the interface client. A new use case is built on each
      // call, like every other getter here.
      return MiscellaneousUseCaseModule_ProvideUseCaseGetModulesStateVariablesFactory.proxyProvideUseCaseGetModulesStateVariables(miscellaneousUseCaseModule, provideSchedulerProvider.get(), provideAccountManagerProvider.get(), provideRxUIAPIDataInterfaceClientProvider.get());
    }
  }
}
