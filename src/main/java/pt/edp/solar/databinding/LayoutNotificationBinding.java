/*
 * Binds the notification layout to typed references. inflate loads the layout resource and passes
 * its root to bind. bind finds the house, text and title TextViews below that root and wraps them,
 * together with the root, in one object. Callers either inflate fresh views or call bind on a view
 * already inflated from this layout; a missing child throws instead of returning a partly filled
 * binding.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class LayoutNotificationBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of any other
     * class throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView house;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, and only after checking that every child is non-null.
     */
    private LayoutNotificationBinding(@NonNull final ConstraintLayout rootView,
                                      @NonNull final TextView house,
                                      @NonNull final TextView text,
                                      @NonNull final TextView title) {
        this.rootView = rootView;
        this.house = house;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached, so the parent only supplies layout parameters, and is then
     * added by addView when asked; attachToParent true with a null parent throws at addView.
     */
    @NonNull
    public static LayoutNotificationBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup parent,
                                                    final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.layout_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotificationBinding bind(@NonNull final View rootView) {
        int id;
        // id always holds the lookup tried last. If house and text are found but title is not, the
        // break leaves id as R.id.title, and the message ends with that id's resource name in
        // package:type/name form.
        missingId:
        {
            id = R.id.house;
            final TextView house = ViewBindings.findChildViewById(rootView, id);
            if (house != null) {
                id = R.id.text;
                final TextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    id = R.id.title;
                    final TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new LayoutNotificationBinding((ConstraintLayout) rootView,
                                house, text, title);
                    }
                }
            }
            break missingId;
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
