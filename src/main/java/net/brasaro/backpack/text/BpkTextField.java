/*
 * Styles an editable text field with the base text style at normal weight, primary text and
 * secondary hint colours, even padding and, unless the layout gives its own background, a white
 * rounded background with a border. setIconEnd changes only the end compound drawable.
 */
package net.brasaro.backpack.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import net.brasaro.backpack.R;

/**
 * A single text input with a rounded border, in the base text style.
 */
public class BpkTextField extends AppCompatEditText {

    public BpkTextField(@NonNull Context context) {
        this(context, null);
    }

    public BpkTextField(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BpkTextField(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses the same getFont as BpkText, so the field matches a BASE, NORMAL text in typeface
        // and size.
        BpkText.getFont(context, BpkText.BASE, BpkText.Weight.NORMAL).applyTo(this);
        setTextColor(ContextCompat.getColor(context, R.color.bpkTextPrimary));
        setHintTextColor(ContextCompat.getColor(context, R.color.bpkTextSecondary));
        // Only android:background written on the view's own XML tag is seen here; a background
        // coming from a style is not among the raw attribute values, so it is replaced by the
        // rounded drawable.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(ContextCompat.getColor(context, R.color.bpkWhite));
            background.setCornerRadius(getResources().getDimension(R.dimen.bpkBorderRadiusSm));
            background.setStroke(getResources().getDimensionPixelSize(R.dimen.bpkBorderSizeSm),
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bpkSkyGrayTint06)));
            setBackground(background);
        }
        int spacingMd = getResources().getDimensionPixelSize(R.dimen.bpkSpacingMd);
        // Overrides any padding from XML or styles, with the same value on all four sides.
        setPadding(spacingMd, spacingMd, spacingMd, spacingMd);
    }

    /**
     * Shows the icon at the end of the field (null removes it), keeping the other compound
     * drawables.
     */
    public void setIconEnd(@Nullable Drawable iconEnd) {
        // The relative array is start, top, end, bottom; index 2 is replaced, the others are
        // passed back, and the new icon is sized by its intrinsic bounds.
        Drawable[] current = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(current[0], current[1], iconEnd, current[3]);
    }
}
