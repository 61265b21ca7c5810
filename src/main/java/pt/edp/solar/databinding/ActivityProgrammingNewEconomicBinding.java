/*
 * Holds typed references to the views of the activity_programming_new_economic layout, whose root
 * is a ConstraintLayout. Both inflate overloads end in bind. bind resolves twelve child views by
 * id in a fixed order and stops at the first one missing with a NullPointerException carrying that
 * id's resource name. When all are present it builds the binding through the private constructor.
 * getRoot then hands back the root for use as the screen's content.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pt.edp.solar.R;
import pt.edp.solar.presentation.utils.AutofitRecyclerView;

public final class ActivityProgrammingNewEconomicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final MaterialButton createSchedule;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Spinner editModule;

  @NonNull
  public final RelativeLayout editModuleLayout;

  @NonNull
  public final TextView frequencyTextView;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView moduleStaticText;

  /**
   * bind assigns whatever view carries R.id.recyclerView to this type, so if the layout declares
   * another view class there the assignment throws ClassCastException.
   */
  @NonNull
  public final AutofitRecyclerView recyclerView;

  @NonNull
  public final TextView scheduleAction;

  @NonNull
  public final RelativeLayout scheduleLayout;

  @NonNull
  public final TextView scheduleType;

  private ActivityProgrammingNewEconomicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull MaterialButton createSchedule,
      @NonNull Button deleteButton, @NonNull Spinner editModule,
      @NonNull RelativeLayout editModuleLayout, @NonNull TextView frequencyTextView,
      @NonNull TextView houseName, @NonNull TextView moduleStaticText,
      @NonNull AutofitRecyclerView recyclerView, @NonNull TextView scheduleAction,
      @NonNull RelativeLayout scheduleLayout, @NonNull TextView scheduleType) {
    // The constructor is private and called only from bind once all twelve lookups succeeded, so
    // every field here is non-null.
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.createSchedule = createSchedule;
    this.deleteButton = deleteButton;
    this.editModule = editModule;
    this.editModuleLayout = editModuleLayout;
    this.frequencyTextView = frequencyTextView;
    this.houseName = houseName;
    this.moduleStaticText = moduleStaticText;
    this.recyclerView = recyclerView;
    this.scheduleAction = scheduleAction;
    this.scheduleLayout = scheduleLayout;
    this.scheduleType = scheduleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgrammingNewEconomicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes have no container to resolve against and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgrammingNewEconomicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards only when asked,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_programming_new_economic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgrammingNewEconomicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any null lookup jumps out of this labeled block, skipping later lookups and the constructor
    // call, with id still holding the id that failed.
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

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_module;
      Spinner editModule = ViewBindings.findChildViewById(rootView, id);
      if (editModule == null) {
        break missingId;
      }

      id = R.id.edit_module_layout;
      RelativeLayout editModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (editModuleLayout == null) {
        break missingId;
      }

      id = R.id.frequency_textView;
      TextView frequencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (frequencyTextView == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.module_static_text;
      TextView moduleStaticText = ViewBindings.findChildViewById(rootView, id);
      if (moduleStaticText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      AutofitRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.schedule_action;
      TextView scheduleAction = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAction == null) {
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

      // Reached only when all twelve views exist; the cast demands a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ActivityProgrammingNewEconomicBinding((ConstraintLayout) rootView, backArrow,
          createSchedule, deleteButton, editModule, editModuleLayout, frequencyTextView, houseName,
          moduleStaticText, recyclerView, scheduleAction, scheduleLayout, scheduleType);
    }
    // The failing id is converted to its resource name so the exception message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
