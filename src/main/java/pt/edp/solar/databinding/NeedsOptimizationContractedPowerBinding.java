/*
 * Gives typed access to the views of the needs_optimization_contracted_power layout, so callers do
 * not look up IDs one by one. Both inflate overloads build the view tree and pass its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind finds seven required
 * descendants, checks each for null and stores them, with the root, in a new instance whose fields
 * are all final. If any child is missing, or the root is not a LinearLayout, bind throws and never
 * returns a partly filled binding.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class NeedsOptimizationContractedPowerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reachable only through getRoot, which is the view
   * a caller adds to a container or passes to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are set only by the private constructor, which bind calls after a null
   * check on each one, so every field is non-null once an instance exists.
   */
  @NonNull
  public final Button btnChangeContractedPower;

  @NonNull
  public final RelativeLayout contractedLayout;

  @NonNull
  public final TextView contractedPower;

  @NonNull
  public final TextView needsOptimizationContractedPowerValue;

  @NonNull
  public final TextView newContractedPower;

  @NonNull
  public final TextView newContractedPowerValue;

  @NonNull
  public final TextView newContractedStaticText;

  /**
   * Private so that bind is the only way to create an instance, and every argument has passed a
   * null check first.
   */
  private NeedsOptimizationContractedPowerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangeContractedPower, @NonNull RelativeLayout contractedLayout,
      @NonNull TextView contractedPower, @NonNull TextView needsOptimizationContractedPowerValue,
      @NonNull TextView newContractedPower, @NonNull TextView newContractedPowerValue,
      @NonNull TextView newContractedStaticText) {
    this.rootView = rootView;
    this.btnChangeContractedPower = btnChangeContractedPower;
    this.contractedLayout = contractedLayout;
    this.contractedPower = contractedPower;
    this.needsOptimizationContractedPowerValue = needsOptimizationContractedPowerValue;
    this.newContractedPower = newContractedPower;
    this.newContractedPowerValue = newContractedPowerValue;
    this.newContractedStaticText = newContractedStaticText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedsOptimizationContractedPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root element are not turned into layout
    // params; use the three-argument form when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedsOptimizationContractedPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching the view; the attach is then done by hand, so bind always gets the layout root and
    // not parent, which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.needs_optimization_contracted_power, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedsOptimizationContractedPowerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several IDs are missing only the first in this
      // order is named. id always holds the ID being tried when a break fires.
      id = R.id.btn_change_contracted_power;
      Button btnChangeContractedPower = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeContractedPower == null) {
        break missingId;
      }

      id = R.id.contracted_layout;
      RelativeLayout contractedLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractedLayout == null) {
        break missingId;
      }

      id = R.id.contracted_power;
      TextView contractedPower = ViewBindings.findChildViewById(rootView, id);
      if (contractedPower == null) {
        break missingId;
      }

      id = R.id.needs_optimization_contracted_power_value;
      TextView needsOptimizationContractedPowerValue = ViewBindings.findChildViewById(rootView, id);
      if (needsOptimizationContractedPowerValue == null) {
        break missingId;
      }

      id = R.id.new_contracted_power;
      TextView newContractedPower = ViewBindings.findChildViewById(rootView, id);
      if (newContractedPower == null) {
        break missingId;
      }

      id = R.id.new_contracted_power_value;
      TextView newContractedPowerValue = ViewBindings.findChildViewById(rootView, id);
      if (newContractedPowerValue == null) {
        break missingId;
      }

      id = R.id.new_contracted_static_text;
      TextView newContractedStaticText = ViewBindings.findChildViewById(rootView, id);
      if (newContractedStaticText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires a LinearLayout root; any
      // other root type throws ClassCastException here, not the missing-view error.
      return new NeedsOptimizationContractedPowerBinding((LinearLayout) rootView,
          btnChangeContractedPower, contractedLayout, contractedPower,
          needsOptimizationContractedPowerValue, newContractedPower, newContractedPowerValue,
          newContractedStaticText);
    }
    // Example: btn_change_contracted_power and contracted_layout are found but contracted_power is
    // absent, so id is R.id.contracted_power and the message ends with its full resource name, of
    // the form package:id/contracted_power.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
