/*
 * Builds a text button with a transparent background and primary-coloured text that turns grey
 * when disabled. An optional icon sits at the end edge and is tinted from the same colour list.
 * The uppercase flag is kept in a field alongside setAllCaps, so getUppercase returns the value
 * last set.
 */
package net.brasaro.backpack.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import net.brasaro.backpack.R;
import net.brasaro.backpack.text.BpkText;

/**
 * A button drawn as a link: text in the primary colour with no background, and an optional icon
 * after the text.
 */
public class BpkButtonLink extends AppCompatButton {

    private boolean uppercase;
    @Nullable
    private Drawable icon;

    public BpkButtonLink(@NonNull Context context) {
        this(context, null);
    }

    public BpkButtonLink(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BpkButtonLink(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.TRANSPARENT);
        setGravity(Gravity.CENTER);
        setMinHeight(getResources().getDimensionPixelSize(R.dimen.bpk_button_height));
        setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.bpkSpacingMd));
        BpkText.getFont(context, BpkText.SM, BpkText.Weight.EMPHASIZED).applyTo(this);
        // The disabled state set must come before the empty set, because the empty set matches any
        // state.
        setTextColor(new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                new int[]{
                        ContextCompat.getColor(context, R.color.bpkSkyGrayTint04),
                        ContextCompat.getColor(context, R.color.bpkPrimary)
                }));
        // Going through the setter keeps the field and setAllCaps in agreement from the start,
        // with mixed-case text as the default.
        setUppercase(false);
    }

    public boolean getUppercase() {
        return uppercase;
    }

    public void setUppercase(boolean uppercase) {
        this.uppercase = uppercase;
        setAllCaps(uppercase);
    }

    @Nullable
    public Drawable getIcon() {
        return icon;
    }

    /**
     * Shown after the text at the small icon size, tinted like the text.
     */
    public void setIcon(@Nullable Drawable icon) {
        // mutate() stops the bounds and tint set here from changing other users of the same
        // drawable. A null argument clears the icon.
        this.icon = icon == null ? null : icon.mutate();
        if (this.icon != null) {
            int size = getResources().getDimensionPixelSize(R.dimen.bpk_icon_size_small);
            this.icon.setBounds(0, 0, size, size);
            // The colours are read at this call, so a later setTextColor does not re-tint an icon
            // that is already set.
            this.icon.setTintList(getTextColors());
        }
        // The third slot is the end edge, so in right-to-left layouts the icon sits to the left of
        // the text.
        setCompoundDrawablesRelative(null, null, this.icon, null);
    }
}
