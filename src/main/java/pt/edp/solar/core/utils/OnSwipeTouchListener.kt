/*
 * Callback contract with one method for each horizontal swipe direction, left and right.
 */
package pt.edp.solar.core.utils

interface OnSwipeTouchListener {
    fun onSwipeLeft()
    fun onSwipeRight()
}
