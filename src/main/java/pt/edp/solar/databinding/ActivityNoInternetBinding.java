/*
 * Binds the views of the activity_no_internet layout to typed fields through an inflate-then-bind
 * path, with both inflate overloads ending in bind. bind looks up four child ids in order and
 * reports the first missing one by name. container is not looked up at all: it is the root itself,
 * so getRoot and container return the same ConstraintLayout.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pt.edp.solar.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeApplication;

  /**
   * Same object as rootView, since bind assigns it from the root instead of searching for it by
   * id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView noInternetText1;

  @NonNull
  public final TextView noInternetTitle;

  private ActivityNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeApplication, @NonNull ConstraintLayout container,
      @NonNull ImageView logo, @NonNull TextView noInternetText1, @NonNull TextView noInternetTitle) {
    this.rootView = rootView;
    this.closeApplication = closeApplication;
    this.container = container;
    this.logo = logo;
    this.noInternetText1 = noInternetText1;
    this.noInternetTitle = noInternetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, and attaching happens before bind can fail.
   */
  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_application;
      MaterialButton closeApplication = ViewBindings.findChildViewById(rootView, id);
      if (closeApplication == null) {
        break missingId;
      }

      // The cast runs right after the first lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before logo and the two text views are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.no_internet_text1;
      TextView noInternetText1 = ViewBindings.findChildViewById(rootView, id);
      if (noInternetText1 == null) {
        break missingId;
      }

      id = R.id.no_internet_title;
      TextView noInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTitle == null) {
        break missingId;
      }

      return new ActivityNoInternetBinding((ConstraintLayout) rootView, closeApplication, container,
          logo, noInternetText1, noInternetTitle);
    }
    // id holds whichever of the four lookups broke out of the block, e.g. R.id.logo if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
