/*
 * Maps ConfirmRecoverPasswordActivity to a subcomponent that carries the miscellaneous and
 * user-management use-case modules. The activity is found by its class key and receives its
 * dependencies from that subcomponent. The module and the key name the recover-password activity
 * even though the class name says RecoverAccount, so lookups go by the activity class and not by
 * this module's name.
 */
package pt.edp.solar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import pt.edp.solar.di.usecases.MiscellaneousUseCaseModule;
import pt.edp.solar.di.usecases.UserManagementUseCases;
import pt.edp.solar.presentation.feature.login.ConfirmRecoverPasswordActivity;

@dagger.Module(
    subcomponents = ActivityBuilder_BindConfirmRecoverAccountActivity.ConfirmRecoverPasswordActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindConfirmRecoverAccountActivity {
  private ActivityBuilder_BindConfirmRecoverAccountActivity() {}

  /**
   * The ClassKey must be the concrete activity class, because the injector map is looked up by the
   * class of the instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmRecoverPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmRecoverPasswordActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          MiscellaneousUseCaseModule.class,
          UserManagementUseCases.class
      }
  )
  public interface ConfirmRecoverPasswordActivitySubcomponent extends 
      AndroidInjector<ConfirmRecoverPasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConfirmRecoverPasswordActivity> {}
  }
}
