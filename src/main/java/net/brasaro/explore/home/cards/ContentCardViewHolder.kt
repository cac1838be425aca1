/*
 * Binds a content card model to a recycled card view. The title and subtitle are set at once, and
 * the background image is loaded with Glide and a cross-fade. The text colours are chosen only
 * once that load succeeds or fails. The layout's constraints are snapshotted on the first bind and
 * reused as the base for every later bind, so a card's position type changes only the title and
 * subtitle anchors.
 */
package net.brasaro.explore.home.cards

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import net.brasaro.backpack.text.BpkText
import net.brasaro.explore.R
import net.brasaro.explore.cards.ExploreCard

class ContentCardViewHolder(item: View) : RecyclerView.ViewHolder(item) {

    /**
     * Null until the first bind. Reusing this snapshot stops anchors moved for one card type from
     * carrying over into the next card bound to this holder.
     */
    private var baseConstraints: ConstraintSet? = null

    fun bind(model: ExploreCard.ContentCardModel) {
        // The !! assertions make bind throw a NullPointerException if the inflated layout lacks
        // any of these ids.
        val titleText = itemView.findViewById<BpkText>(R.id.cardTitleText)!!
        val subtitleText = itemView.findViewById<BpkText>(R.id.cardSubtitleText)!!
        // Captured in a local so the listener callbacks use the value from this bind.
        val backgroundIsTransparent = model.backgroundIsTransparent
        val backgroundImage = itemView.findViewById<ImageView>(R.id.cardBackgroundImage)!!

        titleText.text = model.title
        subtitleText.text = model.subtitle

        // The text is set straight away, but the text colours wait until the background image has
        // loaded or failed.
        Glide.with(backgroundImage)
            .load(model.backgroundImageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Colours are set on success and on failure, so a recycled holder never
                        // keeps colours from an earlier card.
                        applyTextColors(titleText, subtitleText, backgroundIsTransparent)
                        // Returning false lets Glide still put the drawable into the target and
                        // run the cross-fade.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        applyTextColors(titleText, subtitleText, backgroundIsTransparent)
                        return false
                    }
                }
            )
            .into(backgroundImage)

        // Runs synchronously, whenever the image load happens to finish.
        applyCardLayout(model.cardType)
    }

    /**
     * Clones the layout's original constraints, captured on the first bind, so only the anchors
     * changed here differ. TOP puts the title under the subtitle. BOTTOM puts the subtitle above
     * the title.
     */
    private fun applyCardLayout(cardType: ExploreCard.CardPosition) {
        val layout = itemView.findViewById<ConstraintLayout>(R.id.exploreCardLayout)!!
        val constraintSet = ConstraintSet()
        // The elvis branch runs only while baseConstraints is null. It clones the live layout
        // before any change has been applied and stores that copy.
        constraintSet.clone(baseConstraints ?: ConstraintSet().also { it.clone(layout); baseConstraints = it })

        when (cardType) {
            ExploreCard.CardPosition.TOP -> {
                // The bottom anchor is cleared first, so the title is held only by its top edge,
                // below the subtitle.
                constraintSet.clear(R.id.cardTitleText, ConstraintSet.BOTTOM)
                constraintSet.connect(
                    R.id.cardTitleText, ConstraintSet.TOP,
                    R.id.cardSubtitleText, ConstraintSet.BOTTOM
                )
            }
            ExploreCard.CardPosition.BOTTOM -> {
                constraintSet.clear(R.id.cardSubtitleText, ConstraintSet.TOP)
                constraintSet.connect(
                    R.id.cardSubtitleText, ConstraintSet.BOTTOM,
                    R.id.cardTitleText, ConstraintSet.TOP
                )
            }
            else -> {
                // Other card types keep the layout's own constraints
            }
        }

        // Also runs for other card types, which resets the layout to the stored base and undoes
        // anchors left by a previous TOP or BOTTOM card.
        constraintSet.applyTo(layout)
    }

    private fun applyTextColors(
        titleText: BpkText?,
        subtitleText: BpkText?,
        backgroundIsTransparent: Boolean
    ) {
        // A transparent background gets the primary and secondary text colours. Any other
        // background gets white for both lines.
        if (backgroundIsTransparent) {
            titleText?.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.bpkTextPrimary)
            )
            subtitleText?.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.bpkTextSecondary)
            )
        } else {
            titleText?.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.bpkWhite)
            )
            subtitleText?.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.bpkWhite)
            )
        }
    }
}
