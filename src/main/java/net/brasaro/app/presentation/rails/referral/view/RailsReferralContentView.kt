/*
 * A custom linear layout that inflates a referral content layout into itself when constructed,
 * keeps references to its icon, title and text views, and later fills them from a
 * ReferralContentModel. The property initializers run before the constructor body, so bindViews
 * sets the view fields once they already exist, and these fields are set before any bindContent
 * call.
 */
package net.brasaro.app.presentation.rails.referral.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import net.brasaro.app.presentation.rails.referral.model.ReferralContentModel
import net.brasaro.go.R
import net.brasaro.go.core.view.GoImageView
import net.brasaro.go.core.view.GoLinearLayout
import net.brasaro.shell.ui.view.GoTextView

class RailsReferralContentView:GoLinearLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        bindViews()
    }

    private var iconView:GoImageView? = null
    private var titleView:GoTextView? = null
    private var contentView:GoTextView? = null

    private fun bindViews(){
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_rails_referral_on_boarding_content, this)
        iconView = view.findViewById(R.id.referralIcon) as GoImageView?
        titleView = view.findViewById(R.id.referralTitle) as GoTextView?
        contentView = view.findViewById(R.id.referralContent) as GoTextView?
    }

    /**
     * Does nothing on a null model. A missing drawable leaves the current icon unchanged, and a
     * null title or content is shown as an empty string, which clears the earlier text.
     */
    fun bindContent(content: ReferralContentModel?){
        content?.run{
            AppCompatResources.getDrawable(context, iconRes)?.let {
                iconView ?.setImageDrawable(it)
            }
            titleView ?.setText(title ?: "")
            contentView ?.setText(this.content ?: "")
        }
    }
}
