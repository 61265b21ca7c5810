/*
 * Builds the largest activity graph here, for DashboardActivity. Its subcomponent builder is
 * mapped under the activity class, and the subcomponent pulls together fifteen modules: feature
 * modules for dashboard, profile, mailbox, tips and configurations, a same-package
 * DashboardFragmentProvider, and use-case modules for equipment, routines, metering, user
 * management, tips, structure, wallet, house management and miscellaneous. Injecting the activity
 * builds all of them in one subcomponent.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.EquipmentsUseCases;
import pt.edp.solar.di.usecases.HouseManagementUseCases;
import pt.edp.solar.di.usecases.MeteringUsesCases;
import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.RoutinesUseCases;
import pt.edp.solar.di.usecases.SolarWalletUseCases;
import pt.edp.solar.di.usecases.StructureUseCases;
import pt.edp.solar.di.usecases.TipsUseCaseModule;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.presentation.configurations.ConfigurationsModule;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity;
import pt.edp.solar.presentation.feature.dashboard.DashboardModule;
import pt.edp.solar.presentation.feature.dashboard.MailBoxModule;
import pt.edp.solar.presentation.feature.dashboard.ProfileModule;
import pt.edp.solar.presentation.feature.dashboard.TipsModule;

@dagger.Module(
    subcomponents = ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindDashboardActivity {
  private ActivityBuilder_BindDashboardActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DashboardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DashboardActivitySubcomponent.Builder builder);

  /**
   * With this many modules a binding supplied by two of them fails the build, so check all fifteen
   * before adding a provider. DashboardFragmentProvider has no import because it shares this
   * package.
   */
  @Subcomponent(
      modules = {
          DashboardFragmentProvider.class,
          MiscellaneousUseCaseModule.class,
          EquipmentsUseCases.class,
          RoutinesUseCases.class,
          MeteringUsesCases.class,
          UserManagementUseCases.class,
          TipsUseCaseModule.class,
          StructureUseCases.class,
          DashboardModule.class,
          ProfileModule.class,
          MailBoxModule.class,
          TipsModule.class,
          SolarWalletUseCases.class,
          ConfigurationsModule.class,
          HouseManagementUseCases.class
      }
  )
  public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
    // Every binding in the list above resolves inside this one subcomponent, so they all share the
    // activity's lifetime.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashboardActivity> {}
  }
}
