/*
 * Makes a ModuleDetailActivity inject itself once, through its component, when a Context becomes
 * available. The constructor registers the listener that calls inject(), and the injected flag
 * ignores any repeat call.
 */
package pt.edp.solar.presentation.feature.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseActivity;

public abstract class Hilt_ModuleDetailActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * The constructor is package-private, so only classes in this package can extend it, and
   * registering here puts the listener in place before onCreate can dispatch it.
   */
  Hilt_ModuleDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ModuleDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectModuleDetailActivity(UnsafeCasts.<ModuleDetailActivity>unsafeCast(this));
    }
  }
}
