/*
 * Binds the views of the activity_module_detail layout to typed final fields, so callers reach
 * each child without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves thirty-three child ids in a fixed order and wraps the included spinner layout in
 * its own ActivitySpinnerBinding. Only then does it call the private constructor, so a returned
 * instance has every field set. The first id that cannot be found stops binding with a
 * NullPointerException naming that id, and getRoot hands back the ScrollView that all fields were
 * found under.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pt.edp.solar.R;

public final class ActivityModuleDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is reached only through getRoot, which returns
   * it as the ScrollView type that bind casts it to.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field below is assigned once in the constructor from a child that bind found
   * by id, and the name follows the id in camel case, e.g. backArrow from R.id.back_arrow.
   */
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnConfigureModule;

  @NonNull
  public final Button buttonChangeCurrency;

  @NonNull
  public final Button buttonFirstGraphNavigation;

  @NonNull
  public final TextView consumption1;

  @NonNull
  public final LinearLayout consumption1Layout;

  @NonNull
  public final TextView consumption1Value;

  @NonNull
  public final TextView consumption2;

  @NonNull
  public final LinearLayout consumption2Layout;

  @NonNull
  public final TextView consumption2Value;

  @NonNull
  public final TextView consumption3;

  @NonNull
  public final LinearLayout consumption3Layout;

  @NonNull
  public final TextView consumption3Value;

  /**
   * Typed as MaterialButton while the other buttons are plain Button, so the view with id
   * create_schedule must be a MaterialButton or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton createSchedule;

  @NonNull
  public final ImageView failImage;

  @NonNull
  public final TextView firstCurrentDateTextView;

  @NonNull
  public final RelativeLayout firstDateCarossel;

  @NonNull
  public final TextView firstNextDateTextView;

  @NonNull
  public final TextView firstPreviousDateTextview;

  @NonNull
  public final LinearLayout graphLayout;

  /**
   * Not a view but the binding of an included layout. bind finds the view with id layout_spinner
   * and wraps it with ActivitySpinnerBinding.bind, so its own children are reached through this
   * object.
   */
  @NonNull
  public final ActivitySpinnerBinding layoutSpinner;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RelativeLayout moduleLayout;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final TextView noSchedule;

  @NonNull
  public final LinearLayout offlineModule;

  @NonNull
  public final LinearLayout programmingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout scheduleLayout;

  @NonNull
  public final TextView scheduleType;

  /**
   * Typed as the AppCompat SwitchCompat, so the view with id switch_module must be that class or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final SwitchCompat switchModule;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView totalConsumptionValue;

  /**
   * Private so that instances come only from bind, which passes views only after checking each
   * lookup for null. The argument order must match the call at the end of bind, because many
   * parameters share a type and a swapped pair would still compile.
   */
  private ActivityModuleDetailBinding(@NonNull ScrollView rootView, @NonNull ImageView backArrow,
      @NonNull Button btnConfigureModule, @NonNull Button buttonChangeCurrency,
      @NonNull Button buttonFirstGraphNavigation, @NonNull TextView consumption1,
      @NonNull LinearLayout consumption1Layout, @NonNull TextView consumption1Value,
      @NonNull TextView consumption2, @NonNull LinearLayout consumption2Layout,
      @NonNull TextView consumption2Value, @NonNull TextView consumption3,
      @NonNull LinearLayout consumption3Layout, @NonNull TextView consumption3Value,
      @NonNull MaterialButton createSchedule, @NonNull ImageView failImage,
      @NonNull TextView firstCurrentDateTextView, @NonNull RelativeLayout firstDateCarossel,
      @NonNull TextView firstNextDateTextView, @NonNull TextView firstPreviousDateTextview,
      @NonNull LinearLayout graphLayout, @NonNull ActivitySpinnerBinding layoutSpinner,
      @NonNull RelativeLayout listLayout, @NonNull RelativeLayout moduleLayout,
      @NonNull TextView moduleName, @NonNull TextView noSchedule,
      @NonNull LinearLayout offlineModule, @NonNull LinearLayout programmingLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout scheduleLayout,
      @NonNull TextView scheduleType, @NonNull SwitchCompat switchModule,
      @NonNull RelativeLayout titleLayout, @NonNull TextView totalConsumptionValue) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnConfigureModule = btnConfigureModule;
    this.buttonChangeCurrency = buttonChangeCurrency;
    this.buttonFirstGraphNavigation = buttonFirstGraphNavigation;
    this.consumption1 = consumption1;
    this.consumption1Layout = consumption1Layout;
    this.consumption1Value = consumption1Value;
    this.consumption2 = consumption2;
    this.consumption2Layout = consumption2Layout;
    this.consumption2Value = consumption2Value;
    this.consumption3 = consumption3;
    this.consumption3Layout = consumption3Layout;
    this.consumption3Value = consumption3Value;
    this.createSchedule = createSchedule;
    this.failImage = failImage;
    this.firstCurrentDateTextView = firstCurrentDateTextView;
    this.firstDateCarossel = firstDateCarossel;
    this.firstNextDateTextView = firstNextDateTextView;
    this.firstPreviousDateTextview = firstPreviousDateTextview;
    this.graphLayout = graphLayout;
    this.layoutSpinner = layoutSpinner;
    this.listLayout = listLayout;
    this.moduleLayout = moduleLayout;
    this.moduleName = moduleName;
    this.noSchedule = noSchedule;
    this.offlineModule = offlineModule;
    this.programmingLayout = programmingLayout;
    this.recyclerView = recyclerView;
    this.scheduleLayout = scheduleLayout;
    this.scheduleType = scheduleType;
    this.switchModule = switchModule;
    this.titleLayout = titleLayout;
    this.totalConsumptionValue = totalConsumptionValue;
  }

  /**
   * Returns the same ScrollView for the life of the binding: the top of the tree every field was
   * found under.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityModuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only so layout params can be generated from it, and inflates
   * with attachToRoot false. Attaching is done by hand afterwards, so root is the inflated layout
   * itself and not the parent that an attaching inflate would return. When attachToParent is true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityModuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_module_detail, parent, false);
    // Attaching happens before bind, so the view is already in the parent even if bind then throws
    // for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from activity_module_detail. The root must be a ScrollView;
   * the cast runs only after all lookups succeed, and a root of another type throws
   * ClassCastException there. ViewBindings.findChildViewById searches the children of rootView,
   * not rootView itself.
   */
  @NonNull
  public static ActivityModuleDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives a shared failure path. Any break jumps past the constructor call to
    // the code after the block, where id still holds the value of the lookup that failed.
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view. If back_arrow
      // is present but btn_configure_module is not, the second break leaves id =
      // R.id.btn_configure_module and the message names that entry.
      id = R.id.back_arrow;
      // The generic result is cast to the declared type at this assignment. A view with this id
      // but of another class therefore fails with ClassCastException, not the missing-view error.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_configure_module;
      Button btnConfigureModule = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigureModule == null) {
        break missingId;
      }

      id = R.id.button_change_currency;
      Button buttonChangeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeCurrency == null) {
        break missingId;
      }

      id = R.id.button_first_graph_navigation;
      Button buttonFirstGraphNavigation = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirstGraphNavigation == null) {
        break missingId;
      }

      id = R.id.consumption_1;
      TextView consumption1 = ViewBindings.findChildViewById(rootView, id);
      if (consumption1 == null) {
        break missingId;
      }

      id = R.id.consumption_1_layout;
      LinearLayout consumption1Layout = ViewBindings.findChildViewById(rootView, id);
      if (consumption1Layout == null) {
        break missingId;
      }

      id = R.id.consumption_1_value;
      TextView consumption1Value = ViewBindings.findChildViewById(rootView, id);
      if (consumption1Value == null) {
        break missingId;
      }

      id = R.id.consumption_2;
      TextView consumption2 = ViewBindings.findChildViewById(rootView, id);
      if (consumption2 == null) {
        break missingId;
      }

      id = R.id.consumption_2_layout;
      LinearLayout consumption2Layout = ViewBindings.findChildViewById(rootView, id);
      if (consumption2Layout == null) {
        break missingId;
      }

      id = R.id.consumption_2_value;
      TextView consumption2Value = ViewBindings.findChildViewById(rootView, id);
      if (consumption2Value == null) {
        break missingId;
      }

      id = R.id.consumption_3;
      TextView consumption3 = ViewBindings.findChildViewById(rootView, id);
      if (consumption3 == null) {
        break missingId;
      }

      id = R.id.consumption_3_layout;
      LinearLayout consumption3Layout = ViewBindings.findChildViewById(rootView, id);
      if (consumption3Layout == null) {
        break missingId;
      }

      id = R.id.consumption_3_value;
      TextView consumption3Value = ViewBindings.findChildViewById(rootView, id);
      if (consumption3Value == null) {
        break missingId;
      }

      id = R.id.create_schedule;
      MaterialButton createSchedule = ViewBindings.findChildViewById(rootView, id);
      if (createSchedule == null) {
        break missingId;
      }

      id = R.id.fail_image;
      ImageView failImage = ViewBindings.findChildViewById(rootView, id);
      if (failImage == null) {
        break missingId;
      }

      id = R.id.first_current_date_textView;
      TextView firstCurrentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstCurrentDateTextView == null) {
        break missingId;
      }

      id = R.id.first_date_carossel;
      RelativeLayout firstDateCarossel = ViewBindings.findChildViewById(rootView, id);
      if (firstDateCarossel == null) {
        break missingId;
      }

      id = R.id.first_next_date_textView;
      TextView firstNextDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNextDateTextView == null) {
        break missingId;
      }

      id = R.id.first_previous_date_textview;
      TextView firstPreviousDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (firstPreviousDateTextview == null) {
        break missingId;
      }

      id = R.id.graph_layout;
      LinearLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      id = R.id.layout_spinner;
      // Looked up as a plain View because only its presence is checked here before it is handed
      // on.
      View layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }
      // ActivitySpinnerBinding.bind runs its own lookups inside the included tree and can throw
      // for its own missing children, before the remaining ids here are checked.
      ActivitySpinnerBinding binding_layoutSpinner = ActivitySpinnerBinding.bind(layoutSpinner);

      id = R.id.list_layout;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.module_layout;
      RelativeLayout moduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleLayout == null) {
        break missingId;
      }

      id = R.id.module_name;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.no_schedule;
      TextView noSchedule = ViewBindings.findChildViewById(rootView, id);
      if (noSchedule == null) {
        break missingId;
      }

      id = R.id.offline_module;
      LinearLayout offlineModule = ViewBindings.findChildViewById(rootView, id);
      if (offlineModule == null) {
        break missingId;
      }

      id = R.id.programming_layout;
      LinearLayout programmingLayout = ViewBindings.findChildViewById(rootView, id);
      if (programmingLayout == null) {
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

      id = R.id.switch_module;
      SwitchCompat switchModule = ViewBindings.findChildViewById(rootView, id);
      if (switchModule == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.total_consumption_value;
      TextView totalConsumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (totalConsumptionValue == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The positional arguments line up
      // one to one with the constructor's parameters.
      return new ActivityModuleDetailBinding((ScrollView) rootView, backArrow, btnConfigureModule,
          buttonChangeCurrency, buttonFirstGraphNavigation, consumption1, consumption1Layout,
          consumption1Value, consumption2, consumption2Layout, consumption2Value, consumption3,
          consumption3Layout, consumption3Value, createSchedule, failImage,
          firstCurrentDateTextView, firstDateCarossel, firstNextDateTextView,
          firstPreviousDateTextview, graphLayout, binding_layoutSpinner, listLayout, moduleLayout,
          moduleName, noSchedule, offlineModule, programmingLayout, recyclerView, scheduleLayout,
          scheduleType, switchModule, titleLayout, totalConsumptionValue);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows which entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that want
    // to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
