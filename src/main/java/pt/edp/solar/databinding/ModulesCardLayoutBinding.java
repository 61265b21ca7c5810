/*
 * Binds the module card layout, which holds eleven child views under a LinearLayout root: image
 * views, text views, two nested LinearLayouts, a CardView and a SwitchCompat. inflate builds the
 * view tree and hands it to bind. bind resolves each child by id in a fixed order and constructs
 * the binding only once all eleven are found. The fields are final and assigned once, so a binding
 * stays tied to the tree it was built from, and a re-inflated tree needs a new binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class ModulesCardLayoutBinding implements ViewBinding {
    /**
     * bind casts the view it is given to LinearLayout only at construction, after all lookups, so
     * a root of another class fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView failImage;

    @NonNull
    public final LinearLayout failRealtimeView;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final TextView moduleName;

    @NonNull
    public final ImageView offlineImage;

    @NonNull
    public final TextView offlineText;

    /**
     * A CardView found by R.id.parentView below the root; it is neither the root itself nor the
     * root's parent.
     */
    @NonNull
    public final CardView parentView;

    @NonNull
    public final TextView realtimeStaticText;

    @NonNull
    public final TextView realtimeValue;

    @NonNull
    public final LinearLayout realtimeView;

    @NonNull
    public final SwitchCompat switchModule;

    /**
     * bind is the only caller, and only after every argument has passed its null check, so no
     * field is ever null.
     */
    private ModulesCardLayoutBinding(@NonNull final LinearLayout rootView,
                                     @NonNull final ImageView failImage,
                                     @NonNull final LinearLayout failRealtimeView,
                                     @NonNull final ImageView imageArrow,
                                     @NonNull final TextView moduleName,
                                     @NonNull final ImageView offlineImage,
                                     @NonNull final TextView offlineText,
                                     @NonNull final CardView parentView,
                                     @NonNull final TextView realtimeStaticText,
                                     @NonNull final TextView realtimeValue,
                                     @NonNull final LinearLayout realtimeView,
                                     @NonNull final SwitchCompat switchModule) {
        this.rootView = rootView;
        this.failImage = failImage;
        this.failRealtimeView = failRealtimeView;
        this.imageArrow = imageArrow;
        this.moduleName = moduleName;
        this.offlineImage = offlineImage;
        this.offlineText = offlineText;
        this.parentView = parentView;
        this.realtimeStaticText = realtimeStaticText;
        this.realtimeValue = realtimeValue;
        this.realtimeView = realtimeView;
        this.switchModule = switchModule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModulesCardLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached so the parent only supplies layout parameters, then attached
     * by hand. With attachToParent true a null parent throws at addView; either way the result
     * goes through bind.
     */
    @NonNull
    public static ModulesCardLayoutBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup parent,
                                                   final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.modules_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModulesCardLayoutBinding bind(@NonNull final View rootView) {
        // Declared outside the labelled block so that its last value survives the break and can
        // name the missing view.
        int id;
        missingId:
        {
            // Each nested if runs only when the previous child was found, so lookups stop at the
            // first miss and later ids are never queried.
            id = R.id.fail_image;
            // findChildViewById returns the found view cast to the declared type, so a view of
            // another class under this id throws ClassCastException here instead of yielding null.
            final ImageView failImage = ViewBindings.findChildViewById(rootView, id);
            if (failImage != null) {
                id = R.id.fail_realtime_view;
                final LinearLayout failRealtimeView = ViewBindings.findChildViewById(rootView, id);
                if (failRealtimeView != null) {
                    id = R.id.image_arrow;
                    final ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
                    if (imageArrow != null) {
                        id = R.id.module_name;
                        final TextView moduleName = ViewBindings.findChildViewById(rootView, id);
                        if (moduleName != null) {
                            id = R.id.offline_image;
                            final ImageView offlineImage = ViewBindings.findChildViewById(rootView, id);
                            if (offlineImage != null) {
                                id = R.id.offline_text;
                                final TextView offlineText = ViewBindings.findChildViewById(rootView, id);
                                if (offlineText != null) {
                                    id = R.id.parentView;
                                    final CardView parentView = ViewBindings.findChildViewById(rootView, id);
                                    if (parentView != null) {
                                        id = R.id.realtime_static_text;
                                        final TextView realtimeStaticText = ViewBindings.findChildViewById(rootView, id);
                                        if (realtimeStaticText != null) {
                                            id = R.id.realtime_value;
                                            final TextView realtimeValue = ViewBindings.findChildViewById(rootView, id);
                                            if (realtimeValue != null) {
                                                id = R.id.realtime_view;
                                                final LinearLayout realtimeView = ViewBindings.findChildViewById(rootView, id);
                                                if (realtimeView != null) {
                                                    id = R.id.switch_module;
                                                    final SwitchCompat switchModule = ViewBindings.findChildViewById(rootView, id);
                                                    if (switchModule != null) {
                                                        // Reached only when all eleven lookups succeeded.
                                                        return new ModulesCardLayoutBinding((LinearLayout) rootView,
                                                                failImage, failRealtimeView, imageArrow,
                                                                moduleName, offlineImage, offlineText,
                                                                parentView, realtimeStaticText,
                                                                realtimeValue, realtimeView, switchModule);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any null falls out of the open if blocks to this break. For example, a missing
            // realtime_value leaves id as R.id.realtime_value, and realtime_view and switch_module
            // are never queried.
            break missingId;
        }
        // getResourceName turns the integer id into its package:type/name form for the message; it
        // throws Resources.NotFoundException if the id has no name.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
