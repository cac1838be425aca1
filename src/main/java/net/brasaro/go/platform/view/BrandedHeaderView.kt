package net.brasaro.go.platform.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import kotlin.math.max
import net.brasaro.backpack.badge.BpkBadge
import net.brasaro.backpack.text.BpkText
import net.brasaro.go.R

class BrandedHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Heights are in pixels. The collapsible range is maxHeight - minHeight, and it must be
     * non-zero or the scroll fraction divides by zero.
     */
    val minHeight = context.resources.getDimensionPixelSize(R.dimen.ddv_min_height);
    val maxHeight = context.resources.getDimensionPixelSize(R.dimen.ddv_max_height);

    /**
     * These views are looked up on every access, not cached. They exist only after the inflate in
     * init.
     */
    private val backgroundImage: ImageView
        get() = findViewById<ImageView>(R.id.backgroundImage)!!

    private val partnerLogo: ImageView
        get() = findViewById<ImageView>(R.id.sponsoredLogo)!!

    private val title: BpkText
        get() = findViewById<BpkText>(R.id.sponsoredTitle)!!

    private val description: BpkText
        get() = findViewById<BpkText>(R.id.sponsoredDescription)!!

    private val sponsoredBadge: BpkBadge
        get() = findViewById<BpkBadge>(R.id.sponsoredBadge)!!

    init {
        inflate(context, R.layout.branded_header, this)
    }

    /**
     * Calculates the scroll fraction based on the min and max heights of this view, and the distance that the content has been scrolled.
     *
     * @param scrolledHeight the distance that the content of the list has been scrolled in order to hide this view
     * @return scrolledHeight divided by the distance between the max and min view heights (R.dimen.ddv_max_height - R.dimen.ddv_min_height)
     */
    fun calculateScrollFraction(scrolledHeight: Int): Float = scrolledHeight.toFloat() / (maxHeight - minHeight)

    fun bindContent(title: String, description: String, backgroundImageURL: String, logoURL: String) {
        this.title.text = title
        this.description.text = description
        Glide.with(this).load(logoURL).fitCenter().into(this.partnerLogo);
        Glide.with(this).load(backgroundImageURL).fitCenter().into(this.backgroundImage);
        visibility = View.VISIBLE;
    }

    fun onScrolled(dy: Int) {
        // The cast requires the parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        val layoutParams: RelativeLayout.LayoutParams = this.layoutParams as RelativeLayout.LayoutParams;
        // Scrolling is capped at the collapsible range. For example, with heights 200 and 80, a dy
        // of 60 gives fraction 0.5 and a height of 140, and a dy of 300 stops at 120, where the
        // fraction is 1.
        val scrolledPixels = Math.min(dy, maxHeight - minHeight);
        val scrollFraction = calculateScrollFraction(scrolledPixels);
        layoutParams.height = maxHeight - scrolledPixels;
        // Reassigning the params requests a new layout at the new height.
        this.setLayoutParams(layoutParams);

        // This is how far the badge shifts at full collapse. The logo below shifts by the matching
        // distance in the opposite direction.
        val initialOffsetToCenter = (width / 2 - context.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase) - sponsoredBadge.width/2);

        // set the new sponsoredBadge translation
        sponsoredBadge.translationX = scrollFraction * initialOffsetToCenter

        // set the new partner logo translation
        partnerLogo.translationX = -scrollFraction * (width / 2 - context.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase) - partnerLogo.width/2);
        partnerLogo.translationY = -scrollFraction * resources.getDimensionPixelSize(R.dimen.partner_logo_distance_to_top)

        // move the title and description up with the scroll
        title.translationY = -scrolledPixels.toFloat()
        description.translationY = -scrolledPixels.toFloat()

        // calculate alpha to create a fade out effect at 1/4 of the scroll progress for the title and 1/3 of the scroll progress for description
        title.alpha = max(1 - (4 * scrollFraction), 0f);
        description.alpha = max(1 - (3 * scrollFraction), 0f);
    }
}
