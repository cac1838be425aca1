package net.brasaro.backpack.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import net.brasaro.backpack.R;

/**
 * A white card with rounded corners. A padded card keeps its content a base spacing away from the
 * edges; a focused card is raised higher than the others.
 */
public class BpkCardView extends CardView {

    private boolean padded;
    private boolean focused;

    public BpkCardView(@NonNull Context context) {
        this(context, null);
    }

    public BpkCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BpkCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BpkCardView, defStyleAttr, 0);
        try {
            setRadius(typedArray.getDimension(R.styleable.BpkCardView_cardCornerRadius, getResources().getDimension(R.dimen.bpkBorderRadiusSm)));
            setCardBackgroundColor(typedArray.getColor(R.styleable.BpkCardView_cardBackgroundColor, ContextCompat.getColor(context, R.color.bpkWhite)));
            setPadded(typedArray.getBoolean(R.styleable.BpkCardView_padded, true));
            setFocused(typedArray.getBoolean(R.styleable.BpkCardView_focused, false));
        } finally {
            typedArray.recycle();
        }
    }

    public boolean isPadded() {
        return padded;
    }

    public void setPadded(boolean padded) {
        this.padded = padded;
        int padding = padded ? getResources().getDimensionPixelSize(R.dimen.bpkSpacingBase) : 0;
        setContentPadding(padding, padding, padding, padding);
    }

    /**
     * Whether the card is shown raised, above the other cards; this is not the view's input focus.
     */
    public boolean isRaised() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
        setCardElevation(getResources().getDimension(focused ? R.dimen.bpkElevationLg : R.dimen.bpkElevationSm));
    }
}
