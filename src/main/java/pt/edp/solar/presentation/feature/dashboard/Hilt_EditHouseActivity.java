/*
 * Makes an EditHouseActivity inject itself once, as soon as it gets a Context, through a listener
 * registered in the constructor. The injected flag keeps later calls to inject() from repeating
 * the injection.
 */
package pt.edp.solar.presentation.feature.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseActivity;

public abstract class Hilt_EditHouseActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EditHouseActivity() {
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
    // The casts assume this object is an EditHouseActivity whose component implements
    // EditHouseActivity_GeneratedInjector; otherwise a ClassCastException is thrown here.
    if (!injected) {
      injected = true;
      ((EditHouseActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditHouseActivity(UnsafeCasts.<EditHouseActivity>unsafeCast(this));
    }
  }
}
