/*
 * Binds the realtime screen layout, rooted in a RelativeLayout, to typed fields. The fields cover
 * Compose hosts, a blur overlay, a shimmer placeholder, labels, a refresh image and an included
 * flow sub-layout. The inflate overloads create the layout and pass its root to bind. Bind looks
 * up all nineteen required children by id in a fixed order, wraps the flow container in its own
 * binding, and gives everything to the private constructor. The first absent child stops bind and
 * raises a NullPointerException naming that id, so no partly filled binding is returned.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import eightbitlab.com.blurview.BlurView;

import pt.edp.solar.R;
import pt.edp.solar.presentation.custom.TextViewPlus;

public final class FragmentRealtimeBinding implements ViewBinding {
  /**
   * The outer RelativeLayout, cast from bind's argument. It is not among the looked-up children,
   * so a layout whose root is another type fails with ClassCastException at the constructor call.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ComposeView renders nothing until content is set on it, and bind sets none on this or the
   * other Compose hosts.
   */
  @NonNull
  public final ComposeView accumulateValuesCompose;

  @NonNull
  public final BlurView allDevicesOfflineView;

  @NonNull
  public final TextViewPlus blurTitle;

  @NonNull
  public final ComposeView bottomSheet;

  @NonNull
  public final ImageView btnRefreshRealtime;

  @NonNull
  public final ComposeView composeBanners;

  @NonNull
  public final ComposeView consumptionRecBanner;

  /**
   * Binding object for the included flow sub-layout, built by FragmentRealtimeFlowBinding.bind
   * from the view with id flow_layout; that layout's views are reached through it.
   */
  @NonNull
  public final FragmentRealtimeFlowBinding flowLayout;

  @NonNull
  public final ComposeView houseCharacterizationBanner;

  @NonNull
  public final LinearLayout lastUpdateLabel;

  @NonNull
  public final TextView lastUpdateValue;

  /**
   * Found by id beneath the root, so it is a separate view from rootView, not the root itself.
   */
  @NonNull
  public final ScrollView realtimeContent;

  @NonNull
  public final TextView realtimeTextview;

  @NonNull
  public final RelativeLayout realtimeTextviewLayout;

  @NonNull
  public final RelativeLayout realtimeView;

  @NonNull
  public final TextView reconnectLabel;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextViewPlus tryAgainLabel;

  @NonNull
  public final TextViewPlus tryAgainLaterLabel;

  /**
   * Takes every view already resolved and does no lookups or checks of its own; bind is the only
   * caller, and it guarantees each argument is non-null.
   */
  private FragmentRealtimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView accumulateValuesCompose, @NonNull BlurView allDevicesOfflineView,
      @NonNull TextViewPlus blurTitle, @NonNull ComposeView bottomSheet,
      @NonNull ImageView btnRefreshRealtime, @NonNull ComposeView composeBanners,
      @NonNull ComposeView consumptionRecBanner, @NonNull FragmentRealtimeFlowBinding flowLayout,
      @NonNull ComposeView houseCharacterizationBanner, @NonNull LinearLayout lastUpdateLabel,
      @NonNull TextView lastUpdateValue, @NonNull ScrollView realtimeContent,
      @NonNull TextView realtimeTextview, @NonNull RelativeLayout realtimeTextviewLayout,
      @NonNull RelativeLayout realtimeView, @NonNull TextView reconnectLabel,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextViewPlus tryAgainLabel,
      @NonNull TextViewPlus tryAgainLaterLabel) {
    this.rootView = rootView;
    this.accumulateValuesCompose = accumulateValuesCompose;
    this.allDevicesOfflineView = allDevicesOfflineView;
    this.blurTitle = blurTitle;
    this.bottomSheet = bottomSheet;
    this.btnRefreshRealtime = btnRefreshRealtime;
    this.composeBanners = composeBanners;
    this.consumptionRecBanner = consumptionRecBanner;
    this.flowLayout = flowLayout;
    this.houseCharacterizationBanner = houseCharacterizationBanner;
    this.lastUpdateLabel = lastUpdateLabel;
    this.lastUpdateValue = lastUpdateValue;
    this.realtimeContent = realtimeContent;
    this.realtimeTextview = realtimeTextview;
    this.realtimeTextviewLayout = realtimeTextviewLayout;
    this.realtimeView = realtimeView;
    this.reconnectLabel = reconnectLabel;
    this.shimmerLayout = shimmerLayout;
    this.tryAgainLabel = tryAgainLabel;
    this.tryAgainLaterLabel = tryAgainLaterLabel;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with no parent, the root's layout attributes are not turned into layout
   * parameters, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent instead of the new root that bind needs. addView then attaches the root with the
    // parameters built from parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_realtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealtimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching, so when a view is missing, the break
    // leaves id naming that view and the remaining lookups are skipped. Example: if shimmerLayout
    // is absent, the sixteen views before it are found, the search stops there, and
    // try_again_label and try_again_later_label are never checked.
    missingId: {
      id = R.id.accumulate_values_compose;
      ComposeView accumulateValuesCompose = ViewBindings.findChildViewById(rootView, id);
      if (accumulateValuesCompose == null) {
        break missingId;
      }

      id = R.id.all_devices_offline_view;
      BlurView allDevicesOfflineView = ViewBindings.findChildViewById(rootView, id);
      if (allDevicesOfflineView == null) {
        break missingId;
      }

      id = R.id.blur_title;
      TextViewPlus blurTitle = ViewBindings.findChildViewById(rootView, id);
      if (blurTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ComposeView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_refresh_realtime;
      ImageView btnRefreshRealtime = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshRealtime == null) {
        break missingId;
      }

      id = R.id.compose_banners;
      ComposeView composeBanners = ViewBindings.findChildViewById(rootView, id);
      if (composeBanners == null) {
        break missingId;
      }

      id = R.id.consumption_rec_banner;
      ComposeView consumptionRecBanner = ViewBindings.findChildViewById(rootView, id);
      if (consumptionRecBanner == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      View flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }
      // The sub-binding is created right after its container is found, so anything
      // FragmentRealtimeFlowBinding.bind throws happens before the later ids here are checked.
      FragmentRealtimeFlowBinding binding_flowLayout = FragmentRealtimeFlowBinding.bind(flowLayout);

      id = R.id.house_characterization_banner;
      ComposeView houseCharacterizationBanner = ViewBindings.findChildViewById(rootView, id);
      if (houseCharacterizationBanner == null) {
        break missingId;
      }

      id = R.id.last_update_label;
      LinearLayout lastUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateLabel == null) {
        break missingId;
      }

      id = R.id.last_update_value;
      TextView lastUpdateValue = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateValue == null) {
        break missingId;
      }

      id = R.id.realtime_content;
      // realtime_content is a child in this layout, so a view with that id must exist beneath the
      // RelativeLayout root.
      ScrollView realtimeContent = ViewBindings.findChildViewById(rootView, id);
      if (realtimeContent == null) {
        break missingId;
      }

      id = R.id.realtime_textview;
      TextView realtimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (realtimeTextview == null) {
        break missingId;
      }

      id = R.id.realtime_textview_layout;
      RelativeLayout realtimeTextviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (realtimeTextviewLayout == null) {
        break missingId;
      }

      id = R.id.realtime_view;
      RelativeLayout realtimeView = ViewBindings.findChildViewById(rootView, id);
      if (realtimeView == null) {
        break missingId;
      }

      id = R.id.reconnect_label;
      TextView reconnectLabel = ViewBindings.findChildViewById(rootView, id);
      if (reconnectLabel == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.try_again_label;
      TextViewPlus tryAgainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLabel == null) {
        break missingId;
      }

      id = R.id.try_again_later_label;
      TextViewPlus tryAgainLaterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLaterLabel == null) {
        break missingId;
      }

      // The root is cast only now, after all nineteen lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-view error.
      return new FragmentRealtimeBinding((RelativeLayout) rootView, accumulateValuesCompose,
          allDevicesOfflineView, blurTitle, bottomSheet, btnRefreshRealtime, composeBanners,
          consumptionRecBanner, binding_flowLayout, houseCharacterizationBanner, lastUpdateLabel,
          lastUpdateValue, realtimeContent, realtimeTextview, realtimeTextviewLayout, realtimeView,
          reconnectLabel, shimmerLayout, tryAgainLabel, tryAgainLaterLabel);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into
    // package:type/entry form, so a missing blur_title yields "Missing required view with ID:
    // <package>:id/blur_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
