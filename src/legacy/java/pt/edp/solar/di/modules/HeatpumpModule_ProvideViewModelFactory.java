/*
 * Supplies a HeatpumpViewModel to Dagger's object graph by adapting
 * HeatpumpModule.provideViewModel to the Factory interface. The constructor or the static create
 * method stores the module and nine providers. Each get() call then asks every provider for a
 * value and passes the results to proxyProvideViewModel, which calls the module and rejects a null
 * result. No field changes after construction, so one factory instance can serve any number of
 * get() calls.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpSettings;
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpHolidaysMode;
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpSetpoint;
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpWaterMaxTemp;
import pt.edp.solar.domain.usecase.heatpump.UseCaseGetHeatPumpSmartCharging;
import pt.edp.solar.domain.usecase.heatpump.UseCaseSetHeatPumpSmartCharging;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;
import pt.edp.solar.presentation.activity.HeatPumpActivity;
import pt.edp.solar.presentation.feature.mixergy.heatpump.HeatpumpViewModel;

public final class HeatpumpModule_ProvideViewModelFactory implements Factory<HeatpumpViewModel> {
  /**
   * Every get() delegates to this same module instance, so any state the module keeps is shared by
   * all view models this factory builds.
   */
  private final HeatpumpModule module;

  /**
   * Each provider is queried again on every get(). Whether it returns a fresh object or a shared
   * one depends on how its binding is set up, not on this class.
   */
  private final Provider<HeatPumpActivity> activityProvider;

  private final Provider<GetHeatpumpRealtime> useCaseGetHeatpumpRealtimeProvider;

  private final Provider<GetHeatpumpSettings> useCaseGetHeatpumpSettingsProvider;

  private final Provider<SetHeatpumpSetpoint> useCaseSetHeatpumpSetpointProvider;

  private final Provider<SetHeatpumpWaterMaxTemp> usecaseSetHeatpumpWaterMaxTempProvider;

  private final Provider<SetHeatpumpHolidaysMode> useCaseSetHeatpumpHolidaysModeProvider;

  private final Provider<UseCaseGetHeatPumpSmartCharging> useCaseGetHeatPumpSmartChargingProvider;

  private final Provider<UseCaseSetHeatPumpSmartCharging> useCaseSetHeatPumpSmartChargingProvider;

  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  /**
   * Stores the arguments as given, without checking them. A null provider only shows up later, as
   * a NullPointerException when get() dereferences it.
   */
  public HeatpumpModule_ProvideViewModelFactory(HeatpumpModule module,
      Provider<HeatPumpActivity> activityProvider,
      Provider<GetHeatpumpRealtime> useCaseGetHeatpumpRealtimeProvider,
      Provider<GetHeatpumpSettings> useCaseGetHeatpumpSettingsProvider,
      Provider<SetHeatpumpSetpoint> useCaseSetHeatpumpSetpointProvider,
      Provider<SetHeatpumpWaterMaxTemp> usecaseSetHeatpumpWaterMaxTempProvider,
      Provider<SetHeatpumpHolidaysMode> useCaseSetHeatpumpHolidaysModeProvider,
      Provider<UseCaseGetHeatPumpSmartCharging> useCaseGetHeatPumpSmartChargingProvider,
      Provider<UseCaseSetHeatPumpSmartCharging> useCaseSetHeatPumpSmartChargingProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseGetHeatpumpRealtimeProvider = useCaseGetHeatpumpRealtimeProvider;
    this.useCaseGetHeatpumpSettingsProvider = useCaseGetHeatpumpSettingsProvider;
    this.useCaseSetHeatpumpSetpointProvider = useCaseSetHeatpumpSetpointProvider;
    this.usecaseSetHeatpumpWaterMaxTempProvider = usecaseSetHeatpumpWaterMaxTempProvider;
    this.useCaseSetHeatpumpHolidaysModeProvider = useCaseSetHeatpumpHolidaysModeProvider;
    this.useCaseGetHeatPumpSmartChargingProvider = useCaseGetHeatPumpSmartChargingProvider;
    this.useCaseSetHeatPumpSmartChargingProvider = useCaseSetHeatPumpSmartChargingProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
  }

  @Override
  public HeatpumpViewModel get() {
    // Java evaluates these arguments left to right, so the activity is fetched first and the
    // send-actions use case last. If any provider throws, the providers after it are never called
    // and the module method is never reached.
    return proxyProvideViewModel(module, activityProvider.get(), useCaseGetHeatpumpRealtimeProvider.get(), useCaseGetHeatpumpSettingsProvider.get(), useCaseSetHeatpumpSetpointProvider.get(), usecaseSetHeatpumpWaterMaxTempProvider.get(), useCaseSetHeatpumpHolidaysModeProvider.get(), useCaseGetHeatPumpSmartChargingProvider.get(), useCaseSetHeatPumpSmartChargingProvider.get(), useCaseSendActionsProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order, so code that wires the
   * graph can obtain a factory without naming the constructor.
   */
  public static HeatpumpModule_ProvideViewModelFactory create(HeatpumpModule module,
      Provider<HeatPumpActivity> activityProvider,
      Provider<GetHeatpumpRealtime> useCaseGetHeatpumpRealtimeProvider,
      Provider<GetHeatpumpSettings> useCaseGetHeatpumpSettingsProvider,
      Provider<SetHeatpumpSetpoint> useCaseSetHeatpumpSetpointProvider,
      Provider<SetHeatpumpWaterMaxTemp> usecaseSetHeatpumpWaterMaxTempProvider,
      Provider<SetHeatpumpHolidaysMode> useCaseSetHeatpumpHolidaysModeProvider,
      Provider<UseCaseGetHeatPumpSmartCharging> useCaseGetHeatPumpSmartChargingProvider,
      Provider<UseCaseSetHeatPumpSmartCharging> useCaseSetHeatPumpSmartChargingProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider) {
    return new HeatpumpModule_ProvideViewModelFactory(module, activityProvider, useCaseGetHeatpumpRealtimeProvider, useCaseGetHeatpumpSettingsProvider, useCaseSetHeatpumpSetpointProvider, usecaseSetHeatpumpWaterMaxTempProvider, useCaseSetHeatpumpHolidaysModeProvider, useCaseGetHeatPumpSmartChargingProvider, useCaseSetHeatPumpSmartChargingProvider, useCaseSendActionsProvider);
  }

  /**
   * Static, so the module's provide method can be called with values that are already resolved,
   * with no Factory instance or providers involved. The parameter order mirrors provideViewModel's
   * parameter list.
   */
  public static HeatpumpViewModel proxyProvideViewModel(HeatpumpModule instance,
      HeatPumpActivity activity, GetHeatpumpRealtime useCaseGetHeatpumpRealtime,
      GetHeatpumpSettings useCaseGetHeatpumpSettings, SetHeatpumpSetpoint useCaseSetHeatpumpSetpoint,
      SetHeatpumpWaterMaxTemp usecaseSetHeatpumpWaterMaxTemp,
      SetHeatpumpHolidaysMode useCaseSetHeatpumpHolidaysMode,
      UseCaseGetHeatPumpSmartCharging useCaseGetHeatPumpSmartCharging,
      UseCaseSetHeatPumpSmartCharging useCaseSetHeatPumpSmartCharging,
      UseCaseSendActions useCaseSendActions) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a caller of get() never receives a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, useCaseGetHeatpumpRealtime, useCaseGetHeatpumpSettings, useCaseSetHeatpumpSetpoint, usecaseSetHeatpumpWaterMaxTemp, useCaseSetHeatpumpHolidaysMode, useCaseGetHeatPumpSmartCharging, useCaseSetHeatPumpSmartCharging, useCaseSendActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
