/*
 * Binds the optimized_tariff layout, whose root is a RelativeLayout, unlike the LinearLayout roots
 * of the other bindings here. The layout also holds a status text and image, a processing text and
 * the tariff option texts. The inflate overloads build the tree and hand it to bind, which checks
 * the five children in order. bind throws at the first missing child, or returns an instance that
 * holds the views in final, non-null fields.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class OptimizedTariffBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout, so getRoot returns that type, and bind requires it when it casts the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView optimizeStatus;

  @NonNull
  public final ImageView optimizeStatusImage;

  @NonNull
  public final TextView optimizedInProcessingText;

  @NonNull
  public final TextView optimizedOptionTariff;

  @NonNull
  public final TextView optimizedOptionTariffValue;

  /**
   * Called only from bind, after each view has been found and checked for null.
   */
  private OptimizedTariffBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView optimizeStatus, @NonNull ImageView optimizeStatusImage,
      @NonNull TextView optimizedInProcessingText, @NonNull TextView optimizedOptionTariff,
      @NonNull TextView optimizedOptionTariffValue) {
    this.rootView = rootView;
    this.optimizeStatus = optimizeStatus;
    this.optimizeStatusImage = optimizeStatusImage;
    this.optimizedInProcessingText = optimizedInProcessingText;
    this.optimizedOptionTariff = optimizedOptionTariff;
    this.optimizedOptionTariffValue = optimizedOptionTariffValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptimizedTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptimizedTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached at this step, so the view that comes back is the RelativeLayout
    // root and not parent. The parent is used only to build layout params.
    View root = inflater.inflate(R.layout.optimized_tariff, parent, false);
    // Attaching by hand calls addView on parent, so true is valid only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptimizedTariffBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // When several IDs are missing, the first one in this sequence is reported, because each
      // null breaks out at once with id unchanged.
      id = R.id.optimize_status;
      TextView optimizeStatus = ViewBindings.findChildViewById(rootView, id);
      if (optimizeStatus == null) {
        break missingId;
      }

      id = R.id.optimize_status_image;
      ImageView optimizeStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (optimizeStatusImage == null) {
        break missingId;
      }

      id = R.id.optimized_in_processing_text;
      TextView optimizedInProcessingText = ViewBindings.findChildViewById(rootView, id);
      if (optimizedInProcessingText == null) {
        break missingId;
      }

      id = R.id.optimized_option_tariff;
      TextView optimizedOptionTariff = ViewBindings.findChildViewById(rootView, id);
      if (optimizedOptionTariff == null) {
        break missingId;
      }

      id = R.id.optimized_option_tariff_value;
      TextView optimizedOptionTariffValue = ViewBindings.findChildViewById(rootView, id);
      if (optimizedOptionTariffValue == null) {
        break missingId;
      }

      // All five lookups succeeded. If the root is not a RelativeLayout, this cast throws
      // ClassCastException rather than the missing-view exception.
      return new OptimizedTariffBinding((RelativeLayout) rootView, optimizeStatus,
          optimizeStatusImage, optimizedInProcessingText, optimizedOptionTariff,
          optimizedOptionTariffValue);
    }
    // id names the lookup that failed. For example, an absent optimized_option_tariff gives a
    // message ending in package:id/optimized_option_tariff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
