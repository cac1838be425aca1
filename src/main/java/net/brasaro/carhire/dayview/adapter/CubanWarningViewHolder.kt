/*
 * Fills a fixed warning row in a RecyclerView. The title and the upper-cased read-more label come
 * from string resources, while CubanWarningHelper builds the message text and the read-more click
 * handler from the holder's ResourceLocaleProvider and WarningActionListener. bind takes no item
 * data, so every bound warning row looks the same.
 */
package net.brasaro.carhire.dayview.adapter

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import net.brasaro.carhire.R
import net.brasaro.carhire.dayview.util.CubanWarningHelper
import net.brasaro.carhire.dayview.util.WarningActionListener
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

/**
 * The class that holds the cuban warning layout.
 */
class CubanWarningViewHolder(private val root: View,
                             private val resourceLocaleProvider: ResourceLocaleProvider,
                             private val cubanWarningListener: WarningActionListener
) : RecyclerView.ViewHolder(root) {

    /**
     * Each view is looked up once per holder, and the !! makes construction throw if the inflated
     * layout lacks any of these ids.
     */
    private val titleView: TextView = root.findViewById(R.id.title)!!
    private val messageView: TextView = root.findViewById(R.id.message)!!
    private val readMoreButton: TextView = root.findViewById(R.id.readMoreBtn)!!

    /**
     * Binds the data to the warning view.
     */
    fun bind() {
        // Clears any handler on the row itself, so only the read-more label and links in the
        // message respond to taps.
        root.setOnClickListener(null)

        titleView.text = root.context.getString(R.string.label_dayview_cuban_title)

        val readMoreText = root.context.getString(R.string.label_dayview_cuban_readmore)
        readMoreButton.text = readMoreText.uppercase(Locale.getDefault())
        readMoreButton.setOnClickListener(CubanWarningHelper.createClickListener(resourceLocaleProvider, cubanWarningListener))

        // Lets links inside the built message text respond to taps.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        messageView.text = CubanWarningHelper.buildWarningText(root.context, resourceLocaleProvider)
    }
}
