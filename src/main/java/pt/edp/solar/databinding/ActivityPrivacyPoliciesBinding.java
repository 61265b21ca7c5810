/*
 * Declares the data-binding class for activity_privacy_policies: four view fields plus a bindable
 * view model, with setViewModel left to a concrete subclass. Inflating and binding go through
 * ViewDataBinding helpers. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes the
 * component explicitly.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.edp.solar.R;
import pt.edp.solar.presentation.feature.policy.ui.PrivacyPolicyViewModel;

public abstract class ActivityPrivacyPoliciesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView txtPageCount;

  /**
   * getViewModel only reads this field, so it returns whatever has been assigned here and null
   * before any assignment.
   */
  @Bindable
  protected PrivacyPolicyViewModel mViewModel;

  /**
   * The component, root and local field count go straight to the ViewDataBinding constructor, and
   * the four views are stored as final fields.
   */
  protected ActivityPrivacyPoliciesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnNext, ImageView btnPrevious, FrameLayout container,
      TextView txtPageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.container = container;
    this.txtPageCount = txtPageCount;
  }

  public abstract void setViewModel(@Nullable PrivacyPolicyViewModel viewModel);

  @Nullable
  public PrivacyPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds it through the given component. Unlike the
    // ViewBinding classes, attaching to root is left to that call.
    return ViewDataBinding.<ActivityPrivacyPoliciesBinding>inflateInternal(inflater, R.layout.activity_privacy_policies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPoliciesBinding>inflateInternal(inflater, R.layout.activity_privacy_policies, null, false, component);
  }

  @NonNull
  public static ActivityPrivacyPoliciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyPoliciesBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding takes the component, view and layout id, and its general
    // result is cast to this class.
    return (ActivityPrivacyPoliciesBinding)bind(component, view, R.layout.activity_privacy_policies);
  }
}
