/*
 * Builds the legal body in place: bind inflates the layout named by the state into this
 * ConstraintLayout. It then appends a coloured trailing sentence to the fees text and wires that
 * text's clicks to the caller. For the regular state it also fills in the cabin class body. Every
 * layout used must contain extraFeesBody, and the regular layout must also contain cabinClassBody.
 */
package net.brasaro.flights.legal.presentation

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import net.brasaro.flights.config.R
import net.brasaro.shell.ui.view.GoBpkTextView

class FlightsConfigLegalTextBodyView : ConstraintLayout {
    private val primaryColor: Int

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // In the layout editor no state is bound, so the regular layout is inflated to give a
        // preview.
        if (isInEditMode) {
            ViewGroup.inflate(context, R.layout.config_legal_text_body_regular, this)
        }

        // Resolved once and reused as the colour of the appended fees sentence.
        primaryColor = ContextCompat.getColor(context, R.color.bpkPrimary)
    }

    private fun bindLegalState(state: FlightsConfigLegalState) {
        // Only NoDalneVanLegalState carries body text. The fare family layout keeps its text as
        // inflated.
        if (state is FlightsConfigLegalState.NoDalneVanLegalState) {
            findViewById<GoBpkTextView>(R.id.cabinClassBody)!!.text = state.cabinClassBodyText
        }
    }

    private fun bindFeesClick(feesTextAction: () -> Unit) {
        // The !! fails if the inflated layout lacks the fees text view.
        val bodyText = findViewById<GoBpkTextView>(R.id.extraFeesBody)!!

        bodyText.text = appendReadBeforeViewFees(bodyText.text)

        bodyText.setOnClickListener {
            feesTextAction()
        }
    }

    @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private fun appendReadBeforeViewFees(originalBody: CharSequence): SpannedString {
        val spannedStringBuilder = SpannableStringBuilder()

        spannedStringBuilder.append(originalBody)
        spannedStringBuilder.append(" ")
        spannedStringBuilder.append(
                resources.getString(R.string.key_bc_read_before_view_fees),
                ForegroundColorSpan(primaryColor),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return SpannedString(spannedStringBuilder)
    }

    fun bind(legalState: FlightsConfigLegalState, feesTextAction: () -> Unit) {
        // Children must exist before the lookups below, so inflation comes first; the fees text is
        // then rewritten and the cabin text set.
        View.inflate(context, legalState.layoutRes, this)

        bindFeesClick(feesTextAction)
        bindLegalState(legalState)
    }
}
