/*
 * Binds the optimized_contracted_power layout: a LinearLayout root holding a RelativeLayout, a
 * status text and image, and three TextViews for the contracted power and processing text. Either
 * inflate overload creates the tree and passes its root to bind. bind resolves the six children in
 * a fixed order, throws a NullPointerException naming the first absent ID, and otherwise builds an
 * instance with final fields. getRoot returns the root for placing the view, and the public fields
 * give access to each part.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class OptimizedContractedPowerBinding implements ViewBinding {
  /**
   * Root view of this binding, returned as LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The contracted_layout RelativeLayout found under the root. Like every public field, it is
   * non-null because bind checks it before constructing.
   */
  @NonNull
  public final RelativeLayout contractedLayout;

  @NonNull
  public final TextView optimizeStatus;

  @NonNull
  public final ImageView optimizeStatusImage;

  @NonNull
  public final TextView optimizedContractedPower;

  @NonNull
  public final TextView optimizedContractedPowerValue;

  @NonNull
  public final TextView optimizedInProcessingText;

  /**
   * Private, so every instance goes through the null checks in bind.
   */
  private OptimizedContractedPowerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contractedLayout, @NonNull TextView optimizeStatus,
      @NonNull ImageView optimizeStatusImage, @NonNull TextView optimizedContractedPower,
      @NonNull TextView optimizedContractedPowerValue,
      @NonNull TextView optimizedInProcessingText) {
    this.rootView = rootView;
    this.contractedLayout = contractedLayout;
    this.optimizeStatus = optimizeStatus;
    this.optimizeStatusImage = optimizeStatusImage;
    this.optimizedContractedPower = optimizedContractedPower;
    this.optimizedContractedPowerValue = optimizedContractedPowerValue;
    this.optimizedInProcessingText = optimizedInProcessingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptimizedContractedPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params derived from its layout_
    // attributes; the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptimizedContractedPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and not parent, and bind searches
    // from the right view. The parent still shapes the layout params.
    View root = inflater.inflate(R.layout.optimized_contracted_power, parent, false);
    // A true flag calls addView on parent directly, so parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptimizedContractedPowerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checks run in this order, and the block is left at the first null, so one missing ID is
      // reported even when several are absent.
      id = R.id.contracted_layout;
      RelativeLayout contractedLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractedLayout == null) {
        break missingId;
      }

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

      id = R.id.optimized_contracted_power;
      TextView optimizedContractedPower = ViewBindings.findChildViewById(rootView, id);
      if (optimizedContractedPower == null) {
        break missingId;
      }

      id = R.id.optimized_contracted_power_value;
      TextView optimizedContractedPowerValue = ViewBindings.findChildViewById(rootView, id);
      if (optimizedContractedPowerValue == null) {
        break missingId;
      }

      id = R.id.optimized_in_processing_text;
      TextView optimizedInProcessingText = ViewBindings.findChildViewById(rootView, id);
      if (optimizedInProcessingText == null) {
        break missingId;
      }

      // Runs only when all six children are present. The cast expects a LinearLayout root and
      // otherwise throws ClassCastException.
      return new OptimizedContractedPowerBinding((LinearLayout) rootView, contractedLayout,
          optimizeStatus, optimizeStatusImage, optimizedContractedPower,
          optimizedContractedPowerValue, optimizedInProcessingText);
    }
    // Example: if contracted_layout and optimize_status resolve but optimize_status_image does
    // not, id is R.id.optimize_status_image and the message names it as
    // package:id/optimize_status_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
