/*
 * Builds WaterHeaterViewModel instances for dependency injection from six dependencies: five
 * water-heater use-case objects and a HouseManager. The constructor only stores the providers.
 * Each call to get() pulls one value from every provider and hands them to newInstance, which
 * calls the view model constructor. create() wraps a given set of providers in a new factory, and
 * newInstance serves callers that already hold the dependencies.
 */
package pt.edp.solar.presentation.feature.mixergy.waterheater;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.waterheater.UseCaseGetWaterHeaterRealtime;
import pt.edp.solar.domain.usecase.waterheater.UseCaseGetWaterHeaterSettings;
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterHolidaysMode;
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterSetpoint;
import pt.edp.solar.domain.usecase.waterheater.UseCaseSetWaterHeaterWaterMaxTemp;

public final class WaterHeaterViewModel_Factory implements Factory<WaterHeaterViewModel> {
  /**
   * Providers are held instead of their values so each get() asks them again; whether a provider
   * returns a shared or a fresh object depends on how it was bound, not on this class.
   */
  private final Provider<UseCaseGetWaterHeaterRealtime> useCaseGetRealtimeProvider;

  private final Provider<UseCaseGetWaterHeaterSettings> useCaseGetSettingsProvider;

  private final Provider<UseCaseSetWaterHeaterWaterMaxTemp> useCaseSetWaterMaxTempProvider;

  private final Provider<UseCaseSetWaterHeaterSetpoint> useCaseSetSetPointProvider;

  private final Provider<UseCaseSetWaterHeaterHolidaysMode> useCaseSetHolidaysModeProvider;

  private final Provider<HouseManager> houseManagerProvider;

  /**
   * No dependency is resolved here; nothing is fetched until get() runs.
   */
  public WaterHeaterViewModel_Factory(
      Provider<UseCaseGetWaterHeaterRealtime> useCaseGetRealtimeProvider,
      Provider<UseCaseGetWaterHeaterSettings> useCaseGetSettingsProvider,
      Provider<UseCaseSetWaterHeaterWaterMaxTemp> useCaseSetWaterMaxTempProvider,
      Provider<UseCaseSetWaterHeaterSetpoint> useCaseSetSetPointProvider,
      Provider<UseCaseSetWaterHeaterHolidaysMode> useCaseSetHolidaysModeProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.useCaseGetRealtimeProvider = useCaseGetRealtimeProvider;
    this.useCaseGetSettingsProvider = useCaseGetSettingsProvider;
    this.useCaseSetWaterMaxTempProvider = useCaseSetWaterMaxTempProvider;
    this.useCaseSetSetPointProvider = useCaseSetSetPointProvider;
    this.useCaseSetHolidaysModeProvider = useCaseSetHolidaysModeProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public WaterHeaterViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order, and
    // one that throws stops the build before later ones run. Each call yields a new view model
    // because newInstance always uses new. The argument order must match the constructor's, and
    // since all six types differ, a swap would fail to compile.
    return newInstance(useCaseGetRealtimeProvider.get(), useCaseGetSettingsProvider.get(), useCaseSetWaterMaxTempProvider.get(), useCaseSetSetPointProvider.get(), useCaseSetHolidaysModeProvider.get(), houseManagerProvider.get());
  }

  public static WaterHeaterViewModel_Factory create(
      Provider<UseCaseGetWaterHeaterRealtime> useCaseGetRealtimeProvider,
      Provider<UseCaseGetWaterHeaterSettings> useCaseGetSettingsProvider,
      Provider<UseCaseSetWaterHeaterWaterMaxTemp> useCaseSetWaterMaxTempProvider,
      Provider<UseCaseSetWaterHeaterSetpoint> useCaseSetSetPointProvider,
      Provider<UseCaseSetWaterHeaterHolidaysMode> useCaseSetHolidaysModeProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new WaterHeaterViewModel_Factory(useCaseGetRealtimeProvider, useCaseGetSettingsProvider, useCaseSetWaterMaxTempProvider, useCaseSetSetPointProvider, useCaseSetHolidaysModeProvider, houseManagerProvider);
  }

  public static WaterHeaterViewModel newInstance(
      UseCaseGetWaterHeaterRealtime useCaseGetRealtime,
      UseCaseGetWaterHeaterSettings useCaseGetSettings,
      UseCaseSetWaterHeaterWaterMaxTemp useCaseSetWaterMaxTemp,
      UseCaseSetWaterHeaterSetpoint useCaseSetSetPoint,
      UseCaseSetWaterHeaterHolidaysMode useCaseSetHolidaysMode, HouseManager houseManager) {
    return new WaterHeaterViewModel(useCaseGetRealtime, useCaseGetSettings, useCaseSetWaterMaxTemp, useCaseSetSetPoint, useCaseSetHolidaysMode, houseManager);
  }
}
