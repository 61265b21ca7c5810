/*
 * Builds HeatPumpViewModel by constructor injection alone. Nine providers are stored when the
 * factory is built: heat pump realtime and settings reads, the max temperature, setpoint and
 * holidays-mode writes, the smart charging read and write, action sending and the house manager.
 * Each provider is queried once per get() call. Unlike the walkthrough view model factory, there
 * is no field-injection step, so the object is complete when its constructor returns.
 */
package pt.edp.solar.presentation.feature.mixergy.heatpump;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpRealtime;
import pt.edp.solar.domain.usecase.heatpump.GetHeatpumpSettings;
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpHolidaysMode;
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpSetpoint;
import pt.edp.solar.domain.usecase.heatpump.SetHeatPumpWaterMaxTemp;
import pt.edp.solar.domain.usecase.heatpump.UseCaseGetHeatPumpSmartCharging;
import pt.edp.solar.domain.usecase.heatpump.UseCaseSetHeatPumpSmartCharging;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions;

public final class HeatPumpViewModel_Factory implements Factory<HeatPumpViewModel> {
  /**
   * Providers are stored instead of resolved objects, so nothing is created until get() runs.
   * Whether a lookup returns a shared or a fresh dependency is decided by that provider's own
   * binding.
   */
  private final Provider<GetHeatpumpRealtime> useCaseGetHeatPumpRealtimeProvider;

  private final Provider<GetHeatpumpSettings> useCaseGetHeatpumpSettingsProvider;

  private final Provider<SetHeatPumpWaterMaxTemp> useCaseSetHeatpumpMaxTempProvider;

  private final Provider<SetHeatPumpSetpoint> useCaseSetHeatpumpSetPointProvider;

  private final Provider<SetHeatPumpHolidaysMode> useCaseSetHolidaysModeProvider;

  private final Provider<UseCaseGetHeatPumpSmartCharging> useCaseGetHeatPumpSmartChargingProvider;

  private final Provider<UseCaseSetHeatPumpSmartCharging> useCaseSetHeatPumpSmartChargingProvider;

  private final Provider<UseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<HouseManager> houseManagerProvider;

  /**
   * Only stores the nine providers and does no lookup, so no dependency is resolved while the
   * factory is being built.
   */
  public HeatPumpViewModel_Factory(
      Provider<GetHeatpumpRealtime> useCaseGetHeatPumpRealtimeProvider,
      Provider<GetHeatpumpSettings> useCaseGetHeatpumpSettingsProvider,
      Provider<SetHeatPumpWaterMaxTemp> useCaseSetHeatpumpMaxTempProvider,
      Provider<SetHeatPumpSetpoint> useCaseSetHeatpumpSetPointProvider,
      Provider<SetHeatPumpHolidaysMode> useCaseSetHolidaysModeProvider,
      Provider<UseCaseGetHeatPumpSmartCharging> useCaseGetHeatPumpSmartChargingProvider,
      Provider<UseCaseSetHeatPumpSmartCharging> useCaseSetHeatPumpSmartChargingProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseGetHeatPumpRealtimeProvider = useCaseGetHeatPumpRealtimeProvider;
    this.useCaseGetHeatpumpSettingsProvider = useCaseGetHeatpumpSettingsProvider;
    this.useCaseSetHeatpumpMaxTempProvider = useCaseSetHeatpumpMaxTempProvider;
    this.useCaseSetHeatpumpSetPointProvider = useCaseSetHeatpumpSetPointProvider;
    this.useCaseSetHolidaysModeProvider = useCaseSetHolidaysModeProvider;
    this.useCaseGetHeatPumpSmartChargingProvider = useCaseGetHeatPumpSmartChargingProvider;
    this.useCaseSetHeatPumpSmartChargingProvider = useCaseSetHeatPumpSmartChargingProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public HeatPumpViewModel get() {
    // Each call resolves all nine providers in the order listed and passes them by position. For
    // example, two get() calls produce two HeatPumpViewModel objects and query each provider
    // twice, eighteen lookups in all.
    return newInstance(useCaseGetHeatPumpRealtimeProvider.get(), useCaseGetHeatpumpSettingsProvider.get(), useCaseSetHeatpumpMaxTempProvider.get(), useCaseSetHeatpumpSetPointProvider.get(), useCaseSetHolidaysModeProvider.get(), useCaseGetHeatPumpSmartChargingProvider.get(), useCaseSetHeatPumpSmartChargingProvider.get(), useCaseSendActionsProvider.get(), houseManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, giving callers a single entry point that takes the
   * unresolved providers.
   */
  public static HeatPumpViewModel_Factory create(
      Provider<GetHeatpumpRealtime> useCaseGetHeatPumpRealtimeProvider,
      Provider<GetHeatpumpSettings> useCaseGetHeatpumpSettingsProvider,
      Provider<SetHeatPumpWaterMaxTemp> useCaseSetHeatpumpMaxTempProvider,
      Provider<SetHeatPumpSetpoint> useCaseSetHeatpumpSetPointProvider,
      Provider<SetHeatPumpHolidaysMode> useCaseSetHolidaysModeProvider,
      Provider<UseCaseGetHeatPumpSmartCharging> useCaseGetHeatPumpSmartChargingProvider,
      Provider<UseCaseSetHeatPumpSmartCharging> useCaseSetHeatPumpSmartChargingProvider,
      Provider<UseCaseSendActions> useCaseSendActionsProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new HeatPumpViewModel_Factory(useCaseGetHeatPumpRealtimeProvider, useCaseGetHeatpumpSettingsProvider, useCaseSetHeatpumpMaxTempProvider, useCaseSetHeatpumpSetPointProvider, useCaseSetHolidaysModeProvider, useCaseGetHeatPumpSmartChargingProvider, useCaseSetHeatPumpSmartChargingProvider, useCaseSendActionsProvider, houseManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved. The arguments are passed by
   * position, so their order must follow HeatPumpViewModel's constructor parameter order.
   */
  public static HeatPumpViewModel newInstance(GetHeatpumpRealtime useCaseGetHeatPumpRealtime,
      GetHeatpumpSettings useCaseGetHeatpumpSettings,
      SetHeatPumpWaterMaxTemp useCaseSetHeatpumpMaxTemp,
      SetHeatPumpSetpoint useCaseSetHeatpumpSetPoint,
      SetHeatPumpHolidaysMode useCaseSetHolidaysMode,
      UseCaseGetHeatPumpSmartCharging useCaseGetHeatPumpSmartCharging,
      UseCaseSetHeatPumpSmartCharging useCaseSetHeatPumpSmartCharging,
      UseCaseSendActions useCaseSendActions, HouseManager houseManager) {
    return new HeatPumpViewModel(useCaseGetHeatPumpRealtime, useCaseGetHeatpumpSettings, useCaseSetHeatpumpMaxTemp, useCaseSetHeatpumpSetPoint, useCaseSetHolidaysMode, useCaseGetHeatPumpSmartCharging, useCaseSetHeatPumpSmartCharging, useCaseSendActions, houseManager);
  }
}
