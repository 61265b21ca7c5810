// Stand-in for the BlurView library (not served by any registry here): only the members this app calls; a plain frame that does not blur.
package eightbitlab.com.blurview;

/** What setupWith returns, for chaining the blur settings. */
public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);
}
