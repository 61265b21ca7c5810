/*
 * Declares the data binding entry points for activity_start; the class is abstract, so the
 * instance returned comes from the data binding library. Every inflate overload ends in
 * inflateInternal with the layout id, and both bind overloads go through ViewDataBinding.bind.
 * When no component is passed, DataBindingUtil's default component is used. The constructor only
 * forwards the component, the root view and the local field count to ViewDataBinding.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.edp.solar.R;

/**
 * Abstract binding for R.layout.activity_start. The layout has no ids and no variables.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the non-deprecated ones pass the
   * default component in its place.
   */
  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach, so the caller has to place the
    // root itself, e.g. with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, selects the binding class. So the view must be the
    // root of an inflated activity_start.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
