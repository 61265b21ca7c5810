/*
 * Holds typed references to the views of the activity_programming_economic_schedule layout, whose
 * root is a RelativeLayout. The inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each of the eight child views by id and throws a NullPointerException naming the
 * first id it cannot find. Only when every lookup succeeds does the private constructor store the
 * views.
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

public final class ActivityProgrammingEconomicScheduleBinding implements ViewBinding {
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

  private ActivityProgrammingEconomicScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull MaterialButton createSchedule,
      @NonNull TextView houseName, @NonNull RelativeLayout listLayout, @NonNull TextView noSchedule,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout scheduleLayout,
      @NonNull TextView scheduleType) {
    // Only bind calls this private constructor, after every lookup succeeded, so none of these
    // fields is null.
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
  public static ActivityProgrammingEconomicScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgrammingEconomicScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, while parent, when
    // given, still supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_programming_economic_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgrammingEconomicScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block, skipping the remaining lookups and the return;
    // since lookups run in this fixed order, only the first missing view is reported.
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

      // Reached only when all eight views were found; the cast requires the layout's root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityProgrammingEconomicScheduleBinding((RelativeLayout) rootView, backArrow,
          createSchedule, houseName, listLayout, noSchedule, recyclerView, scheduleLayout,
          scheduleType);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
