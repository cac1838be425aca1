/*
 * Sets a text view's size and typeface from two separate choices, a style from XS to XXXL and a
 * weight. The constructor reads both from XML attributes, and each setter stores its value and
 * reapplies them together. Both paths go through the static getFont, which the field and span
 * classes also call, so the same style and weight give the same Font in each place.
 */
package net.brasaro.backpack.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import net.brasaro.backpack.R;
import net.brasaro.backpack.text.font.TypefaceResolver;

/**
 * A TextView whose size comes from its text style and whose typeface comes from its weight, both
 * taken from the theme's fonts.
 */
public class BpkText extends AppCompatTextView {

    /**
     * The style constants are indexes into TEXT_SIZES, so their order must match that array's
     * order.
     */
    public static final int XS = 0;
    public static final int SM = 1;
    public static final int BASE = 2;
    public static final int LG = 3;
    public static final int XL = 4;
    public static final int XXL = 5;
    public static final int XXXL = 6;

    private static final int[] TEXT_SIZES = {
            R.dimen.bpkTextXsSize,
            R.dimen.bpkTextSmSize,
            R.dimen.bpkTextBaseSize,
            R.dimen.bpkTextLgSize,
            R.dimen.bpkTextXlSize,
            R.dimen.bpkTextXxlSize,
            R.dimen.bpkTextXxxlSize
    };

    public enum Weight {
        NORMAL,
        EMPHASIZED,
        HEAVY
    }

    /**
     * A typeface with the text size it is drawn at, in pixels.
     */
    public static final class Font {
        @Nullable
        private final Typeface typeface;
        private final int fontSize;

        public Font(@Nullable Typeface typeface, int fontSize) {
            this.typeface = typeface;
            this.fontSize = fontSize;
        }

        @Nullable
        public Typeface getTypeface() {
            return typeface;
        }

        public int getFontSize() {
            return fontSize;
        }

        public void applyTo(@NonNull TextView textView) {
            textView.setTypeface(typeface);
            // COMPLEX_UNIT_PX is needed because fontSize is already in pixels; the plain
            // setTextSize would read it as scaled pixels and enlarge it again.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        }

        public void applyTo(@NonNull TextPaint textPaint) {
            textPaint.setTypeface(typeface);
            // TextPaint sizes are in pixels, so no unit is passed.
            textPaint.setTextSize(fontSize);
        }
    }

    private int textStyle = BASE;
    private Weight weight = Weight.NORMAL;

    public BpkText(@NonNull Context context) {
        this(context, null);
    }

    public BpkText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BpkText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BpkText, defStyleAttr, 0);
        try {
            textStyle = typedArray.getInt(R.styleable.BpkText_textStyle, BASE);
            weight = Weight.values()[typedArray.getInt(R.styleable.BpkText_weight, Weight.NORMAL.ordinal())];
        } finally {
            typedArray.recycle();
        }
        // Runs after super, so the chosen style and weight replace any text size or typeface set
        // by XML attributes or styles.
        applyFont();
    }

    /**
     * @return one of XS to XXXL
     */
    public int getTextStyle() {
        return textStyle;
    }

    /**
     * A value outside XS to XXXL makes applyFont throw IllegalArgumentException from getFont.
     */
    public void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
        applyFont();
    }

    @NonNull
    public Weight getWeight() {
        return weight;
    }

    public void setWeight(@NonNull Weight weight) {
        this.weight = weight;
        applyFont();
    }

    private void applyFont() {
        getFont(getContext(), textStyle, weight).applyTo(this);
    }

    /**
     * The font for a text style and weight. A theme without a font for the weight gets the system
     * typeface, bold for every weight but NORMAL.
     */
    @NonNull
    public static Font getFont(@NonNull Context context, int textStyle, @NonNull Weight weight) {
        // Checked before any lookup, so a bad style fails with its value in the message and not
        // with an array index error.
        if (textStyle < 0 || textStyle >= TEXT_SIZES.length) {
            throw new IllegalArgumentException("Invalid textStyle: " + textStyle);
        }
        Typeface typeface = TypefaceResolver.INSTANCE.resolveTypeface(context, weight);
        if (typeface == null) {
            // Both EMPHASIZED and HEAVY map to BOLD here, so without theme fonts they look the
            // same.
            typeface = Typeface.create(Typeface.DEFAULT, weight == Weight.NORMAL ? Typeface.NORMAL : Typeface.BOLD);
        }
        // The size depends on the style alone: XS reads bpkTextXsSize for every weight.
        return new Font(typeface, context.getResources().getDimensionPixelSize(TEXT_SIZES[textStyle]));
    }
}
