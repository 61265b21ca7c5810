/*
 * Holds typed references to the views of the activity_edit_house layout, so callers can reach each
 * view without calling findViewById themselves. Either inflate method builds the view tree and
 * passes it to bind, or a caller passes an already inflated tree straight to bind. bind looks up
 * every required id in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it. Otherwise it hands all the found views to the private constructor.
 * Every field is final and set only there, so an existing binding has every view present, and the
 * ScrollView root is reachable through both getRoot and the scrollView field.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

/**
 * Each field's type must match the view class used in the layout. bind assigns each lookup to a
 * variable of that type, so a mismatch shows up as a ClassCastException inside bind rather than as
 * a null.
 */
public final class ActivityEditHouseBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind only accepts a tree whose root is
   * a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView addUserParentView;

  @NonNull
  public final LinearLayout addUserView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressTextview;

  /**
   * A ComposeView embedded in the view-based layout; it draws nothing until a composable is set on
   * it, and the binding only holds the reference.
   */
  @NonNull
  public final ComposeView authorizations;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnSaveProfile;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView cityTextview;

  @NonNull
  public final TextView districtTextview;

  @NonNull
  public final RelativeLayout editProfileLayout;

  /**
   * Second ComposeView in this layout, looked up by its own id; like authorizations, it is empty
   * until content is set on it.
   */
  @NonNull
  public final ComposeView houseCharacterizationBanner;

  @NonNull
  public final TextView knowMore;

  @NonNull
  public final LinearLayout manageHomeNotificationsLayout;

  @NonNull
  public final LinearLayout manageUserNotificationsLayout;

  @NonNull
  public final LinearLayout noConsumptionLayout;

  @NonNull
  public final LinearLayout noProductionLayout;

  @NonNull
  public final RelativeLayout permissionAccessLayout;

  @NonNull
  public final LinearLayout postalcodeLayout;

  @NonNull
  public final TextView postalcodeTextview;

  @NonNull
  public final LinearLayout productionFailureLayout;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by looking up a
   * child id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout settlementLayout;

  @NonNull
  public final TextView settlementStatusTextView;

  /**
   * First of eight SwitchCompat fields. Each one has its own id check in bind, so removing any of
   * these toggles from the layout makes bind throw instead of leaving a null field.
   */
  @NonNull
  public final SwitchCompat switchEmailNotifications;

  @NonNull
  public final SwitchCompat switchFailProduction;

  @NonNull
  public final SwitchCompat switchNoProduction;

  @NonNull
  public final SwitchCompat switchPromotionalCampaigns;

  @NonNull
  public final SwitchCompat switchPushNotifications;

  @NonNull
  public final SwitchCompat switchReceiveNotifications;

  @NonNull
  public final SwitchCompat switchReports;

  @NonNull
  public final SwitchCompat switchSolarUnusualConsumption;

  @NonNull
  public final TextView textViewAccess;

  @NonNull
  public final TextView textViewHouse;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout userPromotionalCampaigns;

  @NonNull
  public final LinearLayout userReportsLayout;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * Private, so bind is the only way to build an instance; it just stores references. Many
   * parameters share a type (nine LinearLayouts, eight SwitchCompats), so the argument order in
   * bind's call must match this list exactly, because a swap would compile and wire the wrong view
   * to a field.
   */
  private ActivityEditHouseBinding(@NonNull ScrollView rootView, @NonNull CardView addUserParentView,
      @NonNull LinearLayout addUserView, @NonNull LinearLayout addressLayout,
      @NonNull TextView addressTextview, @NonNull ComposeView authorizations,
      @NonNull ImageView backArrow, @NonNull Button btnSaveProfile,
      @NonNull LinearLayout channelLayout, @NonNull LinearLayout cityLayout,
      @NonNull TextView cityTextview, @NonNull TextView districtTextview,
      @NonNull RelativeLayout editProfileLayout,
      @NonNull ComposeView houseCharacterizationBanner, @NonNull TextView knowMore,
      @NonNull LinearLayout manageHomeNotificationsLayout,
      @NonNull LinearLayout manageUserNotificationsLayout,
      @NonNull LinearLayout noConsumptionLayout, @NonNull LinearLayout noProductionLayout,
      @NonNull RelativeLayout permissionAccessLayout, @NonNull LinearLayout postalcodeLayout,
      @NonNull TextView postalcodeTextview, @NonNull LinearLayout productionFailureLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout settlementLayout,
      @NonNull TextView settlementStatusTextView,
      @NonNull SwitchCompat switchEmailNotifications, @NonNull SwitchCompat switchFailProduction,
      @NonNull SwitchCompat switchNoProduction,
      @NonNull SwitchCompat switchPromotionalCampaigns,
      @NonNull SwitchCompat switchPushNotifications,
      @NonNull SwitchCompat switchReceiveNotifications, @NonNull SwitchCompat switchReports,
      @NonNull SwitchCompat switchSolarUnusualConsumption, @NonNull TextView textViewAccess,
      @NonNull TextView textViewHouse, @NonNull RelativeLayout titleLayout,
      @NonNull LinearLayout userPromotionalCampaigns, @NonNull LinearLayout userReportsLayout,
      @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.addUserParentView = addUserParentView;
    this.addUserView = addUserView;
    this.addressLayout = addressLayout;
    this.addressTextview = addressTextview;
    this.authorizations = authorizations;
    this.backArrow = backArrow;
    this.btnSaveProfile = btnSaveProfile;
    this.channelLayout = channelLayout;
    this.cityLayout = cityLayout;
    this.cityTextview = cityTextview;
    this.districtTextview = districtTextview;
    this.editProfileLayout = editProfileLayout;
    this.houseCharacterizationBanner = houseCharacterizationBanner;
    this.knowMore = knowMore;
    this.manageHomeNotificationsLayout = manageHomeNotificationsLayout;
    this.manageUserNotificationsLayout = manageUserNotificationsLayout;
    this.noConsumptionLayout = noConsumptionLayout;
    this.noProductionLayout = noProductionLayout;
    this.permissionAccessLayout = permissionAccessLayout;
    this.postalcodeLayout = postalcodeLayout;
    this.postalcodeTextview = postalcodeTextview;
    this.productionFailureLayout = productionFailureLayout;
    this.scrollView = scrollView;
    this.settlementLayout = settlementLayout;
    this.settlementStatusTextView = settlementStatusTextView;
    this.switchEmailNotifications = switchEmailNotifications;
    this.switchFailProduction = switchFailProduction;
    this.switchNoProduction = switchNoProduction;
    this.switchPromotionalCampaigns = switchPromotionalCampaigns;
    this.switchPushNotifications = switchPushNotifications;
    this.switchReceiveNotifications = switchReceiveNotifications;
    this.switchReports = switchReports;
    this.switchSolarUnusualConsumption = switchSolarUnusualConsumption;
    this.textViewAccess = textViewAccess;
    this.textViewHouse = textViewHouse;
    this.titleLayout = titleLayout;
    this.userPromotionalCampaigns = userPromotionalCampaigns;
    this.userReportsLayout = userReportsLayout;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_house, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind then throws for a missing id, the root
      // stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is an early exit: any failed lookup jumps past the constructor call to the
    // throw, and only a run in which every lookup succeeds reaches the return. Example: if
    // address_textview is absent, add_user_parentView, add_user_view and address_layout are found,
    // id equals R.id.address_textview when the break runs, and no later id is looked up.
    missingId: {
      // id is overwritten before each lookup, so at any break it still holds the id that just
      // returned null, and the message after the block uses it.
      id = R.id.add_user_parentView;
      // Searches the views under rootView for this id. A null result means the tree has no such
      // view; it says nothing about visibility.
      CardView addUserParentView = ViewBindings.findChildViewById(rootView, id);
      if (addUserParentView == null) {
        break missingId;
      }

      id = R.id.add_user_view;
      LinearLayout addUserView = ViewBindings.findChildViewById(rootView, id);
      if (addUserView == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.authorizations;
      ComposeView authorizations = ViewBindings.findChildViewById(rootView, id);
      if (authorizations == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_save_profile;
      Button btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.channel_layout;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.city_layout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_textview;
      TextView cityTextview = ViewBindings.findChildViewById(rootView, id);
      if (cityTextview == null) {
        break missingId;
      }

      id = R.id.district_textview;
      TextView districtTextview = ViewBindings.findChildViewById(rootView, id);
      if (districtTextview == null) {
        break missingId;
      }

      id = R.id.edit_profile_layout;
      RelativeLayout editProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLayout == null) {
        break missingId;
      }

      id = R.id.house_characterization_banner;
      ComposeView houseCharacterizationBanner = ViewBindings.findChildViewById(rootView, id);
      if (houseCharacterizationBanner == null) {
        break missingId;
      }

      id = R.id.know_more;
      TextView knowMore = ViewBindings.findChildViewById(rootView, id);
      if (knowMore == null) {
        break missingId;
      }

      id = R.id.manage_home_notifications_layout;
      LinearLayout manageHomeNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageHomeNotificationsLayout == null) {
        break missingId;
      }

      id = R.id.manage_user_notifications_layout;
      LinearLayout manageUserNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageUserNotificationsLayout == null) {
        break missingId;
      }

      id = R.id.no_consumption_layout;
      LinearLayout noConsumptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConsumptionLayout == null) {
        break missingId;
      }

      id = R.id.no_production_layout;
      LinearLayout noProductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProductionLayout == null) {
        break missingId;
      }

      id = R.id.permission_access_layout;
      RelativeLayout permissionAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionAccessLayout == null) {
        break missingId;
      }

      id = R.id.postalcode_layout;
      LinearLayout postalcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalcodeLayout == null) {
        break missingId;
      }

      id = R.id.postalcode_textview;
      TextView postalcodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (postalcodeTextview == null) {
        break missingId;
      }

      id = R.id.production_failure_layout;
      LinearLayout productionFailureLayout = ViewBindings.findChildViewById(rootView, id);
      if (productionFailureLayout == null) {
        break missingId;
      }

      // Not a lookup, so there is no null check. The cast throws ClassCastException when the root
      // is not a ScrollView, which happens before settlement_layout and the later ids are checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.settlement_layout;
      LinearLayout settlementLayout = ViewBindings.findChildViewById(rootView, id);
      if (settlementLayout == null) {
        break missingId;
      }

      id = R.id.settlement_status_text_view;
      TextView settlementStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (settlementStatusTextView == null) {
        break missingId;
      }

      id = R.id.switch_email_notifications;
      SwitchCompat switchEmailNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchEmailNotifications == null) {
        break missingId;
      }

      id = R.id.switch_fail_production;
      SwitchCompat switchFailProduction = ViewBindings.findChildViewById(rootView, id);
      if (switchFailProduction == null) {
        break missingId;
      }

      id = R.id.switch_no_production;
      SwitchCompat switchNoProduction = ViewBindings.findChildViewById(rootView, id);
      if (switchNoProduction == null) {
        break missingId;
      }

      id = R.id.switch_promotional_campaigns;
      SwitchCompat switchPromotionalCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (switchPromotionalCampaigns == null) {
        break missingId;
      }

      id = R.id.switch_push_notifications;
      SwitchCompat switchPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotifications == null) {
        break missingId;
      }

      id = R.id.switch_receive_notifications;
      SwitchCompat switchReceiveNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchReceiveNotifications == null) {
        break missingId;
      }

      id = R.id.switch_reports;
      SwitchCompat switchReports = ViewBindings.findChildViewById(rootView, id);
      if (switchReports == null) {
        break missingId;
      }

      id = R.id.switch_solar_unusual_consumption;
      SwitchCompat switchSolarUnusualConsumption = ViewBindings.findChildViewById(rootView, id);
      if (switchSolarUnusualConsumption == null) {
        break missingId;
      }

      id = R.id.textViewAccess;
      TextView textViewAccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccess == null) {
        break missingId;
      }

      id = R.id.textViewHouse;
      TextView textViewHouse = ViewBindings.findChildViewById(rootView, id);
      if (textViewHouse == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.user_promotional_campaigns;
      LinearLayout userPromotionalCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (userPromotionalCampaigns == null) {
        break missingId;
      }

      id = R.id.user_reports_layout;
      LinearLayout userReportsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userReportsLayout == null) {
        break missingId;
      }

      id = R.id.users_recycler_view;
      RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the root and once as the scrollView variable, so
      // both fields point to the same ScrollView.
      return new ActivityEditHouseBinding((ScrollView) rootView, addUserParentView, addUserView,
          addressLayout, addressTextview, authorizations, backArrow, btnSaveProfile, channelLayout,
          cityLayout, cityTextview, districtTextview, editProfileLayout, houseCharacterizationBanner,
          knowMore, manageHomeNotificationsLayout, manageUserNotificationsLayout,
          noConsumptionLayout, noProductionLayout, permissionAccessLayout, postalcodeLayout,
          postalcodeTextview, productionFailureLayout, scrollView, settlementLayout,
          settlementStatusTextView, switchEmailNotifications, switchFailProduction,
          switchNoProduction, switchPromotionalCampaigns, switchPushNotifications,
          switchReceiveNotifications, switchReports, switchSolarUnusualConsumption, textViewAccess,
          textViewHouse, titleLayout, userPromotionalCampaigns, userReportsLayout, usersRecyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced, so
    // callers catching it cannot tell it from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
