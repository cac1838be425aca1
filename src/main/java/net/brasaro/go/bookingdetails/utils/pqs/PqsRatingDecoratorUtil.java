/*
 * Appends a booking rating to a caller's SpannableStringBuilder. It adds five star images chosen
 * from the rating, then either the review count drawn inside a rounded speech bubble or a grey
 * localized "not enough ratings" message. Drawables, colors and padding are resolved once in the
 * constructor and shared by every call. Each star is a single space character replaced by an image
 * span.
 */
package net.brasaro.go.bookingdetails.utils.pqs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;

import java.util.Locale;

import net.brasaro.go.R;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.UiUtil;

/**
 * This utility decorates PQS rating (stars, count) into a given SpannableStringBuilder,
 * which can then be set as the text of a text view.
 */

public class PqsRatingDecoratorUtil {

    /**
     * Each of the three drawables is shared by every StarSpan this instance creates; their 16dp
     * square bounds are set once below.
     */
    private final Drawable emptyDrawable, fullDrawable, halfDrawable;
    private final int reviewCountBackgroundColor;
    private final int reviewTextColor;
    private final LocalizationManager localizationManager;
    private final int reviewTextPadding;

    public PqsRatingDecoratorUtil(Context context, LocalizationManager localizationManager) {
        int dimen = UiUtil.dpToPx(16, context);

        // set the star drawables and bounds
        emptyDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_booking_star_empty_8dp);
        // ImageSpan takes the span's size and placement from the drawable's bounds, so the bounds
        // must be set before any star is added.
        emptyDrawable.setBounds(0, 0, dimen, dimen);
        halfDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_booking_star_half_8dp);
        halfDrawable.setBounds(0, 0, dimen, dimen);
        fullDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_booking_star_full_8dp);
        fullDrawable.setBounds(0, 0, dimen, dimen);

        reviewCountBackgroundColor = ContextCompat.getColor(context, R.color.bpkBackgroundSecondaryLight);
        reviewTextColor = ContextCompat.getColor(context, R.color.gray_secondary);
        reviewTextPadding = UiUtil.dpToPx(4, context);
        this.localizationManager = localizationManager;
    }


    /**
     * Below the threshold, ratingStars and ratingCount are ignored: five empty stars are shown,
     * followed by the message.
     */
    public void addRatingText(Locale locale, SpannableStringBuilder builder, float ratingStars, long ratingCount, boolean isRatingCountMoreThanThreshold) {
        if (isRatingCountMoreThanThreshold) {
            // text to display in case of review rating is more than threshold
            addFeedbackStars(builder, ratingStars);
            addAgentFeedbackCount(locale, builder, ratingCount);
        } else {
            addFeedbackStars(builder, 0);
            addNotenoughRatingsText(builder);
        }
    }

    private void addAgentFeedbackCount(Locale locale, SpannableStringBuilder spannableStringBuilder, long ratingCount) {
        int start = spannableStringBuilder.length();
        // The locale controls how the digits are formatted.
        String text = String.format(locale, "%d", ratingCount);

        spannableStringBuilder.append(text);

        FeedbackCountBackgroundSpan backgroundColorSpan = new FeedbackCountBackgroundSpan(reviewCountBackgroundColor, reviewTextColor, reviewTextPadding);
        // Only the digits lie inside the bubble span; the space appended next stays outside it and
        // separates the bubble from following text.
        spannableStringBuilder.setSpan(backgroundColorSpan, start, start + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(" ");
    }

    private void addFeedbackStars(SpannableStringBuilder spannableStringBuilder, float ratingStars) {
        float diff;
        // Star i is full when rating >= i - 0.25, half when rating >= i - 0.75, and empty
        // otherwise. For 3.3, stars 1 to 3 are full, star 4 is half (diff 0.7) and star 5 is empty
        // (diff 1.7). For 3.8, star 4 becomes full (diff 0.2). For 0, all five are empty.
        for (float i = 1; i <= 5; i++) {
            diff = i - ratingStars;
            if (diff <= 0.25f) {
                addDrawableToText(spannableStringBuilder, fullDrawable);
            } else if (diff <= 0.75f) {
                addDrawableToText(spannableStringBuilder, halfDrawable);
            } else {
                addDrawableToText(spannableStringBuilder, emptyDrawable);
            }
        }
    }

    private void addNotenoughRatingsText(SpannableStringBuilder stringBuilder) {
        // The span starts after the separating space, so only the message text is tinted grey.
        stringBuilder.append(" ");
        final int startIndex = stringBuilder.length();
        String notEnoughRatingsText = localizationManager.getLocalizedString(R.string.key_booking_pqsnotenoughratings);
        stringBuilder.append(notEnoughRatingsText);
        stringBuilder.setSpan(new ForegroundColorSpan(reviewTextColor), startIndex, startIndex + notEnoughRatingsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void addDrawableToText(SpannableStringBuilder stringBuilder, Drawable drawable) {
        int start = stringBuilder.length();
        stringBuilder.append(" ");
        // Each star takes exactly one character, a space that the image span draws over.
        stringBuilder.setSpan(new StarSpan(drawable, ImageSpan.ALIGN_BASELINE), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Draws the count inside a rounded rectangle with a small tail at its lower left. getSize
     * reserves the width the drawing needs.
     */
    private static class FeedbackCountBackgroundSpan extends ReplacementSpan {

        private final int backgroundColor;
        private final int textColor;
        private int textPadding;

        FeedbackCountBackgroundSpan(int backgroundColor, int textColor, int textPadding) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.textPadding = textPadding;
        }

        @Override
        public void draw(Canvas canvas,
                         CharSequence text,
                         int start,
                         int end,
                         float x,
                         int top,
                         int y,
                         int bottom, Paint paint) {
            // The width is measured with the line's own text size, before the text size is changed
            // further down.
            float textLength = paint.measureText(text, start, end);

            // The bubble spans x+p to x+textLength+3p, and from top to bottom-p, where p is the
            // padding. With p=8 and text 30 wide it runs from x+8 to x+54, inside the 62 reserved
            // by getSize.
            RectF roundRect = new RectF(x + textPadding, top, x + textLength + textPadding * 3, bottom - textPadding);
            paint.setColor(backgroundColor);

            //Draw the background
            int rectHeight = bottom - top;
            // The corner radius is half the bubble's height less 2p, giving rounded ends.
            int radius = (rectHeight - (textPadding * 2)) / 2;
            canvas.drawRoundRect(roundRect, radius, radius, paint);

            //Draw the tail of the bubble
            Path path = new Path();
            // The tail runs from the line's bottom-left corner up to the bubble's bottom edge and
            // left side, then back.
            path.moveTo(x, bottom);
            path.lineTo(x + textPadding * 2 + radius, bottom - textPadding);
            path.lineTo(x + textPadding, bottom - textPadding - radius);
            path.lineTo(x + textPadding, bottom - textPadding * 2);
            path.lineTo(x, bottom);
            path.close();

            canvas.drawPath(path, paint);

            paint.setColor(textColor);
            // The count is redrawn at the line height less 2p. It is measured again at that size
            // so it stays centred within the original text width.
            paint.setTextSize(rectHeight - textPadding * 2);
            float currentLength = paint.measureText(text, start, end);
            canvas.drawText(text, start, end, x + textPadding * 2 + (textLength - currentLength) / 2, y - textPadding, paint);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            // Reserved width is text width + 4p: 3p for the bubble's right edge plus p of space
            // after it.
            return Math.round(paint.measureText(text, start, end)) + 4 * textPadding;
        }
    }

    public static class StarSpan extends ImageSpan {

        public StarSpan(Drawable b, int verticalAlignment) {
            super(b, verticalAlignment);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            canvas.save();
            // The star's bottom sits halfway between the baseline y and the line bottom. For y=40
            // and bottom=50, newBottom is 45; with bounds bottom 48 the canvas shifts by -3.
            int newBottom = bottom - Math.abs(bottom - y) / 2;
            int transY = newBottom - drawable.getBounds().bottom;
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
