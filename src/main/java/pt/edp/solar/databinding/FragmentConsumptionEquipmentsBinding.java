/*
 * Binds the fragment_consumption_equipments layout, a ScrollView root holding a required
 * TextViewPlus and a required RecyclerView. inflate builds the tree from the layout and passes it
 * to bind. bind finds the two children by id, first the text and then the list. It either returns
 * a binding holding both or throws, naming the id it could not find.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;
import pt.edp.solar.presentation.custom.TextViewPlus;

/**
 * Built only through bind, and both public fields point at descendants of the ScrollView root.
 */
public final class FragmentConsumptionEquipmentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextViewPlus emptyModules;

  @NonNull
  public final RecyclerView modulesRecyclerView;

  private FragmentConsumptionEquipmentsBinding(@NonNull ScrollView rootView,
      @NonNull TextViewPlus emptyModules, @NonNull RecyclerView modulesRecyclerView) {
    this.rootView = rootView;
    this.emptyModules = emptyModules;
    this.modulesRecyclerView = modulesRecyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumptionEquipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumptionEquipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the ScrollView itself; addView below
    // attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consumption_equipments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumptionEquipmentsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is checked first, so if both children are absent the error names empty_modules.
      id = R.id.empty_modules;
      TextViewPlus emptyModules = ViewBindings.findChildViewById(rootView, id);
      if (emptyModules == null) {
        break missingId;
      }

      id = R.id.modules_recycler_view;
      RecyclerView modulesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modulesRecyclerView == null) {
        break missingId;
      }

      // The root must itself be a ScrollView, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new FragmentConsumptionEquipmentsBinding((ScrollView) rootView, emptyModules,
          modulesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
