/*
 * Binds the needs_optimization_tariff layout to typed fields: a button, an ImageView and five
 * TextViews under a LinearLayout root. The inflate overloads create the tree and hand its root to
 * bind. bind resolves each child by ID, stops at the first one that is absent and throws, or
 * otherwise builds an instance with all of its fields final. Callers then use getRoot to place the
 * layout and the public fields to fill it in.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class NeedsOptimizationTariffBinding implements ViewBinding {
  /**
   * The view the layout was inflated into, or the one passed to bind. It is exposed only through
   * getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this one is non-null, because bind returns nothing until all
   * seven lookups have succeeded.
   */
  @NonNull
  public final Button btnChangeTariff;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final TextView needsOptimizationOptionTariff;

  @NonNull
  public final TextView needsOptimizationOptionTariffValue;

  @NonNull
  public final TextView newTariff;

  @NonNull
  public final TextView newTariffStaticText;

  @NonNull
  public final TextView newTariffValue;

  /**
   * Private so that instances come only from bind, after it has resolved every argument.
   */
  private NeedsOptimizationTariffBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangeTariff, @NonNull ImageView imageInfo,
      @NonNull TextView needsOptimizationOptionTariff,
      @NonNull TextView needsOptimizationOptionTariffValue, @NonNull TextView newTariff,
      @NonNull TextView newTariffStaticText, @NonNull TextView newTariffValue) {
    this.rootView = rootView;
    this.btnChangeTariff = btnChangeTariff;
    this.imageInfo = imageInfo;
    this.needsOptimizationOptionTariff = needsOptimizationOptionTariff;
    this.needsOptimizationOptionTariffValue = needsOptimizationOptionTariffValue;
    this.newTariff = newTariff;
    this.newTariffStaticText = newTariffStaticText;
    this.newTariffValue = newTariffValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedsOptimizationTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped; the result still needs a
    // container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedsOptimizationTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself and bind
    // can search beneath it. The parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.needs_optimization_tariff, parent, false);
    // addView is called on parent directly, so passing true with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedsOptimizationTariffBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these checks decides which ID is named when more than one is missing, since
      // the block is left at the first null.
      id = R.id.btn_change_tariff;
      Button btnChangeTariff = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTariff == null) {
        break missingId;
      }

      id = R.id.image_info;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.needs_optimization_option_tariff;
      TextView needsOptimizationOptionTariff = ViewBindings.findChildViewById(rootView, id);
      if (needsOptimizationOptionTariff == null) {
        break missingId;
      }

      id = R.id.needs_optimization_option_tariff_value;
      TextView needsOptimizationOptionTariffValue = ViewBindings.findChildViewById(rootView, id);
      if (needsOptimizationOptionTariffValue == null) {
        break missingId;
      }

      id = R.id.new_tariff;
      TextView newTariff = ViewBindings.findChildViewById(rootView, id);
      if (newTariff == null) {
        break missingId;
      }

      id = R.id.new_tariff_static_text;
      TextView newTariffStaticText = ViewBindings.findChildViewById(rootView, id);
      if (newTariffStaticText == null) {
        break missingId;
      }

      id = R.id.new_tariff_value;
      TextView newTariffValue = ViewBindings.findChildViewById(rootView, id);
      if (newTariffValue == null) {
        break missingId;
      }

      // Only reached once none of the seven lookups returned null. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      return new NeedsOptimizationTariffBinding((LinearLayout) rootView, btnChangeTariff, imageInfo,
          needsOptimizationOptionTariff, needsOptimizationOptionTariffValue, newTariff,
          newTariffStaticText, newTariffValue);
    }
    // id still holds the ID that failed. If image_info were absent, for example, the message would
    // name the image_info resource in full, in package:id/image_info form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
