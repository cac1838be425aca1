/*
 * Forwards its touch events to the parent view and never intercepts them, so touch never scrolls
 * the list.
 */
package net.brasaro.hokkaidoui.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class UntouchableRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  override fun onTouchEvent(e: MotionEvent?): Boolean {
    // Throws if the parent is null or not a View.
    return (parent as View).onTouchEvent(e)
  }

  override fun onInterceptTouchEvent(e: MotionEvent?): Boolean = false
}
