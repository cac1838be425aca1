/*
 * Binds a sponsored card model. It sets the title, the subtitle and a sponsored badge from a
 * string resource, then starts two independent Glide loads with cross-fade: one for the partner
 * logo and one for the background image. Unlike the content card, the text colours and constraints
 * stay as the layout defines them. Each load gets a new listener instance, and every callback of
 * both listeners returns false, so Glide handles display and failure itself.
 */
package net.brasaro.explore.home.cards

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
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

class SponsoredCardViewHolder(item: View) : RecyclerView.ViewHolder(item) {
    fun bind(model: ExploreCard.SponsoredCardModel) {
        val titleText = itemView.findViewById<BpkText>(R.id.cardTitleText)!!
        val subtitleText = itemView.findViewById<BpkText>(R.id.cardSubtitleText)!!
        val backgroundImage = itemView.findViewById<ImageView>(R.id.cardBackgroundImage)!!
        val partnerLogo = itemView.findViewById<ImageView>(R.id.partnerLogo)!!
        // As with the other lookups, !! makes bind throw if the inflated layout lacks this id.
        val sponsoredLabel = itemView.findViewById<BpkText>(R.id.sponsoredText)!!

        titleText.text = model.title
        subtitleText.text = model.subtitle
        // The badge string is resolved from the label's own context on every bind.
        sponsoredLabel.text = sponsoredLabel.context.getString(
            net.brasaro.explore.R.string.key_label_sponsored_creative_badge
        )

        // Loading into the same view again replaces that view's earlier request, so a recycled
        // holder does not end up with the previous card's logo.
        Glide.with(partnerLogo)
            .load(model.partnerLogoUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(PartnerLogoListener())
            .into(partnerLogo)

        Glide.with(backgroundImage)
            .load(model.backgroundImageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(BackgroundImageListener())
            .into(backgroundImage)
    }

    private class PartnerLogoListener() : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // False leaves Glide to set the logo and run the cross-fade; nothing else happens on
            // success.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // False on failure leaves Glide's own failure handling for the target in place.
            return false
        }
    }

    /**
     * Behaves like PartnerLogoListener: both callbacks return false and change nothing.
     */
    private class BackgroundImageListener() : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }
}
