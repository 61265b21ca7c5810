/*
 * Binds the activity_programming_power_limit layout, whose root is a RelativeLayout, to fourteen
 * typed fields that include a SeekBar and several labels. The inflate overloads inflate the layout
 * and pass the tree to bind, and bind can also be called on a tree that already exists. bind
 * resolves the children one by one in a fixed order and builds the instance only when all were
 * found; the first missing one ends the search and is named in the thrown exception.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class ActivityProgrammingPowerLimitBinding implements ViewBinding {
  /**
   * Root of the bound tree; private, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnSaveProgramming;

  @NonNull
  public final TextView equipmentsLabel;

  /**
   * Backed by the id equipments_label_2; the trailing number becomes part of the field name with
   * no separator.
   */
  @NonNull
  public final TextView equipmentsLabel2;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView maxPower;

  @NonNull
  public final TextView minPower;

  @NonNull
  public final TextView powerCutLevel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout scheduleLayout;

  @NonNull
  public final TextView scheduleType;

  /**
   * Found under the camelCase id seekBar, unlike the snake_case ids around it.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView turnOffLabel;

  @NonNull
  public final RelativeLayout turnOffLayout;

  /**
   * Private so that bind, which null-checks all fourteen views first, is the only way to build an
   * instance.
   */
  private ActivityProgrammingPowerLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull Button btnSaveProgramming,
      @NonNull TextView equipmentsLabel, @NonNull TextView equipmentsLabel2,
      @NonNull TextView houseName, @NonNull TextView maxPower, @NonNull TextView minPower,
      @NonNull TextView powerCutLevel, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout scheduleLayout, @NonNull TextView scheduleType,
      @NonNull SeekBar seekBar, @NonNull TextView turnOffLabel,
      @NonNull RelativeLayout turnOffLayout) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnSaveProgramming = btnSaveProgramming;
    this.equipmentsLabel = equipmentsLabel;
    this.equipmentsLabel2 = equipmentsLabel2;
    this.houseName = houseName;
    this.maxPower = maxPower;
    this.minPower = minPower;
    this.powerCutLevel = powerCutLevel;
    this.recyclerView = recyclerView;
    this.scheduleLayout = scheduleLayout;
    this.scheduleType = scheduleType;
    this.seekBar = seekBar;
    this.turnOffLabel = turnOffLabel;
    this.turnOffLayout = turnOffLayout;
  }

  /**
   * Returns the view bind received, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgrammingPowerLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgrammingPowerLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params suit it; attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.activity_programming_power_limit, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens first, so if bind then throws, the root is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any tree that holds the required ids; since id is set before each lookup, on a break
   * it names exactly the view that could not be found.
   */
  @NonNull
  public static ActivityProgrammingPowerLimitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Any break exits this labeled block to the error path; only the return inside it completes
    // successfully.
    missingId: {
      // Lookups follow this order, so with several views missing only the first one in the
      // sequence is reported.
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_save_programming;
      Button btnSaveProgramming = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProgramming == null) {
        break missingId;
      }

      id = R.id.equipments_label;
      TextView equipmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (equipmentsLabel == null) {
        break missingId;
      }

      id = R.id.equipments_label_2;
      TextView equipmentsLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (equipmentsLabel2 == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.max_power;
      TextView maxPower = ViewBindings.findChildViewById(rootView, id);
      if (maxPower == null) {
        break missingId;
      }

      id = R.id.min_power;
      TextView minPower = ViewBindings.findChildViewById(rootView, id);
      if (minPower == null) {
        break missingId;
      }

      id = R.id.power_cut_level;
      TextView powerCutLevel = ViewBindings.findChildViewById(rootView, id);
      if (powerCutLevel == null) {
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

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.turn_off_label;
      TextView turnOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (turnOffLabel == null) {
        break missingId;
      }

      id = R.id.turn_off_layout;
      RelativeLayout turnOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (turnOffLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; another type throws
      // ClassCastException even when every child was found.
      return new ActivityProgrammingPowerLimitBinding((RelativeLayout) rootView, backArrow,
          btnSaveProgramming, equipmentsLabel, equipmentsLabel2, houseName, maxPower, minPower,
          powerCutLevel, recyclerView, scheduleLayout, scheduleType, seekBar, turnOffLabel,
          turnOffLayout);
    }
    // Runs only after a break; for example, if min_power is missing the search stops there, id
    // holds R.id.min_power, and the resolved name ends in id/min_power.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try/catch, and a layout missing a view fails at bind time
    // rather than at first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
