/*
 * Binds the peak graph layout to typed fields so callers reach its views without repeated id
 * lookups. Either inflate overload creates the layout and hands its root to bind. Bind looks up
 * each required child by id, wraps the two included sub-layouts in their own binding objects, and
 * passes everything to the private constructor. A missing child stops bind at the first absent id
 * and throws with that id's resource name, so a returned binding holds every field non-null. The
 * root must be a ScrollView, because bind casts it.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class FragmentPeakGraphBinding implements ViewBinding {
  /**
   * Same object as realtimeContent: bind passes the cast root view into both constructor
   * parameters.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonGraphNavigation;

  @NonNull
  public final TextView currentDateTextView;

  @NonNull
  public final RelativeLayout dateCarossel;

  /**
   * Holds a binding object built from the included view, not the view itself; the included
   * layout's views are reached through that object.
   */
  @NonNull
  public final NeedsOptimizationContractedPowerBinding needsOptimizationPower;

  @NonNull
  public final TextView nextDateTextView;

  @NonNull
  public final OptimizedContractedPowerBinding optimizedPower;

  @NonNull
  public final TextView previousDateTextView;

  @NonNull
  public final ScrollView realtimeContent;

  private FragmentPeakGraphBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonGraphNavigation, @NonNull TextView currentDateTextView,
      @NonNull RelativeLayout dateCarossel,
      @NonNull NeedsOptimizationContractedPowerBinding needsOptimizationPower,
      @NonNull TextView nextDateTextView, @NonNull OptimizedContractedPowerBinding optimizedPower,
      @NonNull TextView previousDateTextView, @NonNull ScrollView realtimeContent) {
    this.rootView = rootView;
    this.buttonGraphNavigation = buttonGraphNavigation;
    this.currentDateTextView = currentDateTextView;
    this.dateCarossel = dateCarossel;
    this.needsOptimizationPower = needsOptimizationPower;
    this.nextDateTextView = nextDateTextView;
    this.optimizedPower = optimizedPower;
    this.previousDateTextView = previousDateTextView;
    this.realtimeContent = realtimeContent;
  }

  /**
   * Narrows the interface's View return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout attributes are not turned into layout
   * parameters, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentPeakGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeakGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent instead of the new root that bind needs. The parent still supplies the layout
    // parameters, and addView below does the attaching. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_peak_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeakGraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so after any break id names the first
    // missing view and the later lookups are skipped. Example: if current_date_textView is absent,
    // bind stops there and the exception names id/current_date_textView; date_carossel and the
    // rest are never checked.
    missingId: {
      id = R.id.button_graph_navigation;
      Button buttonGraphNavigation = ViewBindings.findChildViewById(rootView, id);
      if (buttonGraphNavigation == null) {
        break missingId;
      }

      id = R.id.current_date_textView;
      TextView currentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentDateTextView == null) {
        break missingId;
      }

      id = R.id.date_carossel;
      RelativeLayout dateCarossel = ViewBindings.findChildViewById(rootView, id);
      if (dateCarossel == null) {
        break missingId;
      }

      id = R.id.needs_optimization_power;
      View needsOptimizationPower = ViewBindings.findChildViewById(rootView, id);
      if (needsOptimizationPower == null) {
        break missingId;
      }
      // The nested binding is built only after its container view was found, and before the
      // remaining lookups run.
      NeedsOptimizationContractedPowerBinding binding_needsOptimizationPower = NeedsOptimizationContractedPowerBinding.bind(needsOptimizationPower);

      id = R.id.next_date_textView;
      TextView nextDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextDateTextView == null) {
        break missingId;
      }

      id = R.id.optimized_power;
      View optimizedPower = ViewBindings.findChildViewById(rootView, id);
      if (optimizedPower == null) {
        break missingId;
      }
      OptimizedContractedPowerBinding binding_optimizedPower = OptimizedContractedPowerBinding.bind(optimizedPower);

      id = R.id.previous_date_textView;
      TextView previousDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (previousDateTextView == null) {
        break missingId;
      }

      // The root itself serves as realtimeContent instead of a child lookup; a root that is not a
      // ScrollView throws ClassCastException here rather than the missing-view error.
      ScrollView realtimeContent = (ScrollView) rootView;

      return new FragmentPeakGraphBinding((ScrollView) rootView, buttonGraphNavigation,
          currentDateTextView, dateCarossel, binding_needsOptimizationPower, nextDateTextView,
          binding_optimizedPower, previousDateTextView, realtimeContent);
    }
    // Runs only after a break. getResourceName returns the full package:type/entry name, so the
    // message reads like "Missing required view with ID: <package>:id/next_date_textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
