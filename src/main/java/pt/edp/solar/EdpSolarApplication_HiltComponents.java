/*
 * Builds the tree of dependency-injection components for the Android app with Dagger and Hilt.
 * SingletonC is the root, and its builder modules declare ServiceC and ActivityRetainedC as
 * children. ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents FragmentC and
 * ViewC, and FragmentC parents ViewWithFragmentC, so each child sees every binding of its
 * ancestors. Hilt's component managers reach a child through an entry point on its parent that
 * returns a generic builder type, and the @Binds methods here map each concrete Builder onto that
 * type. ViewModels are wired in two places: key modules on ActivityRetainedC and binds modules on
 * ViewModelC.
 */
package pt.edp.solar;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import pt.edp.solar.data.service.google.fcm.RedyFCMMessagingService_GeneratedInjector;
import pt.edp.solar.di.AppComponent;
import pt.edp.solar.di.AppModule;
import pt.edp.solar.di.modules.EndpointsModule;
import pt.edp.solar.di.modules.ManagersBindsModule;
import pt.edp.solar.di.modules.ManagersModule;
import pt.edp.solar.di.modules.PrivacyPolicyModule;
import pt.edp.solar.di.modules.ReconnectionModule;
import pt.edp.solar.di.modules.RepositoryModule;
import pt.edp.solar.di.modules.ServicesModule;
import pt.edp.solar.di.modules.UtilsModule;
import pt.edp.solar.presentation.activity.BannerActivity_GeneratedInjector;
import pt.edp.solar.presentation.activity.BatteryActivity_GeneratedInjector;
import pt.edp.solar.presentation.activity.ConsumptionDisaggregationActivity_GeneratedInjector;
import pt.edp.solar.presentation.activity.DynamicEmsWalkthroughActivity_GeneratedInjector;
import pt.edp.solar.presentation.activity.HeatPumpActivity_GeneratedInjector;
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity_GeneratedInjector;
import pt.edp.solar.presentation.activity.MeterReconnectionActivity_GeneratedInjector;
import pt.edp.solar.presentation.activity.MeterReconnectionWalkthroughActivity_GeneratedInjector;
import pt.edp.solar.presentation.activity.WaterHeaterActivity_GeneratedInjector;
import pt.edp.solar.presentation.activity.base.BaseActivity_GeneratedInjector;
import pt.edp.solar.presentation.configurations.ConfigurationsViewModel_HiltModules;
import pt.edp.solar.presentation.feature.autentication.login.LoginViewModel_HiltModules;
import pt.edp.solar.presentation.feature.autentication.register.RegisterViewModel_HiltModules;
import pt.edp.solar.presentation.feature.banner.BannerViewModel_HiltModules;
import pt.edp.solar.presentation.feature.charts.power.PeakGraphFragment_GeneratedInjector;
import pt.edp.solar.presentation.feature.charts.power.PeakPowerActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.charts.power.PowerChartActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.charts.power.PowerChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.charts.power.viewmodel.PeakPowerViewModel_HiltModules;
import pt.edp.solar.presentation.feature.charts.prediction.PredictionConsumptionActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModelNew_HiltModules;
import pt.edp.solar.presentation.feature.charts.prediction.viewmodel.PredictionChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.consumption.disaggregation.ConsumptionDisaggregationViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.DashboardViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.DeviceDetailViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.EditProfileActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.HouseListActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.ModuleDetailActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.StartActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.EditDeviceViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.fragments.NavigationLogout_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.RealtimeFragment_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.ReportsFragment_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.fragments.smartHome.SchedulesFragment_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateEconomicScheduleProgrammingActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateOnOffProgrammingActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.CreateStandByProgrammingActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.EconomicScheduleViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.EditEconomicScheduleViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.EditOnOffViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.EditStandByKillerViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.OnOffViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.dashboard.programming.PowerLimitControlViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.StandByKillerViewModel_HiltModules;
import pt.edp.solar.presentation.feature.dashboard.programming.StandbyKillerActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.dynamicems.DynamicEmsWalkthroughViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.performance.SolarPanelsProductionActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.PerformanceViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.performance.viewmodel.SolarProductionChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.producer.ProductionEnergyChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.reports.ReportsViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartFragment_GeneratedInjector;
import pt.edp.solar.presentation.feature.energy.selfconsumption.ProductionConsumptionChartViewModel_HiltModules;
import pt.edp.solar.presentation.feature.energy.selfconsumption.viewmodel.ProductionConsumptionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.evolution.EvolutionActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionConsumptionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionGeneralViewModel_HiltModules;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionProductionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.evolution.viewmodel.EvolutionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.house.characterization.HouseCharacterizationViewModel_HiltModules;
import pt.edp.solar.presentation.feature.mailbox.MailboxBaseViewModel_HiltModules;
import pt.edp.solar.presentation.feature.mailbox.alerts.AlertsViewModel_HiltModules;
import pt.edp.solar.presentation.feature.meter.MeterReconnectionViewModel_HiltModules;
import pt.edp.solar.presentation.feature.meter.stepbystep.MeterReconnectionWalkthroughViewModel_HiltModules;
import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatPumpViewModel_HiltModules;
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel_HiltModules;
import pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel_HiltModules;
import pt.edp.solar.presentation.feature.profile.MyProfileViewModel_HiltModules;
import pt.edp.solar.presentation.feature.profile.manageuser.ManageUserViewModel_HiltModules;
import pt.edp.solar.presentation.feature.profile.userprofile.UserProfileViewModel_HiltModules;
import pt.edp.solar.presentation.feature.smarthome.battery.BatteryViewModel_HiltModules;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletFragment_GeneratedInjector;
import pt.edp.solar.presentation.feature.solarwallet.SolarWalletViewModel_HiltModules;
import pt.edp.solar.presentation.feature.splashscreen.SplashActivity_GeneratedInjector;
import pt.edp.solar.presentation.feature.splashscreen.SplashViewModel_HiltModules;
import pt.edp.solar.presentation.feature.tips.RedyTipsViewModel_HiltModules;
import pt.edp.solar.presentation.fragment.CombinedChartFragment_GeneratedInjector;

/**
 * Serves only as a holder: every component, builder and builder module is a nested static member,
 * referenced by qualified names such as EdpSolarApplication_HiltComponents.ActivityC.Builder.
 */
public final class EdpSolarApplication_HiltComponents {
  /**
   * Private constructor keeps the holder from being instantiated; only the nested component types
   * are ever used.
   */
  private EdpSolarApplication_HiltComponents() {}

  /**
   * Listing ServiceC under subcomponents makes it a child of the component that installs this
   * module, which is SingletonC, so a service can be injected with singleton bindings from modules
   * such as ServicesModule or RepositoryModule.
   */
  @Module(
      subcomponents = EdpSolarApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager get a builder through SingletonC's
     * ServiceComponentBuilderEntryPoint, which asks for the generic ServiceComponentBuilder;
     * without this alias only the concrete ServiceC.Builder would be bound and that entry point
     * would have no binding.
     */
    @Binds
    ServiceComponentBuilder bind(EdpSolarApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed on SingletonC, so each ActivityRetainedC reads singleton bindings; Hilt keeps this
   * component across configuration changes of an activity, and since ActivityC and ViewModelC hang
   * below it, state in this scope is shared by an activity and its ViewModels.
   */
  @Module(
      subcomponents = EdpSolarApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Supplies the ActivityRetainedComponentBuilder that SingletonC exposes through the
     * ActivityRetainedComponentBuilderEntryPoint wrapper; ActivityRetainedComponentManager uses it
     * to create the retained component, which must exist before any ActivityC can be built below
     * it.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        EdpSolarApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC rather than SingletonC, so every ActivityC is nested inside a
   * retained component and a fresh activity component can be built after a configuration change
   * while the retained parent lives on.
   */
  @Module(
      subcomponents = EdpSolarApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Satisfies ActivityComponentManager.ActivityComponentBuilderEntryPoint, which
     * ActivityRetainedC implements; the manager builds ActivityC through this when an injected
     * activity such as DashboardActivity or SplashActivity needs its members.
     */
    @Binds
    ActivityComponentBuilder bind(EdpSolarApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Also installed on ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child; ViewModels therefore see retained and singleton bindings but no binding that
   * belongs to a single activity instance.
   */
  @Module(
      subcomponents = EdpSolarApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes the generic ViewModelComponentBuilder that HiltViewModelFactory reaches through the
     * activity creator entry point on ActivityC, so it can build a ViewModelC when it has to
     * create a ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(EdpSolarApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityC, so plain views inside an activity get a child component with
   * activity-level bindings and nothing from any fragment.
   */
  @Module(
      subcomponents = EdpSolarApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Backs ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC, the path by which a
     * view obtains its component from the hosting activity.
     */
    @Binds
    ViewComponentBuilder bind(EdpSolarApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed on ActivityC, so each fragment component is a child of its host activity's component
   * and fragment injectors can use activity bindings.
   */
  @Module(
      subcomponents = EdpSolarApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Matches FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC; a
     * fragment's manager reaches the host activity's component and builds FragmentC through this.
     */
    @Binds
    FragmentComponentBuilder bind(EdpSolarApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed on FragmentC, giving views created inside a fragment a component below that
   * fragment, distinct from ViewC, which sits directly under the activity.
   */
  @Module(
      subcomponents = EdpSolarApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets ViewComponentManager build ViewWithFragmentC through the
     * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        EdpSolarApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Each BindsModule listed here puts one ViewModel into the map that HiltViewModelFactory reads
   * through ViewModelFactoriesEntryPoint. The factory first checks the key set from the KeyModule
   * list on ActivityRetainedC and then looks up the provider here, so both lists must name the
   * same ViewModels, as they do now; adding a ViewModel means adding it to both.
   */
  @Subcomponent(
      modules = {
          AlertsViewModel_HiltModules.BindsModule.class,
          BannerViewModel_HiltModules.BindsModule.class,
          BatteryViewModel_HiltModules.BindsModule.class,
          ConfigurationsViewModel_HiltModules.BindsModule.class,
          ConsumptionDisaggregationViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DeviceDetailViewModel_HiltModules.BindsModule.class,
          DynamicEmsWalkthroughViewModel_HiltModules.BindsModule.class,
          EconomicScheduleViewModel_HiltModules.BindsModule.class,
          EditDeviceViewModel_HiltModules.BindsModule.class,
          EditEconomicScheduleViewModel_HiltModules.BindsModule.class,
          EditOnOffViewModel_HiltModules.BindsModule.class,
          EditStandByKillerViewModel_HiltModules.BindsModule.class,
          EvolutionConsumptionViewModel_HiltModules.BindsModule.class,
          EvolutionGeneralViewModel_HiltModules.BindsModule.class,
          EvolutionProductionViewModel_HiltModules.BindsModule.class,
          EvolutionViewModel_HiltModules.BindsModule.class,
          HeatPumpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HouseCharacterizationViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MailboxBaseViewModel_HiltModules.BindsModule.class,
          ManageUserViewModel_HiltModules.BindsModule.class,
          MeterReconnectionViewModel_HiltModules.BindsModule.class,
          MeterReconnectionWalkthroughViewModel_HiltModules.BindsModule.class,
          MyProfileViewModel_HiltModules.BindsModule.class,
          OnOffViewModel_HiltModules.BindsModule.class,
          PeakPowerViewModel_HiltModules.BindsModule.class,
          PerformanceViewModel_HiltModules.BindsModule.class,
          PowerChartViewModel_HiltModules.BindsModule.class,
          PowerLimitControlViewModel_HiltModules.BindsModule.class,
          PredictionChartViewModelNew_HiltModules.BindsModule.class,
          PredictionChartViewModel_HiltModules.BindsModule.class,
          PrivacyPolicyViewModel_HiltModules.BindsModule.class,
          ProductionConsumptionChartViewModel_HiltModules.BindsModule.class,
          ProductionConsumptionViewModel_HiltModules.BindsModule.class,
          ProductionEnergyChartViewModel_HiltModules.BindsModule.class,
          RedyTipsViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ReportsViewModel_HiltModules.BindsModule.class,
          SolarProductionChartViewModel_HiltModules.BindsModule.class,
          SolarWalletViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StandByKillerViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          WaterHeaterViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits every setter from the generic ViewModelComponentBuilder and adds none, so all
    // values that seed a ViewModelC come in through that interface.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Through its injector interfaces, each listed activity class, including BaseActivity, gets its
   * injection method here. The two builder modules it installs expose FragmentC and ViewC.
   * HiltWrapper_ActivityModule and the DefaultViewModelFactories module supply what
   * DefaultViewModelFactories.ActivityEntryPoint returns when an activity asks for its default
   * ViewModel factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      BannerActivity_GeneratedInjector,
      BatteryActivity_GeneratedInjector,
      ConsumptionDisaggregationActivity_GeneratedInjector,
      DynamicEmsWalkthroughActivity_GeneratedInjector,
      HeatPumpActivity_GeneratedInjector,
      HouseCharacterizationActivity_GeneratedInjector,
      MeterReconnectionActivity_GeneratedInjector,
      MeterReconnectionWalkthroughActivity_GeneratedInjector,
      WaterHeaterActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      PeakPowerActivity_GeneratedInjector,
      PowerChartActivity_GeneratedInjector,
      PredictionConsumptionActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      EditHouseActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      HouseListActivity_GeneratedInjector,
      ModuleDetailActivity_GeneratedInjector,
      StartActivity_GeneratedInjector,
      CreateEconomicScheduleProgrammingActivity_GeneratedInjector,
      CreateOnOffProgrammingActivity_GeneratedInjector,
      CreateStandByProgrammingActivity_GeneratedInjector,
      EconomicScheduleActivity_GeneratedInjector,
      OnOffActivity_GeneratedInjector,
      PowerLimitActivity_GeneratedInjector,
      StandbyKillerActivity_GeneratedInjector,
      SolarPanelsProductionActivity_GeneratedInjector,
      EvolutionActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector {
    // Adds no setters, so the activity instance is passed through the inherited
    // ActivityComponentBuilder method before build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Has no modules, so a ViewWithFragmentC adds no bindings of its own; views created from a
   * fragment see only fragment, activity, retained and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Built by ViewComponentManager through the entry point on FragmentC, with the view supplied
     * through the inherited builder method.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Lists the fragment injectors, so each listed fragment class gets its injection method here,
   * and DefaultViewModelFactories.FragmentEntryPoint hands fragments the factory they use for
   * ViewModels. It installs only the builder module for ViewWithFragmentC, so every other binding
   * a fragment sees comes from ActivityC and above.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      PeakGraphFragment_GeneratedInjector,
      NavigationLogout_GeneratedInjector,
      RealtimeFragment_GeneratedInjector,
      ReportsFragment_GeneratedInjector,
      SchedulesFragment_GeneratedInjector,
      ProductionConsumptionChartFragment_GeneratedInjector,
      SolarWalletFragment_GeneratedInjector,
      CombinedChartFragment_GeneratedInjector {
    /**
     * Obtained by FragmentComponentManager from the host activity's ActivityC, so a fragment's
     * component depends on its host activity already having one.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has the same empty shape as ViewWithFragmentC but sits as a child of ActivityC, so views
   * created with an activity context get activity-level and higher bindings and never fragment
   * ones.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Adds no setters; ViewComponentManager passes the view through the inherited
     * ViewComponentBuilder method.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Besides the builder modules for ActivityC and ViewModelC, this installs the KeyModule of each
   * ViewModel, which together make up the set of keys HiltViewModelFactory checks before creating
   * one, plus the retained lifecycle and saved-state modules. Because the keys sit on
   * ActivityRetainedC, the set is visible from ActivityC and can be read before any ViewModelC has
   * been built.
   */
  @Subcomponent(
      modules = {
          AlertsViewModel_HiltModules.KeyModule.class,
          BannerViewModel_HiltModules.KeyModule.class,
          BatteryViewModel_HiltModules.KeyModule.class,
          ConfigurationsViewModel_HiltModules.KeyModule.class,
          ConsumptionDisaggregationViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DeviceDetailViewModel_HiltModules.KeyModule.class,
          DynamicEmsWalkthroughViewModel_HiltModules.KeyModule.class,
          EconomicScheduleViewModel_HiltModules.KeyModule.class,
          EditDeviceViewModel_HiltModules.KeyModule.class,
          EditEconomicScheduleViewModel_HiltModules.KeyModule.class,
          EditOnOffViewModel_HiltModules.KeyModule.class,
          EditStandByKillerViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          EvolutionConsumptionViewModel_HiltModules.KeyModule.class,
          EvolutionGeneralViewModel_HiltModules.KeyModule.class,
          EvolutionProductionViewModel_HiltModules.KeyModule.class,
          EvolutionViewModel_HiltModules.KeyModule.class,
          HeatPumpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HouseCharacterizationViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MailboxBaseViewModel_HiltModules.KeyModule.class,
          ManageUserViewModel_HiltModules.KeyModule.class,
          MeterReconnectionViewModel_HiltModules.KeyModule.class,
          MeterReconnectionWalkthroughViewModel_HiltModules.KeyModule.class,
          MyProfileViewModel_HiltModules.KeyModule.class,
          OnOffViewModel_HiltModules.KeyModule.class,
          PeakPowerViewModel_HiltModules.KeyModule.class,
          PerformanceViewModel_HiltModules.KeyModule.class,
          PowerChartViewModel_HiltModules.KeyModule.class,
          PowerLimitControlViewModel_HiltModules.KeyModule.class,
          PredictionChartViewModelNew_HiltModules.KeyModule.class,
          PredictionChartViewModel_HiltModules.KeyModule.class,
          PrivacyPolicyViewModel_HiltModules.KeyModule.class,
          ProductionConsumptionChartViewModel_HiltModules.KeyModule.class,
          ProductionConsumptionViewModel_HiltModules.KeyModule.class,
          ProductionEnergyChartViewModel_HiltModules.KeyModule.class,
          RedyTipsViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ReportsViewModel_HiltModules.KeyModule.class,
          SolarProductionChartViewModel_HiltModules.KeyModule.class,
          SolarWalletViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StandByKillerViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          WaterHeaterViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Built by ActivityRetainedComponentManager through SingletonC; the lifecycle entry point on
    // this component lets the manager reach the retained lifecycle object held in this scope.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A child of SingletonC with no modules of its own, so RedyFCMMessagingService is injected,
   * through the injector interface implemented here, from singleton bindings plus the service
   * instance given to the builder.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      RedyFCMMessagingService_GeneratedInjector {
    /**
     * Built by ServiceComponentManager through SingletonC's entry point, with the service passed
     * through the inherited builder method.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppComponent.class,
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          EndpointsModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ManagersBindsModule.class,
          ManagersModule.class,
          PrivacyPolicyModule.class,
          ReconnectionModule.class,
          RepositoryModule.class,
          ServicesModule.class,
          UtilsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      EdpSolarApplication_GeneratedInjector,
      SingletonComponent,
      GeneratedComponent {
  }
}
