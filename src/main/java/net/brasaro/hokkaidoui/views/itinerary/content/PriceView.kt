/*
 * Shows a per-person price, emphasised in the primary text colour, next to a total price in a grey
 * tint, both aligned to the end. The two prices are also joined into a single content description
 * for the whole view. The text views are found lazily, so inflate must run before the setup calls
 * first touch them.
 */
package net.brasaro.hokkaidoui.views.itinerary.content

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.PriceUiModel

class PriceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?=null,
    defStylesAttr: Int = 0
): ConstraintLayout(context,attributeSet,defStylesAttr) {
    /**
     * The lookup runs on first access and is then cached, so later renders skip findViewById.
     */
    private val pricePerPerson by lazy {
        findViewById<BpkText>(R.id.pricePerPerson)!!
    }

    private val totalPrice by lazy {
        findViewById<BpkText>(R.id.totalPrice)!!
    }

    init {
        inflate(context, R.layout.hokkaido_price_view,this)
        setUpPricePerPersonView(context)
        setUpTotalPriceView(context)
    }

    private fun setUpPricePerPersonView(context: Context) {
        pricePerPerson.apply {
            weight = BpkText.Weight.EMPHASIZED
            setTextColor(ContextCompat.getColor(context, R.color.bpkTextPrimary))
            gravity =  Gravity.END
        }
    }


    private fun setUpTotalPriceView(context: Context) {
        totalPrice.apply {
            textStyle = 0
            setTextColor(ContextCompat.getColor(context, R.color.bpkSkyGrayTint04))
            gravity =  Gravity.END
        }
    }


    /**
     * The order of the two prices follows LayoutDirectionUtils.isLtr. An empty total still leaves
     * the separating space.
     */
    private fun buildPriceDescription(pricePerPerson: String, totalPrice: String): String{
        // For example, "£50" and "£200" give "£50 £200" left-to-right and "£200 £50"
        // right-to-left.
        return if(LayoutDirectionUtils.isLtr(this)) "$pricePerPerson $totalPrice" else "$totalPrice $pricePerPerson"
    }

    fun render(priceUiModel: PriceUiModel, isFlightSaved : Boolean) {
        pricePerPerson.text = priceUiModel.pricePerPersonFormatted
        totalPrice.apply {
            text = priceUiModel.totalPriceFormatted
            // A blank total hides its text view, but the content description still includes it.
            visibility = if(priceUiModel.totalPriceFormatted.isNotEmpty())  VISIBLE else GONE
        }
        // The description is set on the container itself, so accessibility services read both
        // prices as one item.
        contentDescription = buildPriceDescription(priceUiModel.pricePerPersonFormatted, priceUiModel.totalPriceFormatted)
    }
}
