/*
 * Supplies a WaterHeaterViewModel by passing the WaterHeaterActivity and five water-heater use
 * cases to the WaterHeaterModule instance it holds. Construction only stores the six providers.
 * Each get() call resolves all of them and hands the values, in a fixed order, to the static
 * proxy. The order is activity, realtime reader, settings reader, setpoint writer, max-temperature
 * writer, holidays-mode writer, and the proxy calls provideViewModel and refuses a null result.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterRealtime;
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterSettings;
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterHolidaysMode;
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterSetpoint;
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterWaterMaxTemp;
import pt.edp.solar.presentation.activity.WaterHeaterActivity;
import pt.edp.solar.presentation.feature.mixergy.waterheater.WaterHeaterViewModel;

public final class WaterHeaterModule_ProvideViewModelFactory implements Factory<WaterHeaterViewModel> {
  /**
   * The module that performs the actual view model construction; it is kept as passed, and a null
   * value surfaces as a NullPointerException only when get() is called.
   */
  private final WaterHeaterModule module;

  /**
   * The activity comes through a provider like the use cases, so the factory itself holds no
   * activity instance between calls.
   */
  private final Provider<WaterHeaterActivity> activityProvider;

  /**
   * The two getter use cases below read realtime and settings data, while the three setter
   * providers that follow write setpoint, maximum water temperature and holidays mode.
   */
  private final Provider<GetWaterHeaterRealtime> useCaseGetWaterHeaterRealtimeProvider;

  private final Provider<GetWaterHeaterSettings> useCaseGetWaterHeaterSettingsProvider;

  private final Provider<SetWaterHeaterSetpoint> useCaseSetWaterHeaterSetpointProvider;

  private final Provider<SetWaterHeaterWaterMaxTemp> useCaseSetWaterHeaterWaterMaxTempProvider;

  private final Provider<SetWaterHeaterHolidaysMode> useCaseSetWaterHeaterHolidaysModeProvider;

  public WaterHeaterModule_ProvideViewModelFactory(WaterHeaterModule module,
      Provider<WaterHeaterActivity> activityProvider,
      Provider<GetWaterHeaterRealtime> useCaseGetWaterHeaterRealtimeProvider,
      Provider<GetWaterHeaterSettings> useCaseGetWaterHeaterSettingsProvider,
      Provider<SetWaterHeaterSetpoint> useCaseSetWaterHeaterSetpointProvider,
      Provider<SetWaterHeaterWaterMaxTemp> useCaseSetWaterHeaterWaterMaxTempProvider,
      Provider<SetWaterHeaterHolidaysMode> useCaseSetWaterHeaterHolidaysModeProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseGetWaterHeaterRealtimeProvider = useCaseGetWaterHeaterRealtimeProvider;
    this.useCaseGetWaterHeaterSettingsProvider = useCaseGetWaterHeaterSettingsProvider;
    this.useCaseSetWaterHeaterSetpointProvider = useCaseSetWaterHeaterSetpointProvider;
    this.useCaseSetWaterHeaterWaterMaxTempProvider = useCaseSetWaterHeaterWaterMaxTempProvider;
    this.useCaseSetWaterHeaterHolidaysModeProvider = useCaseSetWaterHeaterHolidaysModeProvider;
  }

  @Override
  public WaterHeaterViewModel get() {
    // A fresh request goes to all six providers on every call. Any failure thrown by one of them,
    // or a null provider field, aborts the call before the module is reached. This factory adds no
    // caching, so any sharing of the view model or its parts comes from the providers themselves.
    return proxyProvideViewModel(module, activityProvider.get(), useCaseGetWaterHeaterRealtimeProvider.get(), useCaseGetWaterHeaterSettingsProvider.get(), useCaseSetWaterHeaterSetpointProvider.get(), useCaseSetWaterHeaterWaterMaxTempProvider.get(), useCaseSetWaterHeaterHolidaysModeProvider.get());
  }

  public static WaterHeaterModule_ProvideViewModelFactory create(WaterHeaterModule module,
      Provider<WaterHeaterActivity> activityProvider,
      Provider<GetWaterHeaterRealtime> useCaseGetWaterHeaterRealtimeProvider,
      Provider<GetWaterHeaterSettings> useCaseGetWaterHeaterSettingsProvider,
      Provider<SetWaterHeaterSetpoint> useCaseSetWaterHeaterSetpointProvider,
      Provider<SetWaterHeaterWaterMaxTemp> useCaseSetWaterHeaterWaterMaxTempProvider,
      Provider<SetWaterHeaterHolidaysMode> useCaseSetWaterHeaterHolidaysModeProvider) {
    // Equivalent to the public constructor; nothing is resolved here, so creating the factory has
    // no effect on the activity or the use cases.
    return new WaterHeaterModule_ProvideViewModelFactory(module, activityProvider, useCaseGetWaterHeaterRealtimeProvider, useCaseGetWaterHeaterSettingsProvider, useCaseSetWaterHeaterSetpointProvider, useCaseSetWaterHeaterWaterMaxTempProvider, useCaseSetWaterHeaterHolidaysModeProvider);
  }

  /**
   * Static so the module method can be invoked with values already in hand, without a factory
   * instance or any providers.
   */
  public static WaterHeaterViewModel proxyProvideViewModel(WaterHeaterModule instance,
      WaterHeaterActivity activity, GetWaterHeaterRealtime getWaterHeaterRealtime,
      GetWaterHeaterSettings getWaterHeaterSettings,
      SetWaterHeaterSetpoint setWaterHeaterSetpoint,
      SetWaterHeaterWaterMaxTemp setWaterHeaterWaterMaxTemp,
      SetWaterHeaterHolidaysMode setWaterHeaterHolidaysMode) {
    // If provideViewModel returns null, checkNotNull throws a NullPointerException with this
    // message instead of letting a null view model reach the caller.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, getWaterHeaterRealtime, getWaterHeaterSettings, setWaterHeaterSetpoint, setWaterHeaterWaterMaxTemp, setWaterHeaterHolidaysMode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
