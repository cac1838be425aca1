/*
 * Draws a single-line, centred label whose background and text colours come from the chosen Type.
 * The constructor sets fixed padding and font and reads the type and message from XML attributes.
 * It then calls applyType, and setType calls it again, so a type change rebuilds the rounded
 * background and the text colour. The message is left unchanged.
 */
package net.brasaro.backpack.badge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import net.brasaro.backpack.R;
import net.brasaro.backpack.text.BpkText;

/**
 * A short message on a rounded background coloured by its type.
 */
public class BpkBadge extends AppCompatTextView {

    /**
     * Each constant pairs a background colour with a text colour, and applyType reads both. The
     * order matters, because the badgeType attribute picks a constant by its ordinal.
     */
    public enum Type {
        Light(R.color.bpkSkyGrayTint07, R.color.bpkSkyGray),
        Dark(R.color.bpkSkyGray, R.color.bpkWhite),
        Success(R.color.bpkMonteverde, R.color.bpkWhite),
        Destructive(R.color.bpkPanjin, R.color.bpkWhite);

        @ColorRes
        final int backgroundColor;
        @ColorRes
        final int textColor;

        Type(@ColorRes int backgroundColor, @ColorRes int textColor) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
        }
    }

    private Type type = Type.Light;

    public BpkBadge(@NonNull Context context) {
        this(context, null);
    }

    public BpkBadge(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BpkBadge(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int spacingSm = getResources().getDimensionPixelSize(R.dimen.bpkSpacingSm);
        setPadding(spacingSm, 0, spacingSm, 0);
        BpkText.getFont(context, BpkText.XS, BpkText.Weight.NORMAL).applyTo(this);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BpkBadge, defStyleAttr, 0);
        try {
            // The attribute value is used as an index into values(), so 0 gives Light and 3 gives
            // Destructive. A value outside 0..3 throws ArrayIndexOutOfBoundsException.
            type = Type.values()[typedArray.getInt(R.styleable.BpkBadge_badgeType, Type.Light.ordinal())];
            String message = typedArray.getString(R.styleable.BpkBadge_message);
            if (message != null) {
                setMessage(message);
            }
        } finally {
            // Recycling in finally returns the typed array even when reading an attribute throws.
            typedArray.recycle();
        }
        // Runs after the attributes are read, so the first drawing uses the XML type, or Light
        // when the attribute is absent.
        applyType();
    }

    @NonNull
    public Type getType() {
        return type;
    }

    public void setType(@NonNull Type type) {
        this.type = type;
        applyType();
    }

    @Nullable
    public CharSequence getMessage() {
        return getText();
    }

    public void setMessage(@Nullable CharSequence message) {
        setText(message);
    }

    private void applyType() {
        // A new drawable is built on every call, so no two badges share a background instance.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(getResources().getDimension(R.dimen.bpkBorderRadiusXs));
        background.setColor(ContextCompat.getColor(getContext(), type.backgroundColor));
        setBackground(background);
        setTextColor(ContextCompat.getColor(getContext(), type.textColor));
    }
}
