/*
 * Wraps the notifications_card_layout tree: a LinearLayout root that holds a CardView and the
 * alert's description, time, title and type views. inflate creates the tree and delegates to bind,
 * which looks up the five children, throws at the first missing one and otherwise returns an
 * instance that holds them in final fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class NotificationsCardLayoutBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the outer LinearLayout, not the CardView below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertTime;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView alertType;

  /**
   * Despite its name, this is a descendant CardView found by the parentView ID, not the root and
   * not any container above it.
   */
  @NonNull
  public final CardView parentView;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private NotificationsCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDescription, @NonNull TextView alertTime,
      @NonNull TextView alertTitle, @NonNull ImageView alertType, @NonNull CardView parentView) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertTime = alertTime;
    this.alertTitle = alertTitle;
    this.alertType = alertType;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the root itself comes back for bind. An attach
    // that was asked for is done on the next line, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.notifications_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsCardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each failed lookup breaks out with id still set to that ID, so the error below names the
      // first missing child in this order.
      id = R.id.alert_description;
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alert_time;
      TextView alertTime = ViewBindings.findChildViewById(rootView, id);
      if (alertTime == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alert_type;
      ImageView alertType = ViewBindings.findChildViewById(rootView, id);
      if (alertType == null) {
        break missingId;
      }

      id = R.id.parentView;
      CardView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      // All five children were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new NotificationsCardLayoutBinding((LinearLayout) rootView, alertDescription, alertTime,
          alertTitle, alertType, parentView);
    }
    // Turns the numeric id into its full resource name, such as package:id/alert_time when only
    // alert_description was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
