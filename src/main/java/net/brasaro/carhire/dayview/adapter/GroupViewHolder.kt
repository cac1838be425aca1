/*
 * Fills one car group card from a GroupItem and uses the card's position among the groups to
 * decide the cheapest tag. Texts come from string resources, CarHireLabels lookups and the
 * injected formatters, counts are formatted in the locale from ResourceLocaleProvider, and Glide
 * loads the car image. Tapping the card passes the Group to the adapter's OnGroupSelectedListener.
 * Holders are recycled, so each bind replaces the click listener and the texts it sets.
 */
package net.brasaro.carhire.dayview.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.brasaro.carhire.R
import net.brasaro.carhire.accessibility.RatingColors
import net.brasaro.carhire.accessibility.CarHireLabels
import net.brasaro.carhire.listitems.GroupItem
import net.brasaro.carhire.domain.model.Group
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.localization.provider.CommaProvider
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

class GroupViewHolder(root: View,
                      private val resourceLocaleProvider: ResourceLocaleProvider,
                      private val onGroupSelectedListener: DayViewAdapter.OnGroupSelectedListener,
                      private val commaProvider: CommaProvider,
                      private val context: Context,
                      private val currencyFormatter: CurrencyFormatter)
    : RecyclerView.ViewHolder(root) {

    private val cardView: View = root.findViewById(R.id.groupCardView)!!
    private val doorsAndCarNameView: TextView = root.findViewById(R.id.txtDoorsNumberAndCarName)!!
    private val dealsNumberView: TextView = root.findViewById(R.id.txtCarhireDealsNumber)!!
    private val carImageView: ImageView = root.findViewById(R.id.carImage)!!
    private val categoryView: TextView = root.findViewById(R.id.txtCategory)!!
    private val ratingView: TextView = root.findViewById(R.id.txtCarhireRating)!!
    private val gearView: TextView = root.findViewById(R.id.groupGear)!!
    private val airConditioningView: TextView = root.findViewById(R.id.groupAirConditioning)!!
    private val airConditioningIconView: ImageView = root.findViewById(R.id.groupAirConditioningIcon)!!
    private val seatsView: TextView = root.findViewById(R.id.groupSeats)!!
    private val bagsView: TextView = root.findViewById(R.id.groupBags)!!
    private val priceView: TextView = root.findViewById(R.id.txtPrice)!!
    private val selectButtonView: TextView = root.findViewById(R.id.selectText)!!

    /**
     * cardPosition counts group cards only, so 0 means the first group even when a warning row
     * sits above it.
     */
    fun bind(item: GroupItem, cardPosition: Int) {
        val group: Group = item.group

        // Replaces the listener from any earlier bind, so a recycled card reports the group it now
        // shows.
        cardView.setOnClickListener { onGroupSelectedListener.onGroupClicked(group) }

        // Computed from maxScore before the tags are chosen, and applied only when the good-rating
        // tag is added.
        val backgroundColor = RatingColors.getRatingColor(context, group.maxScore.toFloat())
        var ratingText = ""
        val ratingTextSb = StringBuilder(ratingText)
        // Position 0 is tagged as cheapest in the fixed colour. A maxScore of 8 or more adds the
        // good-rating tag and overrides the colour with the rating colour, so position 0 with
        // maxScore 9 gives the cheapest tag, a comma, then the good-rating tag.
        if (cardPosition == 0) {
            ratingTextSb.append(context.getString(R.string.key_carhire_tag_cheapest))
            ratingView.setTextColor(ContextCompat.getColor(context, R.color.bpkMonteverde))
        }
        if (group.maxScore >= 8) {
            if (cardPosition == 0) {
                ratingTextSb.append(commaProvider.comma)
            }
            ratingTextSb.append(context.getString(R.string.key_carhire_tag_goodrating))
            ratingView.setTextColor(backgroundColor)
        }

        // For example, position 3 with maxScore 7 adds neither tag, so the text stays empty and
        // the tag view is hidden.
        ratingText = ratingTextSb.toString()
        if (ratingText.isEmpty()) {
            ratingView.visibility = View.GONE
        } else {
            ratingView.visibility = View.VISIBLE
            ratingView.text = ratingTextSb.toString()
        }

        // Exactly one quote uses the single-deal string. Any other count, including 0, is put into
        // the numbered string; for example, 4 quotes give the formatted "4".
        if (group.quotes.size == 1) {
            dealsNumberView.text = context.getString(R.string.key_carhire_tag_onedeal)
        } else {
            // Formatting the count with the resource locale keeps its digits consistent with the
            // surrounding localized text.
            val dealsNumberString = String.format(resourceLocaleProvider.locale, "%d", group.quotes.size)
            dealsNumberView.text = context.getString(R.string.key_carhire_tag_numberofdeals, dealsNumberString)
        }

        Glide.with(context).load(group.imageUrl).into(carImageView)

        // A category without a label shows empty text, which also clears a label left on this
        // holder by an earlier group.
        if(CarHireLabels.carCategoryLabels.containsKey(group.category)) {
            categoryView.text = context.getString(CarHireLabels.carCategoryLabels.getValue(group.category))
        } else {
            categoryView.text = ""
        }

        var doorTypeName: String
        // With a known door type, the door label and the similar-car caption are joined through
        // the interpunct string; otherwise only the caption is shown.
        doorTypeName = if(CarHireLabels.doorTypeLabels.containsKey(group.doorType)) {
            val doorType = context.getString(CarHireLabels.doorTypeLabels.getValue(group.doorType))
            context.getString(R.string.key_carhire_common_interpunct, doorType,
                    context.getString(R.string.key_carhire_common_imagecaptionsimilarwithcar, group.vehicleName))
        } else {
            context.getString(R.string.key_carhire_common_imagecaptionsimilarwithcar, group.vehicleName)
        }

        doorsAndCarNameView.text = doorTypeName

        // Any transmission other than automatic or manual, in any letter case, leaves the gear
        // view blank.
        var gearText = ""
        // Matched case-insensitively, and any other transmission leaves the gear text empty.
        if (group.transmission.equals("automatic", ignoreCase = true)) {
            gearText = context.getString(R.string.key_carhire_car_transmission_automatic_shortest)
        } else if (group.transmission.equals("manual", ignoreCase = true)) {
            gearText = context.getString(R.string.key_carhire_car_transmission_manual_shortest)
        }
        gearView.text = gearText

        // The label and its icon always share one visibility, so both or neither are shown.
        val airConditioningVisibility = if(group.isAirConditioning) View.VISIBLE else View.GONE
        airConditioningView.visibility = airConditioningVisibility
        airConditioningIconView.visibility = airConditioningVisibility
        airConditioningView.text = context.getString(R.string.key_carhire_car_property_airconditioning_shortest)

        // Seats and bags use the same locale-aware integer formatting as the deal count.
        seatsView.text = String.format(resourceLocaleProvider.locale, "%d", group.maxSeats)
        bagsView.text = String.format(resourceLocaleProvider.locale, "%d", group.maxBags)

        // The shown price is minPrice as formatted by the shared CurrencyFormatter.
        priceView.text = currencyFormatter.getLocalizedCurrency(group.minPrice, true, 0)
        selectButtonView.text = context.getString(R.string.key_carhire_common_selectbuttontitlecaps)
    }

}
