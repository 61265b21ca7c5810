/*
 * Connects the views of the custom-date-picker layout, whose root is a ScrollView, to typed
 * fields. inflate creates the layout and passes its root to bind, which looks up thirteen required
 * children one by one in a fixed order and builds the holder only when all are present. The first
 * child that cannot be found stops the lookups and produces a NullPointerException naming that
 * view's ID.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pt.edp.solar.R;

public final class ActivityCustomDatePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object passed to bind, cast to ScrollView.
   */
  private final ScrollView rootView;

  public final ImageView backArrow;

  public final MaterialButton beginButton;

  public final CalendarView calendarBegin;

  public final CalendarView calendarEnd;

  public final ConstraintLayout container;

  public final Button defineButton;

  public final TextView definePeriod;

  public final MaterialButton endButton;

  public final LinearLayout endHeader;

  public final TextView endLabelTv;

  public final LinearLayout initalPeriodLayout;

  public final LinearLayout startHeader;

  public final TextView startLabelTv;

  private ActivityCustomDatePickerBinding(ScrollView rootView,
      ImageView backArrow, MaterialButton beginButton,
      CalendarView calendarBegin, CalendarView calendarEnd,
      ConstraintLayout container, Button defineButton,
      TextView definePeriod, MaterialButton endButton,
      LinearLayout endHeader, TextView endLabelTv,
      LinearLayout initalPeriodLayout, LinearLayout startHeader,
      TextView startLabelTv) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.beginButton = beginButton;
    this.calendarBegin = calendarBegin;
    this.calendarEnd = calendarEnd;
    this.container = container;
    this.defineButton = defineButton;
    this.definePeriod = definePeriod;
    this.endButton = endButton;
    this.endHeader = endHeader;
    this.endLabelTv = endLabelTv;
    this.initalPeriodLayout = initalPeriodLayout;
    this.startHeader = startHeader;
    this.startLabelTv = startLabelTv;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityCustomDatePickerBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the new view stays detached and the null
    // parent is never used.
    return inflate(inflater, null, false);
  }

  public static ActivityCustomDatePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; attaching happens in the next step so that bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_custom_date_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCustomDatePickerBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, leaving id set to the view that was
    // missing, so only the first absent view is reported even if several are missing.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.begin_button;
      MaterialButton beginButton = ViewBindings.findChildViewById(rootView, id);
      if (beginButton == null) {
        break missingId;
      }

      id = R.id.calendar_begin;
      CalendarView calendarBegin = ViewBindings.findChildViewById(rootView, id);
      if (calendarBegin == null) {
        break missingId;
      }

      id = R.id.calendar_end;
      CalendarView calendarEnd = ViewBindings.findChildViewById(rootView, id);
      if (calendarEnd == null) {
        break missingId;
      }

      // Unlike the root, the container is a child looked up by ID and must exist inside the
      // ScrollView.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.define_button;
      Button defineButton = ViewBindings.findChildViewById(rootView, id);
      if (defineButton == null) {
        break missingId;
      }

      id = R.id.define_period;
      TextView definePeriod = ViewBindings.findChildViewById(rootView, id);
      if (definePeriod == null) {
        break missingId;
      }

      id = R.id.end_button;
      MaterialButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.end_header;
      LinearLayout endHeader = ViewBindings.findChildViewById(rootView, id);
      if (endHeader == null) {
        break missingId;
      }

      id = R.id.end_label_tv;
      TextView endLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (endLabelTv == null) {
        break missingId;
      }

      id = R.id.inital_period_layout;
      LinearLayout initalPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (initalPeriodLayout == null) {
        break missingId;
      }

      id = R.id.start_header;
      LinearLayout startHeader = ViewBindings.findChildViewById(rootView, id);
      if (startHeader == null) {
        break missingId;
      }

      id = R.id.start_label_tv;
      TextView startLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (startLabelTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout root to be
      // a ScrollView, else ClassCastException is thrown.
      return new ActivityCustomDatePickerBinding((ScrollView) rootView, backArrow, beginButton,
          calendarBegin, calendarEnd, container, defineButton, definePeriod, endButton, endHeader,
          endLabelTv, initalPeriodLayout, startHeader, startLabelTv);
    }
    // For example, if begin_button is missing, the earlier lookup for back_arrow succeeded, id
    // holds R.id.begin_button, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
