/*
 * Gives typed access to the views of navigation_module_config_layout under a FrameLayout root.
 * Both inflate overloads build the tree and hand its root to bind, which looks up twelve required
 * views in a fixed order, among them two RecyclerViews, an EditText, a SwitchCompat and a
 * MaterialButton. Only when all twelve are found does the private constructor run, so every public
 * field is non-null for the life of the binding; the binding holds no other state.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pt.edp.solar.R;

/**
 * Immutable after construction: every field is final and set once from bind.
 */
public final class NavigationModuleConfigLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only located here; this binding sets no adapter or layout manager on either RecyclerView.
   */
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView closeButton;

  /**
   * The view under module_name must be an EditText or a subclass, otherwise the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final EditText moduleName;

  @NonNull
  public final MaterialButton saveModule;

  @NonNull
  public final LinearLayout subcategoriesLayout;

  @NonNull
  public final RecyclerView subcategoriesRecyclerView;

  @NonNull
  public final ImageView subcategoryImage;

  @NonNull
  public final TextView subcategoryName;

  @NonNull
  public final SwitchCompat switchModule;

  /**
   * Parameter order follows the alphabetical ID order used in bind. Several parameters share a
   * type, such as the two RecyclerViews or the two LinearLayouts, so a swapped argument would
   * compile and silently bind the wrong view.
   */
  private NavigationModuleConfigLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull ImageView categoryImage,
      @NonNull LinearLayout categoryLayout, @NonNull TextView categoryName,
      @NonNull ImageView closeButton, @NonNull EditText moduleName,
      @NonNull MaterialButton saveModule, @NonNull LinearLayout subcategoriesLayout,
      @NonNull RecyclerView subcategoriesRecyclerView, @NonNull ImageView subcategoryImage,
      @NonNull TextView subcategoryName, @NonNull SwitchCompat switchModule) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoryImage = categoryImage;
    this.categoryLayout = categoryLayout;
    this.categoryName = categoryName;
    this.closeButton = closeButton;
    this.moduleName = moduleName;
    this.saveModule = saveModule;
    this.subcategoriesLayout = subcategoriesLayout;
    this.subcategoriesRecyclerView = subcategoriesRecyclerView;
    this.subcategoryImage = subcategoryImage;
    this.subcategoryName = subcategoryName;
    this.switchModule = switchModule;
  }

  /**
   * Returns FrameLayout rather than View, so callers can use it as a container without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationModuleConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps whatever layout params inflation alone produces and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationModuleConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows parent for layout params; attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_module_config_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationModuleConfigLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Because the lookup order is fixed, a layout missing several IDs reports only the first in
    // that order; for example, missing both module_name and switch_module reports module_name, and
    // the later lookups never run.
    missingId: {
      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.module_name;
      EditText moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.save_module;
      MaterialButton saveModule = ViewBindings.findChildViewById(rootView, id);
      if (saveModule == null) {
        break missingId;
      }

      id = R.id.subcategories_layout;
      LinearLayout subcategoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (subcategoriesLayout == null) {
        break missingId;
      }

      id = R.id.subcategories_recycler_view;
      RecyclerView subcategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subcategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.subcategory_image;
      ImageView subcategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryImage == null) {
        break missingId;
      }

      id = R.id.subcategory_name;
      TextView subcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryName == null) {
        break missingId;
      }

      id = R.id.switch_module;
      SwitchCompat switchModule = ViewBindings.findChildViewById(rootView, id);
      if (switchModule == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout whose top-level view is another type throws
      // ClassCastException here even if all twelve children exist.
      return new NavigationModuleConfigLayoutBinding((FrameLayout) rootView,
          categoriesRecyclerView, categoryImage, categoryLayout, categoryName, closeButton,
          moduleName, saveModule, subcategoriesLayout, subcategoriesRecyclerView, subcategoryImage,
          subcategoryName, switchModule);
    }
    // getResourceName converts the numeric ID held in id into a readable resource name, so the
    // exception text identifies the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
