/*
 * Inflates the house_pick_card_layout layout and keeps typed references to three text views, an
 * image and a MaterialCardView, all found by id below a LinearLayout root. Either inflate overload
 * hands the inflated root to bind, which checks the ids in field order and throws on the first one
 * missing, so every constructed binding has all five references set.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pt.edp.solar.R;

/**
 * A view binding class for the {@code R.layout#house_pick_card_layout} layout.
 *
 * <p>It contains direct references to {@link android.view.View} items in the layout by ID.</p>
 */
public final class HousePickCardLayoutBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so the layout's top element must be a LinearLayout or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The data field {@code R.id#house_address_textView}
   */
  @NonNull
  public final TextView houseAddressTextView;

  /**
   * The data field {@code R.id#house_name_textView}
   */
  @NonNull
  public final TextView houseNameTextView;

  /**
   * The data field {@code R.id#house_role_textView}
   */
  @NonNull
  public final TextView houseRoleTextView;

  /**
   * The data field {@code R.id#house_type_image}
   */
  @NonNull
  public final ImageView houseTypeImage;

  /**
   * The data field {@code R.id#parentView}
   */
  @NonNull
  public final MaterialCardView parentView;

  /**
   * Private so that only bind, after all five lookups have succeeded, can construct it.
   */
  private HousePickCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView houseAddressTextView,
      @NonNull TextView houseNameTextView, @NonNull TextView houseRoleTextView, @NonNull ImageView houseTypeImage,
      @NonNull MaterialCardView parentView) {
    this.rootView = rootView;
    this.houseAddressTextView = houseAddressTextView;
    this.houseNameTextView = houseNameTextView;
    this.houseRoleTextView = houseRoleTextView;
    this.houseTypeImage = houseTypeImage;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousePickCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousePickCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached even when attachToParent is true so bind receives the layout root, not
    // parent; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.house_pick_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousePickCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if house_role_textView is missing, id is R.id.house_role_textView at the break, so
    // house_type_image and parentView are never checked.
    missingId: {
      id = R.id.house_address_textView;
      TextView houseAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (houseAddressTextView == null) {
        break missingId;
      }

      id = R.id.house_name_textView;
      TextView houseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (houseNameTextView == null) {
        break missingId;
      }

      id = R.id.house_role_textView;
      TextView houseRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (houseRoleTextView == null) {
        break missingId;
      }

      id = R.id.house_type_image;
      ImageView houseTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeImage == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the card with id parentView is a
      // descendant of the root, and getRoot returns the LinearLayout rather than this card.
      id = R.id.parentView;
      MaterialCardView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      return new HousePickCardLayoutBinding((LinearLayout) rootView, houseAddressTextView, houseNameTextView,
          houseRoleTextView, houseTypeImage, parentView);
    }
    // Resolves the id left at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
