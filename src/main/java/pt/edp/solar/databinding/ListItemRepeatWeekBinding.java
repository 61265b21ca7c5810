/*
 * Binds the repeat-week list item. inflate loads the layout and passes its root to bind. bind
 * finds the single week_day TextViewPlus below the LinearLayout root and stores both. With one
 * child there is no chain of checks: the lookup either succeeds or throws.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;
import pt.edp.solar.presentation.custom.TextViewPlus;

public final class ListItemRepeatWeekBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewPlus weekDay;

    private ListItemRepeatWeekBinding(@NonNull final LinearLayout rootView,
                                      @NonNull final TextViewPlus weekDay) {
        this.rootView = rootView;
        this.weekDay = weekDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemRepeatWeekBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false keeps the parent for layout parameters only; addView attaches the root
     * afterwards, and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ListItemRepeatWeekBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup parent,
                                                    final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.list_item_repeat_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRepeatWeekBinding bind(@NonNull final View rootView) {
        final int id = R.id.week_day;
        final TextViewPlus weekDay = ViewBindings.findChildViewById(rootView, id);
        // A null result means the view was not inflated from this layout. The message names the
        // missing id by its resource name rather than its integer value.
        if (weekDay == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ListItemRepeatWeekBinding((LinearLayout) rootView, weekDay);
    }
}
