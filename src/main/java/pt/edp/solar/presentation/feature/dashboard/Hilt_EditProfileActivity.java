/*
 * Makes an EditProfileActivity inject itself once when its Context becomes available. The
 * constructor registers the listener, and the injected flag turns any later call to inject(), from
 * the listener or the base class, into a no-op.
 */
package pt.edp.solar.presentation.feature.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseActivity;

public abstract class Hilt_EditProfileActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EditProfileActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this listener during its onCreate, so the fields are set by the
    // time a subclass's onCreate continues past its super call.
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
      ((EditProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditProfileActivity(UnsafeCasts.<EditProfileActivity>unsafeCast(this));
    }
  }
}
