/*
 * Turns a layout whose root is a RelativeLayout into an object with eight typed child views, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id in a fixed order and calls the private constructor
 * only after all eight are found. If any lookup returns null, bind throws with the resource name
 * of the first missing id, and no binding object is created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pt.edp.solar.R;

public final class ActivityProgrammingStandbykillerBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and exposed only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final MaterialButton createSchedule;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final TextView noSchedule;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout scheduleLayout;

  @NonNull
  public final TextView scheduleType;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityProgrammingStandbykillerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull MaterialButton createSchedule,
      @NonNull TextView houseName, @NonNull RelativeLayout listLayout,
      @NonNull TextView noSchedule, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout scheduleLayout, @NonNull TextView scheduleType) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.createSchedule = createSchedule;
    this.houseName = houseName;
    this.listLayout = listLayout;
    this.noSchedule = noSchedule;
    this.recyclerView = recyclerView;
    this.scheduleLayout = scheduleLayout;
    this.scheduleType = scheduleType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgrammingStandbykillerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgrammingStandbykillerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attachment
    // is left false here and done by hand below; that way the inflater returns the layout root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_programming_standbykiller, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; addView places the root after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgrammingStandbykillerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and falls to the error path below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.create_schedule;
      MaterialButton createSchedule = ViewBindings.findChildViewById(rootView, id);
      if (createSchedule == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.list_layout;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.no_schedule;
      TextView noSchedule = ViewBindings.findChildViewById(rootView, id);
      if (noSchedule == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.schedule_layout;
      RelativeLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.schedule_type;
      TextView scheduleType = ViewBindings.findChildViewById(rootView, id);
      if (scheduleType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException if it is not.
      return new ActivityProgrammingStandbykillerBinding((RelativeLayout) rootView, backArrow,
          createSchedule, houseName, listLayout, noSchedule, recyclerView, scheduleLayout,
          scheduleType);
    }
    // getResourceName turns the numeric id into a readable package:id/entry string, so a missing
    // house_name view is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
