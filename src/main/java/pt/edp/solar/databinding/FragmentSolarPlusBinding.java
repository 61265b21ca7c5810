/*
 * Binds the fragment_solar_plus layout, whose whole content is a single ComposeView that serves as
 * both the root and the only field. Both inflate overloads end in bind, which does no id lookup:
 * it casts the given view directly, so any ComposeView is accepted and any other view class fails
 * with ClassCastException.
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
 * A view binding class for the {@code R.layout#fragment_solar_plus} layout.
 *
 * <p>It contains direct references to {@link android.view.View} items in the layout by ID.</p>
 */
public final class FragmentSolarPlusBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * The same object as rootView, not a child of it; both come from the one cast in bind.
   */
  @NonNull
  public final ComposeView solarPlusCompose;

  private FragmentSolarPlusBinding(@NonNull ComposeView rootView, @NonNull ComposeView solarPlusCompose) {
    this.rootView = rootView;
    this.solarPlusCompose = solarPlusCompose;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolarPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the ComposeView itself as the returned view; parent, when given,
    // only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_solar_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolarPlusBinding bind(@NonNull View rootView) {
    // Needed because a cast accepts null without error; without this check a null argument would
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView solarPlusCompose = (ComposeView) rootView;

    return new FragmentSolarPlusBinding((ComposeView) rootView, solarPlusCompose);
  }
}
