/*
 * Binds the help_pt layout, a lone ComposeView that is both the root and the only field. Inflation
 * ends in bind, which skips id lookups and casts the given view directly, so any other view class
 * fails with ClassCastException.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import pt.edp.solar.R;

/**
 * A view binding class for the {@code R.layout#help_pt} layout.
 *
 * <p>It contains direct references to {@link android.view.View} items in the layout by ID.</p>
 */
public final class HelpPtBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Refers to the same instance as rootView, taken from the single cast in bind.
   */
  @NonNull
  public final ComposeView composeView;

  private HelpPtBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpPtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpPtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the ComposeView, not parent, reaches bind.
    View root = inflater.inflate(R.layout.help_pt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpPtBinding bind(@NonNull View rootView) {
    // A cast would pass null silently, so this check keeps null fields out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeView = (ComposeView) rootView;

    return new HelpPtBinding((ComposeView) rootView, composeView);
  }
}
