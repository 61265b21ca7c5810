/*
 * Inflates or wraps the activity_spinner layout and holds its root as a FrameLayout. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. So every instance
 * comes from a view that has been checked for null and cast to FrameLayout.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pt.edp.solar.R;

/**
 * References into activity_spinner, the loading overlay that other layouts include. Only its
 * FrameLayout root is referenced.
 */
public final class ActivitySpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySpinnerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand. The parent still supplies
    // layout params, and the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinnerBinding bind(@NonNull View rootView) {
    // The annotation does not stop a Java caller from passing null; this check turns that into an
    // exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given to bind is not a FrameLayout, e.g. a
    // root from another layout.
    return new ActivitySpinnerBinding((FrameLayout) rootView);
  }
}
