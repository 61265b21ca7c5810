/*
 * Lets the user swipe a view sideways to dismiss it, and treats a short touch without a swipe as a
 * click. onTouch follows one gesture from ACTION_DOWN to ACTION_UP or ACTION_CANCEL. The start
 * point, a VelocityTracker and the drag distance are kept in fields that are cleared when the
 * gesture ends. A move becomes a swipe once it passes the touch slop mostly horizontally; the view
 * then follows the finger and fades. On release the view slides off and collapses through
 * performDismiss, springs back, or reports a click, and the callbacks' timer is reset on down and
 * started on up.
 */
package pt.edp.solar.presentation.feature.notifications

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration

class SwipeDismissTouchListener(
    private val mView: View,
    private val mCallbacks: pt.edp.solar.presentation.feature.notifications.DismissCallbacks
) : View.OnTouchListener {

    private val mSlop: Int
    private val mMinFlingVelocity: Int
    private val mMaxFlingVelocity: Int
    private val mAnimationTime: Long

    private var mViewWidth = 1

    private var mDownX: Float = 0.toFloat()
    private var mDownY: Float = 0.toFloat()
    private var mSwiping: Boolean = false
    private var mVelocityTracker: VelocityTracker? = null
    private var mTranslationX: Float = 0.toFloat()
    /**
     * Holds the time of the down event until ACTION_UP, which turns it into the touch duration in
     * milliseconds.
     */
    private var timeTouching: Long = 0



    /**
     * Signed slop subtracted from the translation, so the view starts moving from zero at the
     * point the swipe is recognised.
     */
    private var mSwipingSlop: Int = 0

    /**
     * The callback interface used by [SwipeDismissTouchListener] to inform its client
     * about successful dismissals.
     */
    interface DismissCallbacks {
        /**
         * Called when the user has indicated they would like to dismiss the view.

         * @param view The dismissed view.
         */
        fun onDismiss(view: View?)

        fun onClick(): Boolean

        fun startTimer()

        fun resetTimer()
    }

    init {
        val vc = ViewConfiguration.get(mView.context)
        mSlop = vc.scaledTouchSlop
        // The fling threshold is 16 times the system minimum; for a scaled minimum of 50 px/s, a
        // release needs at least 800 px/s horizontally to count as a fling.
        mMinFlingVelocity = vc.scaledMinimumFlingVelocity * 16
        mMaxFlingVelocity = vc.scaledMaximumFlingVelocity
        mAnimationTime = mView.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // offset because the view is translated during swipe
        motionEvent.offsetLocation(mTranslationX, 0f)

        // The width starts at 1 so the first touch reads the real width; while the view reports a
        // width below 2, it is read again on each event.
        if (mViewWidth < 2) {
            mViewWidth = mView.width
        }

        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mCallbacks.resetTimer()

                mDownX = motionEvent.rawX
                mDownY = motionEvent.rawY
                mVelocityTracker = VelocityTracker.obtain()
                mVelocityTracker!!.addMovement(motionEvent)

                timeTouching = System.currentTimeMillis()
                // Returning false lets the view's own touch handling see the press as well.
                return false
            }

            MotionEvent.ACTION_UP -> {
                mCallbacks.startTimer()

                val timeTimeStopedTouching = System.currentTimeMillis()
                timeTouching = timeTimeStopedTouching - timeTouching

                if (mVelocityTracker == null) {
                    return false
                }

                val deltaX = motionEvent.rawX - mDownX
                mVelocityTracker!!.addMovement(motionEvent)
                mVelocityTracker!!.computeCurrentVelocity(1000)
                val velocityX = mVelocityTracker!!.xVelocity
                val absVelocityX = Math.abs(velocityX)
                val absVelocityY = Math.abs(mVelocityTracker!!.yVelocity)
                var dismiss = false
                var dismissRight = false
                // A drag past half the width dismisses in the drag direction; with a width of 400
                // that needs an absolute deltaX above 200.
                if (Math.abs(deltaX) > mViewWidth / 2 && mSwiping) {
                    dismiss = true
                    dismissRight = deltaX > 0
                } else if (mMinFlingVelocity <= absVelocityX && absVelocityX <= mMaxFlingVelocity && absVelocityY < absVelocityX && absVelocityY < absVelocityX && mSwiping) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = velocityX < 0 == deltaX < 0
                    // The direction comes from the fling velocity, which the line above has
                    // required to agree in sign with the drag.
                    dismissRight = mVelocityTracker!!.xVelocity > 0
                }
                if (dismiss) {
                    // dismiss
                    mView.animate()
                        .translationX(if (dismissRight) mViewWidth.toFloat() else (-mViewWidth).toFloat())
                        .alpha(0f)
                        .setDuration(mAnimationTime)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // The collapse starts only after the slide-out animation ends.
                                performDismiss()
                            }
                        })
                } else if (mSwiping) {
                    // cancel
                    mView.animate()
                        .translationX(0f)
                        .alpha(1f)
                        .setDuration(mAnimationTime)
                        .setListener(null)
                }else{
                    // With no swipe, a touch released within 500 ms counts as a click; a longer
                    // press only clears the stored duration.
                    if( timeTouching < 500L )
                        mCallbacks.onClick()
                    else
                        timeTouching = 0L
                }

                // The tracker is returned to the pool and the gesture fields are cleared, so the
                // next ACTION_DOWN starts fresh.
                mVelocityTracker!!.recycle()
                mVelocityTracker = null
                mTranslationX = 0f
                mDownX = 0f
                mDownY = 0f
                mSwiping = false
                // Only a dismiss consumes the up event; other outcomes fall through to return
                // false.
                if (dismiss) return true
            }

            MotionEvent.ACTION_CANCEL -> {
                if (mVelocityTracker == null) {
                    return false
                }

                // A cancelled gesture springs the view back to full opacity and zero offset,
                // whether or not a swipe had begun.
                mView.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(mAnimationTime)
                    .setListener(null)
                mVelocityTracker!!.recycle()
                mVelocityTracker = null
                mTranslationX = 0f
                mDownX = 0f
                mDownY = 0f
                mSwiping = false
            }

            MotionEvent.ACTION_MOVE -> {

                if (mVelocityTracker == null) {
                    return false
                }

                mVelocityTracker!!.addMovement(motionEvent)
                val deltaX = motionEvent.rawX - mDownX
                val deltaY = motionEvent.rawY - mDownY
                // Swiping starts once horizontal travel exceeds the slop and vertical travel stays
                // under half of it; with a slop of 16, moving 30 px across and 10 px down
                // qualifies.
                if (Math.abs(deltaX) > mSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    mSwiping = true
                    mSwipingSlop = if (deltaX > 0) mSlop else -mSlop
                    // This stops the parent, such as a scrolling container, from taking over the
                    // gesture.
                    mView.parent.requestDisallowInterceptTouchEvent(true)

                    // Cancel the view's own touch handling
                    val cancelEvent = MotionEvent.obtain(motionEvent)
                    // The copy keeps the pointer index in the action while changing the action to
                    // ACTION_CANCEL.
                    cancelEvent.action = MotionEvent.ACTION_CANCEL or (motionEvent.actionIndex shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    mView.onTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                }

                if (mSwiping) {
                    mTranslationX = deltaX
                    // With a slop of 16 and a deltaX of 40, the view sits at 24 px.
                    mView.translationX = deltaX - mSwipingSlop
                    // Alpha falls linearly to 0 at half the width; with a width of 400, a deltaX
                    // of 100 gives 0.5.
                    mView.alpha = Math.max(0f, Math.min(1f,
                        1f - 2f * Math.abs(deltaX) / mViewWidth))
                    return true
                }

                return false
            }

            else -> return false
        }
        return false
    }

    private fun performDismiss() {
        // Animate the dismissed view's height down and fire the dismiss callback when
        // the animation has completed. This triggers layout on each animation frame.

        val lp = mView.layoutParams
        // The height before collapsing is kept so it can be restored after the callback.
        val originalHeight = mView.height

        // Animates the height down to 1 pixel over the short animation time, applying it through
        // the layout params on each frame.
        val animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(mAnimationTime)

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // onDismiss runs before the view's alpha, translation and height are restored, so
                // the callback sees the view still collapsed.
                mCallbacks.onDismiss(mView)
                // Reset view presentation
                mView.alpha = 1f
                mView.translationX = 0f
                lp.height = originalHeight
                mView.layoutParams = lp
            }
        })

        animator.addUpdateListener { valueAnimator ->
            lp.height = valueAnimator.animatedValue as Int
            mView.layoutParams = lp
        }

        animator.start()

    }
}
