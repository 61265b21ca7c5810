/*
 * A view binding for activity_house_list. inflate builds the view tree, and bind looks up its six
 * required child views by id, stopping with an exception at the first one that is absent. The
 * found views are held in final fields next to the root RelativeLayout that getRoot returns. No
 * data binding runtime is involved: the views are found once and never looked up again.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class ActivityHouseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView housesRecyclerView;

  @NonNull
  public final RelativeLayout placesLayout;

  @NonNull
  public final TextView placesNumber;

  @NonNull
  public final LinearLayout placesNumberLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityHouseListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
      @NonNull RecyclerView housesRecyclerView, @NonNull RelativeLayout placesLayout,
      @NonNull TextView placesNumber, @NonNull LinearLayout placesNumberLayout,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.housesRecyclerView = housesRecyclerView;
    this.placesLayout = placesLayout;
    this.placesNumber = placesNumber;
    this.placesNumberLayout = placesNumberLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned View is always the
    // new root and can be passed to bind. When attaching, the view is added to the parent
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_house_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A labeled block. When all six lookups succeed, the method returns from inside it; any null
    // breaks out to the error path below, with id still holding the view that was missing.
    missingId: {
      // Lookups run in declaration order, so when several views are missing, the exception names
      // the first one, for example back_arrow before title_layout.
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.houses_recycler_view;
      RecyclerView housesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (housesRecyclerView == null) {
        break missingId;
      }

      id = R.id.places_layout;
      RelativeLayout placesLayout = ViewBindings.findChildViewById(rootView, id);
      if (placesLayout == null) {
        break missingId;
      }

      id = R.id.places_number;
      TextView placesNumber = ViewBindings.findChildViewById(rootView, id);
      if (placesNumber == null) {
        break missingId;
      }

      id = R.id.places_number_layout;
      LinearLayout placesNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (placesNumberLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type makes it
      // throw ClassCastException.
      return new ActivityHouseListBinding((RelativeLayout) rootView, backArrow, housesRecyclerView,
          placesLayout, placesNumber, placesNumberLayout, titleLayout);
    }
    // getResourceName turns the integer id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
