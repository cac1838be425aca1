/*
 * A custom app bar that inflates a layout holding a toolbar, then reads the title and navigation
 * icon type from XML attributes to configure it. All setup happens in init. Afterwards callers can
 * only attach a navigation click listener, which is forwarded to the toolbar.
 */
package net.brasaro.profile.contract.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout

import net.brasaro.profile.contract.R

public class ProfileNavbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Maps the integer navigationIconType attribute to an icon choice: 0 is ICON_NONE and 1 is
         * ICON_BACK.
         */
        public enum class IconType(val value: Int) {
            ICON_NONE(0), ICON_BACK(1);

            companion object {
                fun fromValue(value: Int): IconType {
                    // Throws NoSuchElementException when no entry has the given value, for example
                    // 2.
                    return values().first { value == it.value }
                }
            }
        }
    }

    private val toolbar: Toolbar

    init {
        inflate(context, R.layout.view_profile_navbar, this)
        // Must run after inflate, because the toolbar is only part of this view once the layout
        // has been added.
        toolbar = findViewById<Toolbar>(R.id.navigationBar)!!

        context.obtainStyledAttributes(
            attrs,
            R.styleable.ProfileNavbar,
            0, 0
        ).apply {
            // The typed array is recycled in finally, so it is released even if fromValue throws.
            try {
                val title = getString(R.styleable.ProfileNavbar_title) ?: "" // No title returns String?, but the function expect String,
                // so providing default string to at least avoid null issues and preventing a crash
                setTitle(title)
                // When the attribute is absent, getInt returns the default 0, which gives
                // ICON_NONE.
                val iconType = IconType.fromValue(
                    getInt(R.styleable.ProfileNavbar_navigationIconType, 0)
                )
                setIcon(iconType)
            } finally {
                recycle()
            }
        }
    }

    public fun setNavigationOnClickListener(clickListener: () -> Unit) {
        toolbar.setNavigationOnClickListener {
            clickListener.invoke()
        }
    }

    private fun setIcon(iconType: IconType) {
        when (iconType) {
            IconType.ICON_NONE -> toolbar.visibility = View.INVISIBLE
            IconType.ICON_BACK -> toolbar.setNavigationIcon(R.drawable.bpk_native_android__back)
        }
    }

    private fun setTitle(title: String) {
        toolbar.title = title
    }
}
