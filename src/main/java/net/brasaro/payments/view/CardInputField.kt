/*
 * Wraps one inflated text field with a title, an optional left icon and an error area, and adds
 * ordered validation and a dropdown mode to it. The constructor inflates the layout, applies the
 * XML attributes and attaches a watcher that runs validate after each edit while auto-validation
 * is on. validate walks the Validation list in order and shows the first failing rule's message,
 * or clears the error when every rule passes. setInputType and setInputStyle share
 * normalInputType, which NORMAL restores after DROPDOWN has switched typing off.
 */
package net.brasaro.payments.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import net.brasaro.backpack.text.BpkText
import net.brasaro.backpack.text.BpkTextField
import net.brasaro.payments.R
import net.brasaro.shell.appbar.LayoutUtils

public class CardInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var validations: List<Validation> = emptyList()
    private var autoValidate: Boolean = false
    /**
     * The input type that the NORMAL style puts back, kept current by setInputType.
     */
    private var normalInputType: Int = InputType.TYPE_CLASS_TEXT

    /**
     * Bitmap resources are decoded directly and vectors are drawn onto a fresh canvas. Any other
     * drawable type throws IllegalArgumentException.
     */
    private fun decodeDrawableBitmap(context: Context, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        return when (drawable) {
            is BitmapDrawable -> BitmapFactory.decodeResource(context.resources, drawableId)
            is VectorDrawable -> vectorToBitmap(vectorDrawable = drawable)
            else -> throw IllegalArgumentException("Unsupported drawable type")
        }
    }

    private fun vectorToBitmap(vectorDrawable: VectorDrawable): Bitmap {
        // The bitmap takes the vector's intrinsic size, so a vector whose width or height is zero
        // or less makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Without bounds the vector draws nothing; matching the canvas makes it fill the whole
        // bitmap.
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    private fun createIconDrawable(drawableId: Int, width: Int, height: Int): Drawable {
        val drawableBitmap = decodeDrawableBitmap(context, drawableId)
        // Scaling ignores the source aspect ratio and uses no filtering, so the icon is stretched
        // to exactly width by height pixels.
        val scaledBitmap = Bitmap.createScaledBitmap(drawableBitmap, width, height, false)
        return BitmapDrawable(resources, scaledBitmap)
    }
    private fun setInputType(inputType: Int) {
        normalInputType = inputType
        this.findViewById<BpkTextField>(R.id.cardInputFieldTextField)!!.setInputType(inputType)
    }

    public fun addTextWatchers(textWatchers: List<TextWatcher>) {
        textWatchers.forEach { this.findViewById<BpkTextField>(R.id.cardInputFieldTextField)!!.addTextChangedListener(it) }
    }

    public fun clearErrorState() {
        this.findViewById<View>(R.id.cardInputFieldErrorContainer)!!.visibility = GONE
        this.findViewById<BpkTextField>(R.id.cardInputFieldTextField)!!.setBackgroundResource(R.drawable.bg_input_field)
    }

    public fun validate(): Boolean {
        for ((validator, message) in validations) {
            // A field that is not VISIBLE passes every rule and ends with a cleared error. For
            // rules [A, B], where A passes and B fails, B's message is shown and false is
            // returned.
            if (visibility == VISIBLE && !validator.validate(getFieldValue())) {
                val errorMessage = context.getString(message)
                setErrorState(errorMessage)
                return false
            }
        }
        clearErrorState()
        return true
    }

    public fun getFieldValue(): String {
        // The text is trimmed, so validators never see leading or trailing spaces, and null text
        // gives an empty string.
        return findViewById<BpkTextField>(R.id.cardInputFieldTextField)!!.text?.toString()?.trim() ?: ""
    }

    public fun setFieldValue(fieldValue: String) {
        this.findViewById<BpkTextField>(R.id.cardInputFieldTextField)!!.setText(fieldValue)
    }

    public fun setAutoValidate(enableAutoValidate: Boolean) {
        autoValidate = enableAutoValidate
    }

    public override fun setAutofillHints(vararg autofillHints: String?) {
        // Autofill hints exist only from API 26, so older devices skip the call. The ?. lookup
        // ignores a missing field instead of throwing like the other lookups.
        if (Build.VERSION.SDK_INT >= 26) {
            this.findViewById<BpkTextField>(R.id.cardInputFieldTextField)?.setAutofillHints(*autofillHints)
        }
    }

    public fun setCursorPosition(pos: Int) {
        val field = this.findViewById<BpkTextField>(R.id.cardInputFieldTextField)!!
        val length = field.text.toString().length
        // Only the upper end is clamped: pos 10 in a 4-character field puts the cursor at 4, while
        // a negative pos is passed through unchanged.
        field.setSelection(if (pos >= length) length else pos)
    }

    public fun setErrorState(errorMessage: String) {
        this.findViewById<View>(R.id.cardInputFieldErrorContainer)!!.visibility = VISIBLE
        this.findViewById<BpkText>(R.id.cardInputFieldErrorMessage)!!.text = errorMessage
        this.findViewById<BpkTextField>(R.id.cardInputFieldTextField)!!.setBackgroundResource(R.drawable.bg_input_field_error)
    }

    public fun setFieldTitle(titleValue: String) {
        this.findViewById<BpkText>(R.id.cardInputFieldTitle)!!.text = titleValue
    }

    public fun setIcon(iconResId: Int) {
        // -1 is what init passes when no icon attribute is set, and it removes any left icon.
        val iconDrawable = if (iconResId != -1) {
            // Icons are a fixed 38 by 24 dp, converted to pixels for the current display.
            val drawableWidth = LayoutUtils.dpToPx(38, context)
            val drawableHeight = LayoutUtils.dpToPx(24, context)
            createIconDrawable(iconResId, drawableWidth, drawableHeight)
        } else {
            null
        }
        // The icon goes in the left slot, and the top, right and bottom slots are cleared.
        this.findViewById<BpkTextField>(R.id.cardInputFieldTextField)!!.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
    }

    public fun setInputFilters(inputFilters: List<InputFilter>) {
        this.findViewById<BpkTextField>(R.id.cardInputFieldTextField)!!.let {
            // This replaces every existing filter instead of adding to them.
            it.setFilters(inputFilters.toTypedArray())
        }
    }

    public fun setInputStyle(inputStyle: InputStyle) {
        val field = this.findViewById<BpkTextField>(R.id.cardInputFieldTextField)!!
        // DROPDOWN turns the field into a click target only: TYPE_NULL keeps the keyboard away,
        // and turning off focus, long-click and the cursor stops editing. NORMAL turns these back
        // on with the stored input type.
        when(inputStyle) {
            InputStyle.NORMAL -> {
                field.apply {
                    setIconEnd(null)
                    isClickable = true
                    isFocusable = true
                    inputType = normalInputType
                    isLongClickable = true
                    isCursorVisible = true
                }
            }
            InputStyle.DROPDOWN -> {
                field.apply {
                    setIconEnd(ContextCompat.getDrawable(context, R.drawable.bpk_arrow_down_sm))
                    isClickable = true
                    isFocusable = false
                    inputType = InputType.TYPE_NULL
                    isLongClickable = false
                    isCursorVisible = false
                }
            }
        }
    }

    /**
     * The listener is attached to the inner text field, so taps on the title or the error area do
     * not reach it.
     */
    public override fun setOnClickListener(l: OnClickListener?) {
        this.findViewById<BpkTextField>(R.id.cardInputFieldTextField)!!.setOnClickListener(l)
    }

    public fun setValidations(validations: List<Validation>) {
        this.validations = validations
    }

    init {
        inflate(context, R.layout.view_card_input_field, this)
        context.obtainStyledAttributes(attrs, R.styleable.CardInputField, 0, 0).apply {
            try {
                setFieldTitle(getString(R.styleable.CardInputField_title) ?: "")
                setInputStyle(InputStyle.fromValue(getInt(R.styleable.CardInputField_inputStyle, InputStyle.NORMAL.value)))
                setInputType(getInt(R.styleable.CardInputField_android_inputType, InputType.TYPE_CLASS_TEXT))
                setAutofillHints(getString(R.styleable.CardInputField_android_autofillHints))
                setIcon(getResourceId(R.styleable.CardInputField_icon, -1))
            } finally {
                // Recycling in finally returns the TypedArray even when a setter throws, for
                // example on an unsupported icon drawable.
                recycle()
            }
        }
        // autoValidate is read on each edit, so setAutoValidate takes effect without registering
        // the watcher again.
        this.findViewById<BpkTextField>(R.id.cardInputFieldTextField)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // No-op
            }

            override fun afterTextChanged(editable: Editable) {
                if (autoValidate) {
                    validate()
                }
            }
        })
    }

    public companion object {
        public enum class InputStyle(public val value: Int) {
            NORMAL(0),
            DROPDOWN(1);

            public companion object {
                public fun fromValue(value: Int): InputStyle {
                    // first throws NoSuchElementException for any value other than 0 or 1, so an
                    // unknown inputStyle attribute makes the constructor fail.
                    return values().first { value == it.value }
                }
            }
        }
    }
}
