/*
 * Base of OnOffActivity that runs Dagger field injection when the activity's context becomes
 * available. The listener added in the constructor calls inject. The injected flag limits the
 * component's OnOffActivity injector to one run per instance.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseActivity;

public abstract class Hilt_OnOffActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OnOffActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to this callback, which fires in onCreate, so it does not run during
    // construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // A later call to inject returns without doing anything.
    if (!injected) {
      injected = true;
      ((OnOffActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnOffActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
