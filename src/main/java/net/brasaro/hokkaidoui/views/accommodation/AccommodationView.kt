/*
 * Renders one accommodation row. init inflates the child views once, and bind pushes the image
 * URL, price, distance, name, rating and stars into them, then sets one spoken description for the
 * whole row. Each bind overwrites every field and rebuilds the stars, so a reused view carries
 * nothing over from its previous item.
 */
package net.brasaro.hokkaidoui.views.accommodation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import net.brasaro.backpack.rating.BpkRating
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.AccommodationUiModel
import net.brasaro.hokkaidoui.model.RatingUiModel
import net.brasaro.hokkaidoui.views.common.NetworkImageView

class AccommodationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {

    /**
     * Computed getter: the drawable is fetched and tinted again on every read, which means once
     * per star in bindStars.
     */
    private val starImage: Drawable
        get() = AppCompatResources.getDrawable(context, R.drawable.bpk_star)!!.apply {
            setTint(ResourcesCompat.getColor(context.resources, R.color.bpkKolkata, context.theme))
        }

    init {
        inflate(context, R.layout.hokkaido_accommodation_view, this)
    }

    /**
     * Fills the string resource with seven arguments in a fixed order, including the rating as
     * text, so the order must match that string's placeholders.
     */
    private fun setAccessibilityLabel(accommodationUiModel: AccommodationUiModel) {
        contentDescription =
            resources.getString(
                R.string.accommodation_list_item_content_description,
                accommodationUiModel.name,
                accommodationUiModel.stars,
                accommodationUiModel.rating.rating.toString(),
                accommodationUiModel.rating.reviewCount,
                accommodationUiModel.distance,
                accommodationUiModel.price.formattedPrice,
                accommodationUiModel.price.nightsCountText
            )
    }

    private fun bindRating(ratingUiModel: RatingUiModel) {
        val rating = findViewById<BpkRating>(R.id.rating)!!
        rating.setValue(ratingUiModel.rating)
        rating.setSubtitle { "(${ratingUiModel.reviewCount})" }
        // A rating of zero or below hides the widget but keeps its space: 0.0 is INVISIBLE, 4.5 is
        // VISIBLE. The subtitle is still set in both cases.
        rating.visibility =
            if (ratingUiModel.rating <= 0f) View.INVISIBLE else View.VISIBLE
    }

    private fun bindStars(count: Int) {
        val stars = findViewById<LinearLayout>(R.id.stars)!!
        // Clears stars left by an earlier bind. A count of zero or less then adds nothing and
        // leaves the row empty.
        stars.removeAllViews()
        for (i in 0 until count) {
            ImageView(stars.context).also {
                // The star size comes from a dimension resource, is truncated to whole pixels, and
                // is used as both width and height.
                val dimension =
                    it.resources.getDimension(R.dimen.accommodation_star_size)
                        .toInt()
                it.layoutParams = LayoutParams(dimension, dimension)
                it.setImageDrawable(starImage)
                stars.addView(it)
            }
        }
    }

    fun bind(accommodationUiModel: AccommodationUiModel) {
        findViewById<NetworkImageView>(R.id.thumbnail)!!.loadUrl(accommodationUiModel.image)
        findViewById<PriceView>(R.id.price)!!.bind(accommodationUiModel.price)
        findViewById<BpkText>(R.id.distance)!!.text = accommodationUiModel.distance
        findViewById<BpkText>(R.id.name)!!.text = accommodationUiModel.name
        bindRating(accommodationUiModel.rating)
        bindStars(accommodationUiModel.stars)
        setAccessibilityLabel(accommodationUiModel)
    }
}
