/*
 * Inflates the fragment_realtime_flow layout and holds typed references to 33 of its views, found
 * by id, so callers can set values and visibility without repeated lookups. Control runs one way:
 * either inflate overload inflates the layout and hands the root to bind, which resolves every
 * required id in turn and passes the results to the private constructor. bind can also be called
 * directly on a view tree inflated elsewhere. If any id is absent, bind throws instead of
 * returning a partial object, so every binding that exists has all of its fields filled. The
 * object keeps no other state and never queries the tree again after binding.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

/**
 * A view binding class for the {@code R.layout#fragment_realtime_flow} layout.
 *
 * <p>It contains direct references to {@link android.view.View} items in the layout by ID.</p>
 */
public final class FragmentRealtimeFlowBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; its type comes from the cast in bind, so
   * the layout's top element must be a ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The data field {@code R.id#battery_charging}
   */
  @NonNull
  public final TextView batteryCharging;

  /**
   * The data field {@code R.id#battery_img}
   */
  @NonNull
  public final ImageView batteryImg;

  /**
   * The data field {@code R.id#battery_label}
   */
  @NonNull
  public final TextView batteryLabel;

  /**
   * The data field {@code R.id#battery_value}
   */
  @NonNull
  public final TextView batteryValue;

  /**
   * The data field {@code R.id#consumption_img}
   */
  @NonNull
  public final ImageView consumptionImg;

  /**
   * The data field {@code R.id#consumption_label_error}
   */
  @NonNull
  public final ImageView consumptionLabelError;

  /**
   * The data field {@code R.id#consumption_label_layout}
   */
  @NonNull
  public final LinearLayout consumptionLabelLayout;

  /**
   * The data field {@code R.id#consumption_no_connection}
   */
  @NonNull
  public final ImageView consumptionNoConnection;

  /**
   * The data field {@code R.id#consumption_on_img_value}
   */
  @NonNull
  public final TextView consumptionOnImgValue;

  /**
   * The data field {@code R.id#consumption_value}
   */
  @NonNull
  public final TextView consumptionValue;

  /**
   * The data field {@code R.id#consumption_value_layout}
   */
  @NonNull
  public final LinearLayout consumptionValueLayout;

  /**
   * The data field {@code R.id#cv_meter_offline}
   */
  @NonNull
  public final ComposeView cvMeterOffline;

  /**
   * The data field {@code R.id#dynamic_ems_img}
   */
  @NonNull
  public final LinearLayout dynamicEmsImg;

  /**
   * The data field {@code R.id#flow_background}
   */
  @NonNull
  public final ImageView flowBackground;

  /**
   * The data field {@code R.id#grid_img}
   */
  @NonNull
  public final ImageView gridImg;

  /**
   * The data field {@code R.id#grid_label_error}
   */
  @NonNull
  public final ImageView gridLabelError;

  /**
   * The data field {@code R.id#grid_no_connection}
   */
  @NonNull
  public final ImageView gridNoConnection;

  /**
   * The data field {@code R.id#grid_value}
   */
  @NonNull
  public final TextView gridValue;

  /**
   * The data field {@code R.id#grid_value_layout}
   */
  @NonNull
  public final LinearLayout gridValueLayout;

  /**
   * The data field {@code R.id#left_arrow}
   */
  @NonNull
  public final ImageView leftArrow;

  /**
   * The data field {@code R.id#ly_meter_offline}
   */
  @NonNull
  public final LinearLayout lyMeterOffline;

  /**
   * The data field {@code R.id#middle_arrow}
   */
  @NonNull
  public final ImageView middleArrow;

  /**
   * The data field {@code R.id#p_grid_no_connection}
   */
  @NonNull
  public final ImageView pGridNoConnection;

  /**
   * The data field {@code R.id#production_img}
   */
  @NonNull
  public final ImageView productionImg;

  /**
   * The data field {@code R.id#production_label_error}
   */
  @NonNull
  public final ImageView productionLabelError;

  /**
   * The data field {@code R.id#production_value}
   */
  @NonNull
  public final TextView productionValue;

  /**
   * The data field {@code R.id#production_value_layout}
   */
  @NonNull
  public final LinearLayout productionValueLayout;

  /**
   * The data field {@code R.id#right_arrow}
   */
  @NonNull
  public final ImageView rightArrow;

  /**
   * The data field {@code R.id#smart_on_img}
   */
  @NonNull
  public final ImageView smartOnImg;

  /**
   * The data field {@code R.id#water_heater_consumption_value}
   */
  @NonNull
  public final TextView waterHeaterConsumptionValue;

  /**
   * The data field {@code R.id#water_heater_img}
   */
  @NonNull
  public final ImageView waterHeaterImg;

  /**
   * The data field {@code R.id#water_heater_label}
   */
  @NonNull
  public final TextView waterHeaterLabel;

  /**
   * The data field {@code R.id#water_heater_layout}
   */
  @NonNull
  public final LinearLayout waterHeaterLayout;

  private FragmentRealtimeFlowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView batteryCharging,
      @NonNull ImageView batteryImg, @NonNull TextView batteryLabel, @NonNull TextView batteryValue,
      @NonNull ImageView consumptionImg, @NonNull ImageView consumptionLabelError,
      @NonNull LinearLayout consumptionLabelLayout, @NonNull ImageView consumptionNoConnection,
      @NonNull TextView consumptionOnImgValue, @NonNull TextView consumptionValue,
      @NonNull LinearLayout consumptionValueLayout, @NonNull ComposeView cvMeterOffline,
      @NonNull LinearLayout dynamicEmsImg, @NonNull ImageView flowBackground, @NonNull ImageView gridImg,
      @NonNull ImageView gridLabelError, @NonNull ImageView gridNoConnection, @NonNull TextView gridValue,
      @NonNull LinearLayout gridValueLayout, @NonNull ImageView leftArrow, @NonNull LinearLayout lyMeterOffline,
      @NonNull ImageView middleArrow, @NonNull ImageView pGridNoConnection, @NonNull ImageView productionImg,
      @NonNull ImageView productionLabelError, @NonNull TextView productionValue,
      @NonNull LinearLayout productionValueLayout, @NonNull ImageView rightArrow, @NonNull ImageView smartOnImg,
      @NonNull TextView waterHeaterConsumptionValue, @NonNull ImageView waterHeaterImg,
      @NonNull TextView waterHeaterLabel, @NonNull LinearLayout waterHeaterLayout) {
    // Plain assignments with no checks or copies; the fields are final, so a binding keeps
    // pointing at these exact view instances for its whole life.
    this.rootView = rootView;
    this.batteryCharging = batteryCharging;
    this.batteryImg = batteryImg;
    this.batteryLabel = batteryLabel;
    this.batteryValue = batteryValue;
    this.consumptionImg = consumptionImg;
    this.consumptionLabelError = consumptionLabelError;
    this.consumptionLabelLayout = consumptionLabelLayout;
    this.consumptionNoConnection = consumptionNoConnection;
    this.consumptionOnImgValue = consumptionOnImgValue;
    this.consumptionValue = consumptionValue;
    this.consumptionValueLayout = consumptionValueLayout;
    this.cvMeterOffline = cvMeterOffline;
    this.dynamicEmsImg = dynamicEmsImg;
    this.flowBackground = flowBackground;
    this.gridImg = gridImg;
    this.gridLabelError = gridLabelError;
    this.gridNoConnection = gridNoConnection;
    this.gridValue = gridValue;
    this.gridValueLayout = gridValueLayout;
    this.leftArrow = leftArrow;
    this.lyMeterOffline = lyMeterOffline;
    this.middleArrow = middleArrow;
    this.pGridNoConnection = pGridNoConnection;
    this.productionImg = productionImg;
    this.productionLabelError = productionLabelError;
    this.productionValue = productionValue;
    this.productionValueLayout = productionValueLayout;
    this.rightArrow = rightArrow;
    this.smartOnImg = smartOnImg;
    this.waterHeaterConsumptionValue = waterHeaterConsumptionValue;
    this.waterHeaterImg = waterHeaterImg;
    this.waterHeaterLabel = waterHeaterLabel;
    this.waterHeaterLayout = waterHeaterLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was given to bind; after inflate that is the layout's top view, never
    // the parent, even when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static FragmentRealtimeFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent is dereferenced at addView;
   * true with a null parent fails with NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static FragmentRealtimeFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here: passing true would make inflate return the parent instead
    // of the layout's root, and bind needs the root. A non-null parent still supplies the
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_realtime_flow, parent, false);
    if (attachToParent) {
      // Attaching by hand honours the caller's request while keeping the reference to the layout
      // root.
      parent.addView(root);
    }
    // Lookups in bind search only below root, so other children already in parent can never be
    // matched, whether or not the root was attached.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated elsewhere; it does no
   * inflation itself and keeps no reference to a parent.
   */
  @NonNull
  public static FragmentRealtimeFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labelled block used as a forward jump: each failed lookup breaks out with id still holding
    // the id just tried, so the code after the block knows which view was missing, while the
    // success path returns from inside and never reaches that code. The label shares its name with
    // the later String local, which Java allows because labels have their own namespace.
    missingId: {
      // Lookups run in the listed order and stop at the first miss. Example: if battery_charging
      // and battery_img exist but battery_label does not, id is R.id.battery_label when the break
      // fires, the remaining 30 ids are never checked, and the message names only battery_label.
      id = R.id.battery_charging;
      // findChildViewById returns null when no view below rootView has this id; its generic return
      // type is inferred from the variable, so a view with the right id but a different class
      // fails here with ClassCastException rather than taking the break.
      TextView batteryCharging = ViewBindings.findChildViewById(rootView, id);
      if (batteryCharging == null) {
        break missingId;
      }

      id = R.id.battery_img;
      ImageView batteryImg = ViewBindings.findChildViewById(rootView, id);
      if (batteryImg == null) {
        break missingId;
      }

      id = R.id.battery_label;
      TextView batteryLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLabel == null) {
        break missingId;
      }

      id = R.id.battery_value;
      TextView batteryValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryValue == null) {
        break missingId;
      }

      id = R.id.consumption_img;
      ImageView consumptionImg = ViewBindings.findChildViewById(rootView, id);
      if (consumptionImg == null) {
        break missingId;
      }

      id = R.id.consumption_label_error;
      ImageView consumptionLabelError = ViewBindings.findChildViewById(rootView, id);
      if (consumptionLabelError == null) {
        break missingId;
      }

      id = R.id.consumption_label_layout;
      LinearLayout consumptionLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumptionLabelLayout == null) {
        break missingId;
      }

      id = R.id.consumption_no_connection;
      ImageView consumptionNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNoConnection == null) {
        break missingId;
      }

      id = R.id.consumption_on_img_value;
      TextView consumptionOnImgValue = ViewBindings.findChildViewById(rootView, id);
      if (consumptionOnImgValue == null) {
        break missingId;
      }

      id = R.id.consumption_value;
      TextView consumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (consumptionValue == null) {
        break missingId;
      }

      id = R.id.consumption_value_layout;
      LinearLayout consumptionValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumptionValueLayout == null) {
        break missingId;
      }

      id = R.id.cv_meter_offline;
      // The ComposeView is located like any other view; bind sets no content on it, so anything it
      // displays has to be supplied through this field later.
      ComposeView cvMeterOffline = ViewBindings.findChildViewById(rootView, id);
      if (cvMeterOffline == null) {
        break missingId;
      }

      id = R.id.dynamic_ems_img;
      LinearLayout dynamicEmsImg = ViewBindings.findChildViewById(rootView, id);
      if (dynamicEmsImg == null) {
        break missingId;
      }

      id = R.id.flow_background;
      ImageView flowBackground = ViewBindings.findChildViewById(rootView, id);
      if (flowBackground == null) {
        break missingId;
      }

      id = R.id.grid_img;
      ImageView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.grid_label_error;
      ImageView gridLabelError = ViewBindings.findChildViewById(rootView, id);
      if (gridLabelError == null) {
        break missingId;
      }

      id = R.id.grid_no_connection;
      ImageView gridNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (gridNoConnection == null) {
        break missingId;
      }

      id = R.id.grid_value;
      TextView gridValue = ViewBindings.findChildViewById(rootView, id);
      if (gridValue == null) {
        break missingId;
      }

      id = R.id.grid_value_layout;
      LinearLayout gridValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridValueLayout == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.ly_meter_offline;
      LinearLayout lyMeterOffline = ViewBindings.findChildViewById(rootView, id);
      if (lyMeterOffline == null) {
        break missingId;
      }

      id = R.id.middle_arrow;
      ImageView middleArrow = ViewBindings.findChildViewById(rootView, id);
      if (middleArrow == null) {
        break missingId;
      }

      id = R.id.p_grid_no_connection;
      ImageView pGridNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (pGridNoConnection == null) {
        break missingId;
      }

      id = R.id.production_img;
      ImageView productionImg = ViewBindings.findChildViewById(rootView, id);
      if (productionImg == null) {
        break missingId;
      }

      id = R.id.production_label_error;
      ImageView productionLabelError = ViewBindings.findChildViewById(rootView, id);
      if (productionLabelError == null) {
        break missingId;
      }

      id = R.id.production_value;
      TextView productionValue = ViewBindings.findChildViewById(rootView, id);
      if (productionValue == null) {
        break missingId;
      }

      id = R.id.production_value_layout;
      LinearLayout productionValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (productionValueLayout == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.smart_on_img;
      ImageView smartOnImg = ViewBindings.findChildViewById(rootView, id);
      if (smartOnImg == null) {
        break missingId;
      }

      id = R.id.water_heater_consumption_value;
      TextView waterHeaterConsumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (waterHeaterConsumptionValue == null) {
        break missingId;
      }

      id = R.id.water_heater_img;
      ImageView waterHeaterImg = ViewBindings.findChildViewById(rootView, id);
      if (waterHeaterImg == null) {
        break missingId;
      }

      id = R.id.water_heater_label;
      TextView waterHeaterLabel = ViewBindings.findChildViewById(rootView, id);
      if (waterHeaterLabel == null) {
        break missingId;
      }

      id = R.id.water_heater_layout;
      // Last required lookup; getting past this check means all 33 lookups succeeded.
      LinearLayout waterHeaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterHeaterLayout == null) {
        break missingId;
      }

      // The root cast is the one check the lookups cannot make: a root of another class that still
      // contains all these ids passes every lookup and fails only here with ClassCastException.
      return new FragmentRealtimeFlowBinding((ConstraintLayout) rootView, batteryCharging, batteryImg, batteryLabel,
          batteryValue, consumptionImg, consumptionLabelError, consumptionLabelLayout, consumptionNoConnection,
          consumptionOnImgValue, consumptionValue, consumptionValueLayout, cvMeterOffline, dynamicEmsImg, flowBackground,
          gridImg, gridLabelError, gridNoConnection, gridValue, gridValueLayout, leftArrow, lyMeterOffline, middleArrow,
          pGridNoConnection, productionImg, productionLabelError, productionValue, productionValueLayout, rightArrow,
          smartOnImg, waterHeaterConsumptionValue, waterHeaterImg, waterHeaterLabel, waterHeaterLayout);
    }
    // Turns the numeric id left at the break back into its full resource name, in
    // package:type/entry form, for the message; getResourceName throws Resources.NotFoundException
    // instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block and a mismatch between the layout and
    // this class surfaces at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
