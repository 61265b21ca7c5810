/*
 * Binds the activity_programming_onoff layout, whose root is a RelativeLayout, to eight typed
 * fields. The inflate overloads inflate the layout and pass the tree to bind; bind can also take
 * an existing tree. bind looks up each required child in turn and constructs the instance only if
 * all were found, otherwise it throws naming the first missing id.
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

public final class ActivityProgrammingOnoffBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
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

  /**
   * A plain RecyclerView here, found under the snake_case id recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout scheduleLayout;

  @NonNull
  public final TextView scheduleType;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityProgrammingOnoffBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityProgrammingOnoffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgrammingOnoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the generated layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_programming_onoff, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its id before searching, so when a break fires id names the view that was
   * missing.
   */
  @NonNull
  public static ActivityProgrammingOnoffBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // A break leaves this block and reaches the error path; the success path returns from inside
    // and skips it.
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

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityProgrammingOnoffBinding((RelativeLayout) rootView, backArrow,
          createSchedule, houseName, listLayout, noSchedule, recyclerView, scheduleLayout,
          scheduleType);
    }
    // Reached only via a break; for example, if no_schedule is absent, id holds R.id.no_schedule
    // and the name ends in id/no_schedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
