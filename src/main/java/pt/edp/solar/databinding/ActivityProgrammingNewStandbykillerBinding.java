/*
 * Binds the activity_programming_new_standbykiller layout to typed fields, covering the same views
 * as the new on/off screen plus a limit input and its container. The inflate overloads inflate the
 * layout and pass the tree to bind, and bind can also be called directly on an existing tree. bind
 * looks up all eighteen required children in a fixed order and builds the instance only when every
 * one was found; otherwise it throws naming the first missing id. The layout's root must be a
 * ConstraintLayout, since bind casts it to that type.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityProgrammingNewStandbykillerBinding implements ViewBinding {
  /**
   * Root of the bound tree; private, and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final EditText begin;

  @NonNull
  public final LinearLayout beginEndLayout;

  /**
   * Declared as MaterialButton, so the create_schedule element must be that class or a subclass,
   * or bind's typed assignment throws ClassCastException.
   */
  @NonNull
  public final MaterialButton createSchedule;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Spinner editModule;

  @NonNull
  public final RelativeLayout editModuleLayout;

  @NonNull
  public final EditText end;

  @NonNull
  public final TextView frequencyTextView;

  @NonNull
  public final TextView houseName;

  /**
   * EditText found under limit_edit; like every field here it is set only after bind confirmed the
   * view exists.
   */
  @NonNull
  public final EditText limitEdit;

  /**
   * Container found under limit_layout, looked up right after limitEdit in bind.
   */
  @NonNull
  public final LinearLayout limitLayout;

  @NonNull
  public final TextView moduleStaticText;

  @NonNull
  public final TextView nextDay;

  /**
   * Typed as AutofitRecyclerView, so the view under this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutofitRecyclerView recyclerView;

  @NonNull
  public final TextView scheduleAction;

  @NonNull
  public final RelativeLayout scheduleLayout;

  @NonNull
  public final TextView scheduleType;

  /**
   * Private so that bind is the single way to build an instance, which guarantees all eighteen
   * arguments are non-null.
   */
  private ActivityProgrammingNewStandbykillerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull EditText begin, @NonNull LinearLayout beginEndLayout,
      @NonNull MaterialButton createSchedule, @NonNull Button deleteButton,
      @NonNull Spinner editModule, @NonNull RelativeLayout editModuleLayout,
      @NonNull EditText end, @NonNull TextView frequencyTextView, @NonNull TextView houseName,
      @NonNull EditText limitEdit, @NonNull LinearLayout limitLayout,
      @NonNull TextView moduleStaticText, @NonNull TextView nextDay,
      @NonNull AutofitRecyclerView recyclerView, @NonNull TextView scheduleAction,
      @NonNull RelativeLayout scheduleLayout, @NonNull TextView scheduleType) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.begin = begin;
    this.beginEndLayout = beginEndLayout;
    this.createSchedule = createSchedule;
    this.deleteButton = deleteButton;
    this.editModule = editModule;
    this.editModuleLayout = editModuleLayout;
    this.end = end;
    this.frequencyTextView = frequencyTextView;
    this.houseName = houseName;
    this.limitEdit = limitEdit;
    this.limitLayout = limitLayout;
    this.moduleStaticText = moduleStaticText;
    this.nextDay = nextDay;
    this.recyclerView = recyclerView;
    this.scheduleAction = scheduleAction;
    this.scheduleLayout = scheduleLayout;
    this.scheduleType = scheduleType;
  }

  /**
   * Returns the view bind received, already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place getRoot() in a
   * window or container.
   */
  @NonNull
  public static ActivityProgrammingNewStandbykillerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgrammingNewStandbykillerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so inflation can produce layout params matching it; attaching is
    // handled separately below, never by the inflater.
    View root = inflater.inflate(R.layout.activity_programming_new_standbykiller, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attach happens before bind, so a missing child throws after the root is already a child of
    // the parent.
    return bind(root);
  }

  /**
   * Usable on any tree holding the required ids, including one inflated elsewhere; each step
   * assigns id before its lookup so the error path always knows which lookup failed.
   */
  @NonNull
  public static ActivityProgrammingNewStandbykillerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Breaking out of this labeled block skips the return inside it and lands on the error path
    // after it.
    missingId: {
      // The lookup order is fixed, so with several views missing only the first in this sequence
      // appears in the message.
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.begin;
      EditText begin = ViewBindings.findChildViewById(rootView, id);
      if (begin == null) {
        break missingId;
      }

      id = R.id.begin_end_layout;
      LinearLayout beginEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (beginEndLayout == null) {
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

      id = R.id.end;
      EditText end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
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

      // These two lookups are the ones that set this binding apart from the on/off one, so a
      // layout lacking limit_edit or limit_layout fails here and names that id.
      id = R.id.limit_edit;
      EditText limitEdit = ViewBindings.findChildViewById(rootView, id);
      if (limitEdit == null) {
        break missingId;
      }

      id = R.id.limit_layout;
      LinearLayout limitLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout == null) {
        break missingId;
      }

      id = R.id.module_static_text;
      TextView moduleStaticText = ViewBindings.findChildViewById(rootView, id);
      if (moduleStaticText == null) {
        break missingId;
      }

      id = R.id.next_day;
      TextView nextDay = ViewBindings.findChildViewById(rootView, id);
      if (nextDay == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException even with every child present.
      return new ActivityProgrammingNewStandbykillerBinding((ConstraintLayout) rootView, backArrow,
          begin, beginEndLayout, createSchedule, deleteButton, editModule, editModuleLayout, end,
          frequencyTextView, houseName, limitEdit, limitLayout, moduleStaticText, nextDay,
          recyclerView, scheduleAction, scheduleLayout, scheduleType);
    }
    // Runs only after a break, when id still holds the failed lookup; getResourceName yields a
    // package:type/entry name, for example ending in id/limit_edit when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; a broken layout fails at bind time instead of on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
