/*
 * Binds the reports_card_layout tree, a LinearLayout root holding a CardView and a report
 * TextView. inflate creates the tree and passes it to bind, which resolves both children, throws
 * if either is missing, and otherwise returns an instance with both views in final fields.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class ReportsCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant CardView found by the parentView ID; it is neither the root nor anything above
   * it.
   */
  @NonNull
  public final CardView parentView;

  @NonNull
  public final TextView reportTextView;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ReportsCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView parentView,
      @NonNull TextView reportTextView) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.reportTextView = reportTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. Any attach is
    // done below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reports_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsCardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // parentView is checked first, so if both IDs are missing the error names parentView.
      id = R.id.parentView;
      CardView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.report_textView;
      TextView reportTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ReportsCardLayoutBinding((LinearLayout) rootView, parentView, reportTextView);
    }
    // Example: a missing report_textView gives a message ending in package:id/report_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
