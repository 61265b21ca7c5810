/*
 * Binds the view_zoomable_pdf_page layout to typed fields. The inflate methods build the view tree
 * and pass it to bind, which finds the zoomable image view by id and wraps the root FrameLayout.
 * The root frame is returned by getRoot() and is also stored as pdfPageContainer, so both refer to
 * the same view. If the image view is missing, bind throws a NullPointerException that names the
 * missing resource.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import pt.edp.solar.R;

public final class ViewZoomablePdfPageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageViewTouch imageViewZoom;

  public final FrameLayout pdfPageContainer;

  private ViewZoomablePdfPageBinding(FrameLayout rootView,
      ImageViewTouch imageViewZoom, FrameLayout pdfPageContainer) {
    this.rootView = rootView;
    this.imageViewZoom = imageViewZoom;
    this.pdfPageContainer = pdfPageContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewZoomablePdfPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewZoomablePdfPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params here. The view is added explicitly below, which means a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_zoomable_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewZoomablePdfPageBinding bind(View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and id still holds the id
    // that was searched.
    missingId: {
      id = R.id.imageViewZoom;
      ImageViewTouch imageViewZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZoom == null) {
        break missingId;
      }

      // The root view itself doubles as the page container.
      FrameLayout pdfPageContainer = (FrameLayout) rootView;

      return new ViewZoomablePdfPageBinding((FrameLayout) rootView, imageViewZoom,
          pdfPageContainer);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
