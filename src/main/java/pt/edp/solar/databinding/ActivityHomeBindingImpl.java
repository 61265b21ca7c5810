/*
 * The concrete binding for activity_home. A static table maps each view id to a slot number,
 * mapBindings fills an Object array with the views found in the tree, and the constructor casts
 * each slot into the matching field of ActivityHomeBinding. The layout has no variables or
 * expressions, so the rebind cycle only tracks a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Every
 * method that touches mDirtyFlags does so inside synchronized(this).
 */
package pt.edp.solar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.edp.solar.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 index the bindings array, and slot 0 is left for the root FrameLayout;
        // this is why mapBindings is asked for 21 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_notifications, 1);
        sViewsWithIds.put(R.id.cellFragmentHolder, 2);
        sViewsWithIds.put(R.id.activity_content, 3);
        sViewsWithIds.put(R.id.connecting_banner, 4);
        sViewsWithIds.put(R.id.connecting_textView, 5);
        sViewsWithIds.put(R.id.reconnection_notification, 6);
        sViewsWithIds.put(R.id.reconnection_combined, 7);
        sViewsWithIds.put(R.id.no_internet_banner, 8);
        sViewsWithIds.put(R.id.no_internet_textView, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.change_house_layout, 11);
        sViewsWithIds.put(R.id.activity_name, 12);
        sViewsWithIds.put(R.id.house_pick_arrow, 13);
        sViewsWithIds.put(R.id.smart_home_tab_layout, 14);
        sViewsWithIds.put(R.id.smart_home_viewPager, 15);
        sViewsWithIds.put(R.id.contentContainer, 16);
        sViewsWithIds.put(R.id.energy_tab_layout, 17);
        sViewsWithIds.put(R.id.energy_viewPager, 18);
        sViewsWithIds.put(R.id.layout_profile_compose, 19);
        sViewsWithIds.put(R.id.compose_bottom_bar, 20);
    }

    public ActivityHomeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the views in an array indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included notifications layout, which is wrapped in its own binding.
        // When that slot is null, the null check passes null instead of calling bind.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (pt.edp.solar.presentation.feature.dashboard.customViews.CustomViewPager) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (bindings[1] != null) ? pt.edp.solar.databinding.ActivityNotificationsBinding.bind((View) bindings[1]) : null
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (pt.edp.solar.presentation.custom.TextViewPlus) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (pt.edp.solar.presentation.feature.dashboard.customViews.CustomViewPager) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // this.root is the FrameLayout field taken from slot 0, not the constructor parameter, and
        // its tag is cleared here. setRootTag then tags the root parameter with this binding so
        // the binding can later be found from the view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use; with no variables, the one bit stands for
                // invalidate-all.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted, nothing is stored, and the result is
        // always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was told there are 0 local fields, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which ends the pending state that hasPendingBindings reports;
            // no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
