/*
 * Binds the prediction graph layout, a ScrollView root holding six required text views, to typed
 * fields. The inflate overloads build the layout and delegate to bind. Bind finds each text view
 * by id, stops at the first that is absent and throws with its resource name, and otherwise hands
 * all views to the private constructor. realtimeContent and the root are the same view.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class FragmentPredictionGraphBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView consumptionValue;

  @NonNull
  public final TextView contractedPower;

  @NonNull
  public final TextView contractedPowerValue;

  @NonNull
  public final TextView electricity;

  /**
   * Points at the root view itself, not at a child, because bind assigns the cast root to it.
   */
  @NonNull
  public final ScrollView realtimeContent;

  @NonNull
  public final TextView totalsPredictionValue;

  @NonNull
  public final TextView totalsTaxes;

  private FragmentPredictionGraphBinding(@NonNull ScrollView rootView,
      @NonNull TextView consumptionValue, @NonNull TextView contractedPower,
      @NonNull TextView contractedPowerValue, @NonNull TextView electricity,
      @NonNull ScrollView realtimeContent, @NonNull TextView totalsPredictionValue,
      @NonNull TextView totalsTaxes) {
    this.rootView = rootView;
    this.consumptionValue = consumptionValue;
    this.contractedPower = contractedPower;
    this.contractedPowerValue = contractedPowerValue;
    this.electricity = electricity;
    this.realtimeContent = realtimeContent;
    this.totalsPredictionValue = totalsPredictionValue;
    this.totalsTaxes = totalsTaxes;
  }

  /**
   * Narrows the interface's View return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictionGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictionGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout
    // parameters from the parent while still returning the new root for bind. The explicit addView
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prediction_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictionGraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing view ends the block with id still holding its id, so the error names that
    // view only. Example: if totals_taxes is missing after the other five are found, the exception
    // names id/totals_taxes.
    missingId: {
      id = R.id.consumption_value;
      TextView consumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (consumptionValue == null) {
        break missingId;
      }

      id = R.id.contracted_power;
      TextView contractedPower = ViewBindings.findChildViewById(rootView, id);
      if (contractedPower == null) {
        break missingId;
      }

      id = R.id.contracted_power_value;
      TextView contractedPowerValue = ViewBindings.findChildViewById(rootView, id);
      if (contractedPowerValue == null) {
        break missingId;
      }

      id = R.id.electricity;
      TextView electricity = ViewBindings.findChildViewById(rootView, id);
      if (electricity == null) {
        break missingId;
      }

      // The root is cast before the totals views are looked up, so a root of another type throws
      // ClassCastException even when totals_prediction_value or totals_taxes is also missing.
      ScrollView realtimeContent = (ScrollView) rootView;

      id = R.id.totals_prediction_value;
      TextView totalsPredictionValue = ViewBindings.findChildViewById(rootView, id);
      if (totalsPredictionValue == null) {
        break missingId;
      }

      id = R.id.totals_taxes;
      TextView totalsTaxes = ViewBindings.findChildViewById(rootView, id);
      if (totalsTaxes == null) {
        break missingId;
      }

      return new FragmentPredictionGraphBinding((ScrollView) rootView, consumptionValue,
          contractedPower, contractedPowerValue, electricity, realtimeContent,
          totalsPredictionValue, totalsTaxes);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
