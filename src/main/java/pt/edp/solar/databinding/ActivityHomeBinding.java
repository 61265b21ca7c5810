/*
 * Exposes the views of the activity_home layout as typed final fields, and offers static factories
 * that either inflate that layout or attach a binding to a view tree that already exists. Every
 * inflate overload ends in the four-argument one, which hands the layout id and a data binding
 * component to ViewDataBinding.inflateInternal. Both bind overloads end in the inherited
 * ViewDataBinding.bind with the same layout id. Overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, it is never built
 * directly; the concrete instance is the subclass ActivityHomeBindingImpl, which supplies every
 * field through the protected constructor.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import pt.edp.solar.R;
import pt.edp.solar.presentation.custom.TextViewPlus;
import pt.edp.solar.presentation.feature.dashboard.customViews.CustomViewPager;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityContent;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final FrameLayout cellFragmentHolder;

  @NonNull
  public final LinearLayout changeHouseLayout;

  @NonNull
  public final ComposeView composeBottomBar;

  @NonNull
  public final LinearLayout connectingBanner;

  @NonNull
  public final TextView connectingTextView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TabLayout energyTabLayout;

  @NonNull
  public final CustomViewPager energyViewPager;

  @NonNull
  public final ImageView housePickArrow;

  /**
   * A nested binding for an included layout rather than a single view; the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final ActivityNotificationsBinding layoutNotifications;

  @NonNull
  public final ComposeView layoutProfileCompose;

  @NonNull
  public final LinearLayout noInternetBanner;

  @NonNull
  public final TextView noInternetTextView;

  @NonNull
  public final TextViewPlus reconnectionCombined;

  @NonNull
  public final LinearLayout reconnectionNotification;

  /**
   * A typed field for the layout's outermost FrameLayout, which the subclass fills from binding
   * slot 0.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TabLayout smartHomeTabLayout;

  @NonNull
  public final CustomViewPager smartHomeViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields it must track, and the
   * subclass passes 0. The remaining arguments are stored exactly as given, so their order must
   * match the subclass's call. Several neighbouring parameters share a type (LinearLayout,
   * FrameLayout, TextView), so swapping two of them would still compile but would wire the wrong
   * view to a field.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityContent, TextView activityName, FrameLayout cellFragmentHolder,
      LinearLayout changeHouseLayout, ComposeView composeBottomBar, LinearLayout connectingBanner,
      TextView connectingTextView, FrameLayout contentContainer, TabLayout energyTabLayout,
      CustomViewPager energyViewPager, ImageView housePickArrow,
      ActivityNotificationsBinding layoutNotifications, ComposeView layoutProfileCompose,
      LinearLayout noInternetBanner, TextView noInternetTextView, TextViewPlus reconnectionCombined,
      LinearLayout reconnectionNotification, FrameLayout root, TabLayout smartHomeTabLayout,
      CustomViewPager smartHomeViewPager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContent = activityContent;
    this.activityName = activityName;
    this.cellFragmentHolder = cellFragmentHolder;
    this.changeHouseLayout = changeHouseLayout;
    this.composeBottomBar = composeBottomBar;
    this.connectingBanner = connectingBanner;
    this.connectingTextView = connectingTextView;
    this.contentContainer = contentContainer;
    this.energyTabLayout = energyTabLayout;
    this.energyViewPager = energyViewPager;
    this.housePickArrow = housePickArrow;
    this.layoutNotifications = layoutNotifications;
    this.layoutProfileCompose = layoutProfileCompose;
    this.noInternetBanner = noInternetBanner;
    this.noInternetTextView = noInternetTextView;
    this.reconnectionCombined = reconnectionCombined;
    this.reconnectionNotification = reconnectionNotification;
    this.root = root;
    this.smartHomeTabLayout = smartHomeTabLayout;
    this.smartHomeViewPager = smartHomeViewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With no parent and attachToParent false, the inflated tree comes back detached, and the
    // caller must add it to a container or window.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // The layout id picks both the XML to inflate and the binding that the runtime creates for it.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, Object component) {
    // Delegates to the inherited static bind with this layout's id; the cast is needed because
    // that method returns the base ViewDataBinding type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
