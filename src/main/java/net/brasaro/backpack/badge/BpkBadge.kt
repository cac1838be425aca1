package net.brasaro.backpack.badge

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import net.brasaro.backpack.R
import net.brasaro.backpack.text.BpkText

/**
 * A short [message] on a rounded background coloured by its [type].
 */
open class BpkBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class Type(internal val backgroundColor: Int, internal val textColor: Int) {
        Light(R.color.bpkSkyGrayTint07, R.color.bpkSkyGray),
        Dark(R.color.bpkSkyGray, R.color.bpkWhite),
        Success(R.color.bpkMonteverde, R.color.bpkWhite),
        Destructive(R.color.bpkPanjin, R.color.bpkWhite)
    }

    var type: Type = Type.Light
        set(value) {
            field = value
            applyType()
        }

    var message: CharSequence?
        get() = text
        set(value) {
            text = value
        }

    init {
        gravity = Gravity.CENTER
        isSingleLine = true
        val spacingSm = resources.getDimensionPixelSize(R.dimen.bpkSpacingSm)
        setPadding(spacingSm, 0, spacingSm, 0)
        BpkText.getFont(context, BpkText.XS, BpkText.Weight.NORMAL).applyTo(this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BpkBadge, defStyleAttr, 0)
        try {
            type = Type.values()[typedArray.getInt(R.styleable.BpkBadge_badgeType, Type.Light.ordinal)]
            typedArray.getString(R.styleable.BpkBadge_message)?.let { message = it }
        } finally {
            typedArray.recycle()
        }
    }

    private fun applyType() {
        background = GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.bpkBorderRadiusXs)
            setColor(ContextCompat.getColor(context, type.backgroundColor))
        }
        setTextColor(ContextCompat.getColor(context, type.textColor))
    }
}
