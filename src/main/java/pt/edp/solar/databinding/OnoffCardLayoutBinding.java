/*
 * Binds the onoff_card_layout tree: a LinearLayout root around a CardView, a module name, two
 * schedule text fields and a SwitchCompat. inflate builds the tree and passes it to bind. bind
 * resolves the five children in order and throws if one is missing, otherwise it returns an
 * instance whose fields are all final and non-null.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class OnoffCardLayoutBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the card layout, handed out by getRoot for attaching or display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moduleName;

  /**
   * A CardView found under the root by the parentView ID; it is neither the root nor a parent of
   * it.
   */
  @NonNull
  public final CardView parentView;

  @NonNull
  public final TextView scheduleDate;

  @NonNull
  public final TextView scheduleDays;

  /**
   * Typed as SwitchCompat, so the view found for switch_schedule must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final SwitchCompat switchSchedule;

  /**
   * Reachable only from bind, which guarantees that each view passed in is non-null.
   */
  private OnoffCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView moduleName,
      @NonNull CardView parentView, @NonNull TextView scheduleDate, @NonNull TextView scheduleDays,
      @NonNull SwitchCompat switchSchedule) {
    this.rootView = rootView;
    this.moduleName = moduleName;
    this.parentView = parentView;
    this.scheduleDate = scheduleDate;
    this.scheduleDays = scheduleDays;
    this.switchSchedule = switchSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnoffCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnoffCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. Attaching, when
    // asked, happens by hand just below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.onoff_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnoffCardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A null result breaks out with id holding the ID just tried, so only the first missing view
      // in this order is reported.
      id = R.id.module_name;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.parentView;
      CardView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.schedule_date;
      TextView scheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDate == null) {
        break missingId;
      }

      id = R.id.schedule_days;
      TextView scheduleDays = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDays == null) {
        break missingId;
      }

      id = R.id.switch_schedule;
      SwitchCompat switchSchedule = ViewBindings.findChildViewById(rootView, id);
      if (switchSchedule == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. A root of any type other than LinearLayout throws
      // ClassCastException on this cast.
      return new OnoffCardLayoutBinding((LinearLayout) rootView, moduleName, parentView,
          scheduleDate, scheduleDays, switchSchedule);
    }
    // Example: module_name and parentView are present but schedule_date is absent, so the message
    // ends with the schedule_date resource name in package:id/schedule_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
