/*
 * Gives typed access to the views of the navigation_graph_layout resource. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up six required children by ID and
 * stores them, with the LinearLayout root, in final fields. Both paths end in bind, so a layout
 * lacking any required ID fails when the binding is created rather than when a field is later
 * used.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class NavigationGraphLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button billingPeriodButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button dailyButton;

  @NonNull
  public final Button defineButton;

  @NonNull
  public final Button hourlyButton;

  @NonNull
  public final Button monthlyButton;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private NavigationGraphLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button billingPeriodButton, @NonNull ImageView closeButton,
      @NonNull Button dailyButton, @NonNull Button defineButton, @NonNull Button hourlyButton,
      @NonNull Button monthlyButton) {
    this.rootView = rootView;
    this.billingPeriodButton = billingPeriodButton;
    this.closeButton = closeButton;
    this.dailyButton = dailyButton;
    this.defineButton = defineButton;
    this.hourlyButton = hourlyButton;
    this.monthlyButton = monthlyButton;
  }

  /**
   * Declared to return LinearLayout rather than View, so callers get LinearLayout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NavigationGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationGraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params
    // and attachment is done explicitly below. A null parent with attachToParent true reaches
    // addView on null and throws.
    View root = inflater.inflate(R.layout.navigation_graph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationGraphLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that was not found.
    missingId: {
      id = R.id.billing_period_button;
      Button billingPeriodButton = ViewBindings.findChildViewById(rootView, id);
      if (billingPeriodButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.daily_button;
      Button dailyButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyButton == null) {
        break missingId;
      }

      id = R.id.define_button;
      Button defineButton = ViewBindings.findChildViewById(rootView, id);
      if (defineButton == null) {
        break missingId;
      }

      id = R.id.hourly_button;
      Button hourlyButton = ViewBindings.findChildViewById(rootView, id);
      if (hourlyButton == null) {
        break missingId;
      }

      id = R.id.monthly_button;
      Button monthlyButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NavigationGraphLayoutBinding((LinearLayout) rootView, billingPeriodButton,
          closeButton, dailyButton, defineButton, hourlyButton, monthlyButton);
    }
    // getResourceName turns the int ID into a readable "package:type/entry" name. For example, if
    // daily_button is absent, hourly_button and monthly_button are never looked up and the message
    // names daily_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
