// Stand-in for the BlurView library (not served by any registry here): only the members this app calls; a plain frame that does not blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import android.widget.FrameLayout;

/** A plain frame: the blur setup calls succeed and change nothing. */
public class BlurView extends FrameLayout implements BlurViewFacade {

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        return this;
    }
}
