/*
 * Inflates the fragment_reports layout and resolves four child views by id into final fields: an
 * image, a TextViewPlus, a RecyclerView and a WebView, all under a LinearLayout root. Both inflate
 * overloads end in bind, which checks the ids in field order and throws, naming the first one
 * missing, so an existing binding never holds a null.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;
import pt.edp.solar.presentation.custom.TextViewPlus;

/**
 * A view binding class for the {@code R.layout#fragment_reports} layout.
 *
 * <p>It contains direct references to {@link android.view.View} items in the layout by ID.</p>
 */
public final class FragmentReportsBinding implements ViewBinding {
  /**
   * Set from the cast in bind; a layout whose top element is not a LinearLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The data field {@code R.id#back_arrow}
   */
  @NonNull
  public final ImageView backArrow;

  /**
   * The data field {@code R.id#empty_reports}
   */
  @NonNull
  public final TextViewPlus emptyReports;

  /**
   * The data field {@code R.id#reports_recycler_view}
   */
  @NonNull
  public final RecyclerView reportsRecyclerView;

  /**
   * The data field {@code R.id#webview}
   */
  @NonNull
  public final WebView webview;

  private FragmentReportsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull TextViewPlus emptyReports, @NonNull RecyclerView reportsRecyclerView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.emptyReports = emptyReports;
    this.reportsRecyclerView = reportsRecyclerView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; parent only
    // contributes LayoutParams, and with attachToParent true it must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if back_arrow exists but empty_reports does not, the break fires with id set to
    // R.id.empty_reports, and reports_recycler_view and webview are never looked up.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.empty_reports;
      // The lookup's type is inferred as TextViewPlus, so a view of any other class under this id
      // fails with ClassCastException instead of the missing-view error.
      TextViewPlus emptyReports = ViewBindings.findChildViewById(rootView, id);
      if (emptyReports == null) {
        break missingId;
      }

      id = R.id.reports_recycler_view;
      RecyclerView reportsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportsRecyclerView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentReportsBinding((LinearLayout) rootView, backArrow, emptyReports, reportsRecyclerView,
          webview);
    }
    // Converts the id stored at the break into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
