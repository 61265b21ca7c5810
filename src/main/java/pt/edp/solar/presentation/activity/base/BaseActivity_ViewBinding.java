/*
 * Looks up the no-internet banner view and stores it on a BaseActivity, then clears that field on
 * unbind.
 */
package pt.edp.solar.presentation.activity.base;

import android.view.View;

import butterknife.Unbinder;

import pt.edp.solar.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches from the window's decor view, so the banner must already be in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // findViewById returns null when no view has that id, leaving the field null without error.
    target.noInternetBanner = source.findViewById(R.id.no_internet_banner);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noInternetBanner = null;
  }
}
