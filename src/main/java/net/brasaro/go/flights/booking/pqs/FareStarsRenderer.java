/*
 * Appends a five-star fare rating to a SpannableStringBuilder, followed either by a pill-shaped
 * rating-count badge or by a "not enough ratings" note. The constructor prepares three fixed-size
 * 16dp star drawables (empty, half over empty, full) and the colours and padding that the spans
 * use. render() picks the branch; appendStars() maps the rating to stars, and each star becomes a
 * one-space placeholder covered by a StarImageSpan. The count becomes text covered by a
 * RatingCountSpan, which draws its own background and resizes the text to fit the line.
 */
package net.brasaro.go.flights.booking.pqs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.util.ui.DrawableUtils;

public class FareStarsRenderer {
    private final Drawable fullStarDrawable;
    private final Drawable halfStarDrawable;
    private final Drawable emptyStarDrawable;
    private final StringResources resources;
    private final int padding;
    private final int textColor;
    private final int backgroundColor;

    public FareStarsRenderer(Context context, StringResources resources) {
        // Shared pixel size for all three stars; the bounds must be set because the image spans
        // take their size and placement from the drawable bounds.
        int resSize = LayoutUtils.dpToPx(16, context);
        emptyStarDrawable = DrawableUtils.getTintedDrawable(context, R.drawable.bpk_star, R.color.bpkSkyGrayTint07);
        emptyStarDrawable.setBounds(0, 0, resSize, resSize);
        // The empty star is the bottom layer, so a half star shows the grey remainder under the
        // coloured half.
        halfStarDrawable = new LayerDrawable(new Drawable[]{
            emptyStarDrawable,
            // A half coloured star drawn on top of the empty one.
            DrawableUtils.getTintedDrawable(context, R.drawable.bpk_star_half, R.color.bpkKolkata)
        });
        // Setting bounds on the layer drawable also sizes both of its layers to 16dp.
        halfStarDrawable.setBounds(0, 0, resSize, resSize);
        fullStarDrawable = DrawableUtils.getTintedDrawable(context, R.drawable.bpk_star, R.color.bpkKolkata);
        fullStarDrawable.setBounds(0, 0, resSize, resSize);
        backgroundColor = ContextCompat.getColor(context, R.color.bpkBackgroundSecondaryLight);
        textColor = ContextCompat.getColor(context, R.color.bpkTextSecondary);
        padding = LayoutUtils.dpToPx(4, context);
        this.resources = resources;
    }

    /**
     * The count is formatted with the caller's locale so that its digits follow that locale; only
     * the digits are covered by the badge span, and the trailing space stays outside it as a gap
     * after the badge.
     */
    private void appendRatingCount(Locale locale, SpannableStringBuilder builder, long ratingCount) {
        int start = builder.length();
        String ratingCountStr = String.format(locale, "%d", ratingCount);
        builder.append(ratingCountStr);
        builder.setSpan(
            new RatingCountSpan(backgroundColor, textColor, padding),
            start,
            start + ratingCountStr.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        builder.append(" ");
    }

    /**
     * Each star takes exactly one space character, which the image span replaces when the text is
     * drawn.
     */
    private void appendStar(SpannableStringBuilder builder, Drawable image) {
        int start = builder.length();
        builder.append(" ");
        builder.setSpan(
            new StarImageSpan(image),
            start,
            start + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    /**
     * A star is full when its position exceeds the rating by at most 0.25, half when by at most
     * 0.75, and empty otherwise. For a rating of 3.4, stars 1 to 3 have distance of zero or less
     * and are full, star 4 has 0.6 and is half, and star 5 has 1.6 and is empty. For 3.8, star 4
     * has 0.2 and is full.
     */
    private void appendStars(SpannableStringBuilder builder, float fareRating) {
        for (int i = 1; i <= 5; i++) {
            float distance = i - fareRating;
            Drawable star;
            if (distance <= 0.25f) {
                star = fullStarDrawable;
            } else if (distance <= 0.75f) {
                star = halfStarDrawable;
            } else {
                star = emptyStarDrawable;
            }
            appendStar(builder, star);
        }
    }

    /**
     * The leading space separates the note from the last star; only the note itself gets the
     * secondary text colour.
     */
    private void appendNotEnoughRatings(SpannableStringBuilder builder) {
        builder.append(" ");
        int start = builder.length();
        String text = resources.getString(R.string.key_booking_pqsnotenoughratings);
        builder.append(text);
        builder.setSpan(
            new ForegroundColorSpan(textColor),
            start,
            start + text.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    public void render(
        Locale locale,
        SpannableStringBuilder builder,
        float fareRating,
        long ratingCount,
        boolean showRating
    ) {
        // When the rating is hidden, a rating of 0 is passed so that every star has distance of at
        // least 1 and all five come out empty.
        if (showRating) {
            appendStars(builder, fareRating);
            appendRatingCount(locale, builder, ratingCount);
        } else {
            appendStars(builder, 0);
            appendNotEnoughRatings(builder);
        }
    }

    /**
     * Baseline-aligned image span whose draw() places the star by its own rule rather than the one
     * ImageSpan uses.
     */
    static class StarImageSpan extends ImageSpan {
        StarImageSpan(Drawable d) {
            super(d, DynamicDrawableSpan.ALIGN_BASELINE);
        }

        @Override
        public void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint
        ) {
            // For example, with a line bottom of 40, a baseline of 32 and a 48 px star, the canvas
            // moves down to 40 - 4 - 48 = -12 before the star is drawn.
            Drawable d = getDrawable();
            // The save/restore pair keeps the translation from leaking into the drawing of later
            // text.
            canvas.save();
            canvas.translate(
                x,
                // Puts the drawable's bottom halfway between the baseline and the line bottom.
                bottom - Math.abs(bottom - y) / 2 - d.getBounds().bottom
            );
            d.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Draws the rating count as a rounded badge with a small tail at its lower left, and redraws
     * the digits smaller so they sit inside it.
     */
    private static class RatingCountSpan extends ReplacementSpan {
        private final int backgroundColor;
        private final int textColor;
        private final int padding;

        RatingCountSpan(int backgroundColor, int textColor, int padding) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.padding = padding;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            float textWidth = paint.measureText(text, start, end);
            // The badge runs from one padding to three paddings past the text width; together with
            // getSize() this leaves a padding of space after it.
            RectF rect = new RectF(x + padding, top, x + textWidth + padding * 3.0f, bottom - padding);
            paint.setColor(backgroundColor);
            // bottom, top and padding are all ints, so the halving is integer division: a height
            // of 41 with a padding of 8 gives a radius of 12.
            float radius = (bottom - top - padding * 2) / 2;
            canvas.drawRoundRect(rect, radius, radius, paint);
            // The closed path forms the tail from the line's bottom-left corner up into the badge,
            // filled with the same background colour.
            Path triangle = new Path();
            triangle.moveTo(x, bottom);
            triangle.lineTo(x + padding * 2 + radius, bottom - padding);
            triangle.lineTo(x + padding, bottom - padding - radius);
            triangle.lineTo(x + padding, bottom - padding * 2);
            triangle.lineTo(x, bottom);
            triangle.close();
            canvas.drawPath(triangle, paint);

            paint.setColor(textColor);
            // The text size is set to the badge's inner height; the second measurement at that
            // size is used to centre the digits within the width the span reserved at the original
            // size.
            paint.setTextSize(bottom - top - padding * 2.0f);
            float textWidth2 = paint.measureText(text, start, end);
            canvas.drawText(text, start, end, x + padding * 2.0f + (textWidth - textWidth2) / 2.0f, y - padding, paint);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The reserved width is the text width at the incoming paint size plus four paddings,
            // which covers the badge's left inset, its extra width and the gap after it.
            return Math.round(paint.measureText(text, start, end)) + padding * 4;
        }
    }
}
