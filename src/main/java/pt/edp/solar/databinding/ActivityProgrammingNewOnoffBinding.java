/*
 * Binds the activity_programming_new_onoff layout to typed fields so callers reach its views
 * without repeating id lookups. Either inflate overload inflates the layout and hands the new tree
 * to bind, or a caller can call bind directly on a tree it already holds. bind resolves all
 * sixteen required children and only then calls the private constructor, so an instance never
 * exists with a child missing. The root must be a ConstraintLayout, because bind casts it to that
 * type before building the instance.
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

public final class ActivityProgrammingNewOnoffBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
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
   * or the typed assignment in bind throws ClassCastException.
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

  @NonNull
  public final TextView moduleStaticText;

  @NonNull
  public final TextView nextDay;

  /**
   * Typed as the project's AutofitRecyclerView, so the view found under this id must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AutofitRecyclerView recyclerView;

  @NonNull
  public final TextView scheduleAction;

  @NonNull
  public final RelativeLayout scheduleLayout;

  @NonNull
  public final TextView scheduleType;

  private ActivityProgrammingNewOnoffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull EditText begin, @NonNull LinearLayout beginEndLayout,
      @NonNull MaterialButton createSchedule, @NonNull Button deleteButton,
      @NonNull Spinner editModule, @NonNull RelativeLayout editModuleLayout,
      @NonNull EditText end, @NonNull TextView frequencyTextView, @NonNull TextView houseName,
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
    this.moduleStaticText = moduleStaticText;
    this.nextDay = nextDay;
    this.recyclerView = recyclerView;
    this.scheduleAction = scheduleAction;
    this.scheduleLayout = scheduleLayout;
    this.scheduleType = scheduleType;
  }

  /**
   * Returns the same view bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent-derived layout params and is attached nowhere; the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityProgrammingNewOnoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgrammingNewOnoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can build layout params that suit it, but attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_programming_new_onoff, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required child is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one built by inflate; each step
   * stores its id in id before searching, so on a break id names exactly the view that was not
   * found.
   */
  @NonNull
  public static ActivityProgrammingNewOnoffBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Labeled block: each break leaves it early and falls through to the error path, while success
    // returns from inside and never reaches the lines after it.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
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

      // The cast assumes the layout's root element is a ConstraintLayout; another root type throws
      // ClassCastException here even when every child was found.
      return new ActivityProgrammingNewOnoffBinding((ConstraintLayout) rootView, backArrow, begin,
          beginEndLayout, createSchedule, deleteButton, editModule, editModuleLayout, end,
          frequencyTextView, houseName, moduleStaticText, nextDay, recyclerView, scheduleAction,
          scheduleLayout, scheduleType);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a package:type/entry name, for example ending in id/begin when begin was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch, and a missing view surfaces at inflate
    // or bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
