package net.brasaro.app.presentation.postcardgallery.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import net.brasaro.shell.ui.view.GoViewPager

/**
 * ViewPager subclass that safely catches errors thrown while intercepting touch events
 * and treats them as not intercepted.
 */
class GalleryViewPager(context: Context?, attrs: AttributeSet?) : GoViewPager(context, attrs) {

    /**
     * Either exception from the parent counts as "not intercepted", so the touch keeps going to
     * children. Only IllegalArgumentException is printed.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        } catch (ex: ArrayIndexOutOfBoundsException) {
            false
        }
    }


}
