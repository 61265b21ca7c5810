/*
 * Binds the views of the activity_notifications layout, whose root is a RelativeLayout, to typed
 * final fields. Both inflate overloads end in bind, which resolves five ids in order and only then
 * builds the instance, so a returned binding has no null field. A missing id stops binding with a
 * NullPointerException naming it, and getRoot returns the root the lookups ran against.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;
import pt.edp.solar.presentation.custom.TextViewPlus;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNotificationsSettings;

  /**
   * Declared with the custom TextViewPlus class, so the view with id empty_notifications must be
   * that class or a subclass. A plain TextView there fails with ClassCastException inside bind.
   */
  @NonNull
  public final TextViewPlus emptyNotifications;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final TextView solarNotificationsText;

  /**
   * Uses the same resource name, title_layout, as the module-detail binding. Lookups run only
   * within this binding's root, so the two bindings each get their own view.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnNotificationsSettings, @NonNull TextViewPlus emptyNotifications,
      @NonNull RecyclerView notificationsRecyclerView, @NonNull TextView solarNotificationsText,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.btnNotificationsSettings = btnNotificationsSettings;
    this.emptyNotifications = emptyNotifications;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.solarNotificationsText = solarNotificationsText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent by hand when asked. A null parent
   * with attachToParent true fails in addView, after inflation but before bind.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_notifications_settings;
      ImageView btnNotificationsSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationsSettings == null) {
        break missingId;
      }

      id = R.id.empty_notifications;
      TextViewPlus emptyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotifications == null) {
        break missingId;
      }

      id = R.id.notifications_recycler_view;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.solar_notifications_text;
      TextView solarNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (solarNotificationsText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all five lookups. A root of another
      // type throws ClassCastException, not a missing-view error.
      return new ActivityNotificationsBinding((RelativeLayout) rootView, btnNotificationsSettings,
          emptyNotifications, notificationsRecyclerView, solarNotificationsText, titleLayout);
    }
    // id names whichever lookup broke out. If only solar_notifications_text is absent, the first
    // three lookups pass and id is R.id.solar_notifications_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
