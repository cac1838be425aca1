/*
 * Styles an AppCompat check box in code. The constructor lets the superclass read the XML
 * attributes first, then applies the base text font and replaces the button tint and the text
 * colour with state lists. Because these run afterwards, they override any tint or text colour
 * given in XML. The one- and two-argument constructors both lead into the three-argument one.
 */
package net.brasaro.backpack.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import net.brasaro.backpack.R;
import net.brasaro.backpack.text.BpkText;

/**
 * A check box in the primary colour when checked, with its label in the base text style.
 */
public class BpkCheckbox extends AppCompatCheckBox {

    public BpkCheckbox(@NonNull Context context) {
        this(context, null);
    }

    public BpkCheckbox(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes the AppCompat checkbox style attribute as the default, so the superclass still
        // gets the theme's check box look before the tints below are applied.
        this(context, attrs, androidx.appcompat.R.attr.checkboxStyle);
    }

    public BpkCheckbox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BpkText.getFont(context, BpkText.BASE, BpkText.Weight.NORMAL).applyTo(this);
        // A ColorStateList uses the first entry whose states match, so disabled comes first: a
        // disabled box that is checked is drawn in tint 06, not primary. The empty set is the
        // fallback for enabled boxes that are not checked.
        CompoundButtonCompat.setButtonTintList(this, new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_checked},
                        new int[]{}
                },
                new int[]{
                        ContextCompat.getColor(context, R.color.bpkSkyGrayTint06),
                        ContextCompat.getColor(context, R.color.bpkPrimary),
                        ContextCompat.getColor(context, R.color.bpkSkyGrayTint04)
                }));
        // The same first-match rule applies here: disabled labels use tint 04 and all others use
        // the primary text colour.
        setTextColor(new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                new int[]{
                        ContextCompat.getColor(context, R.color.bpkSkyGrayTint04),
                        ContextCompat.getColor(context, R.color.bpkTextPrimary)
                }));
    }
}
