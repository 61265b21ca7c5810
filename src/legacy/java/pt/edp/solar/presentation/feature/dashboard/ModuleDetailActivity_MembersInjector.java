/*
 * Sets the two injected fields of a ModuleDetailActivity: injectMembers fetches a
 * DeviceDetailViewModel and a fragment DispatchingAndroidInjector from their providers and writes
 * them straight into the activity. The static inject methods let a caller set either field alone
 * with a value it already has.
 */
package pt.edp.solar.presentation.feature.dashboard;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ModuleDetailActivity_MembersInjector implements MembersInjector<ModuleDetailActivity> {
  private final Provider<DeviceDetailViewModel> mViewModelProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider;

  public ModuleDetailActivity_MembersInjector(Provider<DeviceDetailViewModel> mViewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mFragmentInjectorProvider = mFragmentInjectorProvider;
  }

  public static MembersInjector<ModuleDetailActivity> create(
      Provider<DeviceDetailViewModel> mViewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider) {
    return new ModuleDetailActivity_MembersInjector(mViewModelProvider, mFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ModuleDetailActivity instance) {
    // The view model is fetched and assigned before the fragment injector; if its provider throws,
    // the fragment injector field is left untouched.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMFragmentInjector(instance, mFragmentInjectorProvider.get());
  }

  public static void injectMViewModel(ModuleDetailActivity instance,
      DeviceDetailViewModel mViewModel) {
    // Direct assignment needs the field to be accessible from this package, and it replaces any
    // earlier value.
    instance.mViewModel = mViewModel;
  }

  public static void injectMFragmentInjector(ModuleDetailActivity instance,
      DispatchingAndroidInjector<Fragment> mFragmentInjector) {
    instance.mFragmentInjector = mFragmentInjector;
  }
}
