/*
 * A coordinator layout with a collapsing app bar whose header and content layouts are named by XML
 * attributes. At construction it fills both view stubs and sizes the bar from attributes. It also
 * reads the overlap and the two fade-in flags, then fades the containers in if those flags ask for
 * it. An offset listener on the app bar shows the toolbar title at the fully collapsed position
 * and fades it out when the bar leaves that position. fadeOutThen reverses the fade-ins before
 * running a callback. setHeroImage fills and darkens the header image.
 */
package net.brasaro.app.presentation.mytravel.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout

import net.brasaro.app.presentation.mytravel.util.fadeIn
import net.brasaro.app.presentation.mytravel.util.fadeOut
import net.brasaro.shell.ui.image.loadImage
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.trips.R

class MyTravelCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs) {

    /**
     * Exposed so callers can place views in the sticky header area.
     */
    val stickyHeaderContainer: ViewGroup
    private lateinit var headerView: View
    private lateinit var contentView: View
    private var headerFadeIn: Boolean = false
    private var contentFadeIn: Boolean = false
    /**
     * Holds true while the bar sits at the fully collapsed offset. It starts true, so the title is
     * hidden on the first callback away from that position.
     */
    private var expanded = true
    /**
     * True only until the first offset callback, so that callback can set the title alpha without
     * animating.
     */
    private var animateTitle = true
    private lateinit var headerContainer: FrameLayout
    private lateinit var contentContainer: FrameLayout

    /**
     * Lazy because it needs resources; the system short animation time is read once, in
     * milliseconds.
     */
    private val animationDuration by lazy {
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.mytravel_collapsing_toolbar, this, true)
        val theme = context.theme

        // The header layout comes from an attribute. If it is missing, the resource id is 0 and
        // ViewStub.inflate throws IllegalArgumentException. The content stub below behaves the
        // same.
        run {
            val stub = findViewById<ViewStub>(R.id.header)
            val a = theme.obtainStyledAttributes(
                attrs,
                R.styleable.HeaderViewLayout,
                0, 0
            )
            stub.layoutResource =
                a.getResourceId(R.styleable.HeaderViewLayout_collapsingHeaderLayout, 0)
            headerView = stub.inflate()
            a.recycle()
        }

        run {
            val contentStub = findViewById<ViewStub>(R.id.content)
            val contentAttrs = theme.obtainStyledAttributes(
                attrs, R.styleable.ContentViewLayout, 0, 0
            )
            contentStub.layoutResource =
                contentAttrs.getResourceId(R.styleable.ContentViewLayout_collapsingContentLayout, 0)
            contentView = contentStub.inflate()
            contentAttrs.recycle()
        }

        run {
            val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)
            val sizeAttrs = theme.obtainStyledAttributes(
                attrs, R.styleable.CollapsingHeaderHeight, 0, 0
            )
            // Replaces the app bar's layout params so that its height is the attribute's pixel
            // size (0 if absent) and its width stays as it was.
            appBarLayout.layoutParams = CoordinatorLayout.LayoutParams(
                appBarLayout.layoutParams.width,
                sizeAttrs.getDimension(R.styleable.CollapsingHeaderHeight_collapsingHeaderHeight, 0f).toInt()
            )
            sizeAttrs.recycle()

            val overlapAttrs = theme.obtainStyledAttributes(
                attrs,
                R.styleable.CollapsingHeaderOverlap,
                0,
                0
            )
            ((findViewById<FrameLayout>(R.id.content_container).layoutParams as CoordinatorLayout.LayoutParams).behavior
                    as AppBarLayout.ScrollingViewBehavior)
                .b(
                    overlapAttrs.getDimension(
                        R.styleable.CollapsingHeaderOverlap_collapsingHeaderOverlap,
                        0f
                    ).toInt()
                )
            overlapAttrs.recycle()
        }

        // Reads the flag and recycles the attributes in one expression; an absent attribute means
        // no fade-in.
        headerFadeIn = theme.obtainStyledAttributes(
            attrs,
            R.styleable.CollapsingHeaderFadeIn,
            0,
            0
        ).let { a -> a.getBoolean(R.styleable.CollapsingHeaderFadeIn_collapsingHeaderFadeIn, false).also { a.recycle() } }

        contentFadeIn = theme.obtainStyledAttributes(
            attrs,
            R.styleable.CollapsingContentFadeIn,
            0,
            0
        ).let { a -> a.getBoolean(R.styleable.CollapsingContentFadeIn_collapsingContentFadeIn, false).also { a.recycle() } }

        findViewById<AppBarLayout>(R.id.app_bar_layout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Captured on the first callback, with -1 marking that it has not been read yet.
            private var totalScrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.totalScrollRange
                }
                // The offset runs from 0 down to minus the scroll range, so a zero sum means fully
                // collapsed. For example, with a range of 300 and an offset of -300 the sum is 0
                // and the title is shown. Any other offset hides the title only once, on the first
                // callback after leaving that position.
                if (totalScrollRange + verticalOffset == 0) {
                    expanded = true
                    updateTitleAlpha(true, !animateTitle)
                } else if (expanded) {
                    expanded = false
                    updateTitleAlpha((false))
                }
                // From the second callback on, title changes always animate.
                animateTitle = false
            }
        })

        headerContainer = findViewById(R.id.header_container)
        contentContainer = findViewById(R.id.content_container)
        // The containers must be bound before the fade, since the fade reads them.
        fadeInHeaderAndContent()

        stickyHeaderContainer = findViewById(R.id.sticky_header_container)
    }

    /**
     * Each container is brought to the front in turn, so the content ends up above the header. A
     * container with its fade-in flag set starts at alpha 0 before its 450 ms fadeIn; otherwise it
     * is shown at full alpha.
     */
    private fun fadeInHeaderAndContent() {
        headerContainer.bringToFront()
        headerContainer.visibility = View.VISIBLE
        if (headerFadeIn) {
            headerContainer.alpha = 0.0f
            headerContainer.fadeIn(duration = 450L)
        } else {
            headerContainer.alpha = 1.0f
        }

        contentContainer.bringToFront()
        contentContainer.visibility = View.VISIBLE
        if (contentFadeIn) {
            contentContainer.alpha = 0.0f
            contentContainer.fadeIn(duration = 450L)
        } else {
            contentContainer.alpha = 1.0f
        }
    }

    /**
     * onComplete is handed to exactly one path. When both containers fade, it is the header's
     * onEnd, and the content uses the same 150 ms. When only one fades, it goes to that one. When
     * neither fades, it runs at once.
     */
    fun fadeOutThen(onComplete: () -> Unit) {
        if (headerFadeIn && contentFadeIn) {
            headerContainer.fadeOut(duration = 150L, onEnd = onComplete)
            contentContainer.fadeOut(duration = 150L)
        } else if (headerFadeIn) {
            headerContainer.fadeOut(duration = 150L, onEnd = onComplete)
        } else if (contentFadeIn) {
            contentContainer.fadeOut(duration = 150L, onEnd = onComplete)
        } else {
            onComplete()
        }
    }

    /**
     * The title is looked up on each call. Without animation, alpha is set at once to 1 or 0. With
     * animation, it moves over the short animation time, and setListener(null) drops any listener
     * left on the view's shared animator.
     */
    private fun updateTitleAlpha(visible: Boolean, animate: Boolean = true) {
        val toolbarTitle = findViewById<GoBpkTextView>(R.id.toolbar_title)
        if (!animate) {
            toolbarTitle.alpha = if (visible) 1f else 0f
        } else {
            if (visible) {
                toolbarTitle.animate()
                    .alpha(1f)
                    .setDuration(animationDuration)
                    .setListener(null)
            } else if (!visible) {
                toolbarTitle.animate()
                    .alpha(0f)
                    .setDuration(animationDuration)
                    .setListener(null)
            }
        }
    }

    /**
     * Loads the image, showing the placeholder resource meanwhile. It then darkens it with the
     * hero filter colour and makes it visible.
     */
    fun setHeroImage(url: String?, placeholderResId: Int) {
        val heroImageView = findViewById<ImageView>(R.id.hero_image)
        heroImageView.loadImage(url, placeholderResId)
        heroImageView.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.my_travel_hero_image_filter),
                PorterDuff.Mode.DARKEN
            )
        )
        heroImageView.visibility = View.VISIBLE
    }

    companion object {
    }
}
