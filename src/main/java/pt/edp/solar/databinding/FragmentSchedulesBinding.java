package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

/**
 * A view binding class for the {@code R.layout#fragment_schedules} layout.
 *
 * <p>It contains direct references to {@link android.view.View} items in the layout by ID.</p>
 */
public final class FragmentSchedulesBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so fragment_schedules must have one at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The data field {@code R.id#schedule_recycler_view}
   */
  @NonNull
  public final RecyclerView scheduleRecyclerView;

  private FragmentSchedulesBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView scheduleRecyclerView) {
    this.rootView = rootView;
    this.scheduleRecyclerView = scheduleRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the layout root, not parent. Attaching, if asked, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * schedule_recycler_view is the only required child. Without it, bind throws
   * NullPointerException naming that id.
   */
  @NonNull
  public static FragmentSchedulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.schedule_recycler_view;
      RecyclerView scheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      return new FragmentSchedulesBinding((RelativeLayout) rootView, scheduleRecyclerView);
    }
    // Reached only by the break, so id is the missing recycler view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
