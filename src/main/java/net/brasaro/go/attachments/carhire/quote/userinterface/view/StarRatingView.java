package net.brasaro.go.attachments.carhire.quote.userinterface.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.brasaro.go.R;

public class StarRatingView extends FrameLayout {

    private float ratingValue = 2.5f;
    private final Context context;

    private ImageView[] starImageViews = new ImageView[5];

    public StarRatingView(Context context,
                          AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.StarRatingView,
                0, 0);
        // recycle runs in finally, so the TypedArray is released even if reading the attribute
        // throws.
        try {
            // first attribute of the StarRatingView styleable
            ratingValue = a.getFloat(0, 2.5f);
        } finally {
            a.recycle();
        }
        // initView must run before fillOutStars, which dereferences every entry of starImageViews.
        View contentView = initView(LayoutInflater.from(context));
        fillOutStars();
        addView(contentView);
    }

    /**
     * Set the rating. You can pass an integer or a fractional value
     *
     * @param value rating value between 0.0 and 5.0
     */
    public void setValue(float value) {
        ratingValue = value;
        fillOutStars();
        invalidate();
        requestLayout();
    }

    protected View initView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.star_rating_view, this, false);

        starImageViews[0] = view.findViewById(R.id.firstStar);
        starImageViews[1] = view.findViewById(R.id.secondStar);
        starImageViews[2] = view.findViewById(R.id.thirdStar);
        starImageViews[3] = view.findViewById(R.id.forthStar);
        starImageViews[4] = view.findViewById(R.id.fifthStar);

        return view;
    }

    /**
     * We cut the rating to MAX 5.0f and set the value on the star image views.
     *
     * -> Full stars are first, and in case of fractional numbers we draw a partial one and the rest will be empty.
     * -> We cut off the decimals to know the integer part of the rating
     */
    private void fillOutStars() {
        // Only the upper bound is clamped, and the clamped value is stored back in ratingValue.
        ratingValue = (ratingValue > 5.0f ? 5.0f : ratingValue);

        final int fullRatingStars = (int) ratingValue;

        drawIntegerRatingStars(fullRatingStars);

        // At 5.0 every star is full, and there is no sixth view for a fractional star. Example:
        // 3.6 gives stars 0 to 2 full, star 3 half (fraction 0.6) and star 4 empty.
        if (fullRatingStars < 5) {
            drawFractionalRatingStar(fullRatingStars);
            drawEmptyRatingStars(fullRatingStars);
        }
    }

    private void drawIntegerRatingStars(int fullRatingStars) {
        for (int starIndex = 0; starIndex < fullRatingStars; starIndex++) {
            starImageViews[starIndex].setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_full_star));
        }
    }

    private void drawFractionalRatingStar(int fullRatingStars) {
        float fraction = (ratingValue - fullRatingStars);

        int drawable;
        // The fraction is rounded to a half-star step: below 0.25 is empty, 0.25 up to 0.75 is
        // half, and 0.75 and above is full. So 4.8 shows five full stars.
        if (fraction >= 0.75f) {
            drawable = R.drawable.ic_full_star;
        } else if (fraction >= 0.25f) {
            drawable = R.drawable.ic_half_star;
        } else {
            drawable = R.drawable.ic_empty_star;
        }

        starImageViews[fullRatingStars].setImageDrawable(AppCompatResources.getDrawable(context, drawable));
    }

    private void drawEmptyRatingStars(int fullRatingStars) {
        // Starts after the fractional star's index so that star is not overwritten. Together the
        // three draws cover all five views, so no image from a previous value remains.
        for (int i = fullRatingStars + 1; i < starImageViews.length; i++) {
            starImageViews[i].setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_empty_star));
        }
    }
}
