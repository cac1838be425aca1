/*
 * Shows a place name in two single-line text views. A trailing parenthesized three-character code
 * is split off so the name can be ellipsized while the code stays whole. setText splits and shows
 * plain text. setHighlightedText splits the same way and marks the first match of a search pattern
 * in each half with an emphasized span. Match positions are found on the removeAccents forms of
 * the text and the pattern, using the provider's locale, or English in edit mode.
 */
package net.brasaro.go.platform.flights.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.backpack.text.BpkTextSpan;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.ui.view.GoLinearLayout;

/**
 * A read only view to display a Place which supports highlighting matching letters.
 */
public class PlaceView extends GoLinearLayout {
    GoBpkTextView primaryTextView;
    GoBpkTextView secondaryTextView;
    /**
     * Needs at least one character, then "(", exactly three characters, and ")" at the very end:
     * "London (LHR)" matches, while "LHR" and "London (LHR) 2" do not.
     */
    Pattern codeSuffixPattern = Pattern.compile(".+\\(...\\)$");
    ResourceLocaleProvider localeProvider;

    public PlaceView(Context context) {
        super(context);
        primaryTextView = new GoBpkTextView(context);
        secondaryTextView = new GoBpkTextView(context);
        setupViews();
    }

    public PlaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        primaryTextView = new GoBpkTextView(context, attrs);
        secondaryTextView = new GoBpkTextView(context, attrs);
        setupViews();
    }

    public PlaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        primaryTextView = new GoBpkTextView(context, attrs, defStyleAttr);
        secondaryTextView = new GoBpkTextView(context, attrs, defStyleAttr);
        setupViews();
    }

    private SpannableString highlightMatch(String text, String pattern) {
        // If the pattern is absent, indexOf gives -1 and no span is added; the length check keeps
        // the span inside the original text.
        int firstIndex = PlaceFormatter.removeAccents(text, getLocale()).indexOf(PlaceFormatter.removeAccents(pattern, getLocale()));
        int lastIndex = firstIndex + pattern.length();

        SpannableString ss = new SpannableString(text);
        if (firstIndex >= 0 && lastIndex <= text.length()) {
            BpkTextSpan highlight = new BpkTextSpan(getContext(), 2, BpkText.Weight.EMPHASIZED);
            ss.setSpan(highlight, firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }

    private void setupViews() {
        // Weight 1 lets the name take the remaining width and be cut off with an ellipsis at the
        // end, while the code view keeps its own wrapped width.
        primaryTextView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
        primaryTextView.setMaxLines(1);
        primaryTextView.setSingleLine(true);
        primaryTextView.setEllipsize(TextUtils.TruncateAt.END);
        primaryTextView.setGravity(Gravity.START);

        secondaryTextView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        secondaryTextView.setMaxLines(1);
        secondaryTextView.setSingleLine(true);
        secondaryTextView.setGravity(Gravity.START);

        addView(primaryTextView);
        addView(secondaryTextView);

        // In edit mode the provider is not fetched, which is why getLocale answers English there.
        if (!isInEditMode()) {
            localeProvider = ComponentAccessorKt.fromView(this)
                    .getComponent()
                    .getLocaleProvider();
        }
    }

    private Locale getLocale() {
        if (this.isInEditMode()) {
            return Locale.ENGLISH;
        } else {
            return localeProvider.getLocale();
        }
    }

    public void setHighlightedText(String text, String pattern) {
        Matcher matcher = codeSuffixPattern.matcher(text);
        if (matcher.matches()) {
            // The suffix is the last five characters, the parenthesized code, so "London (LHR)",
            // 12 characters long, splits into "London " with its trailing space and "(LHR)". Each
            // half is highlighted on its own, so the pattern "LHR" marks characters 1 to 4 of the
            // code.
            primaryTextView.setText(highlightMatch(text.substring(0, text.length() - 5), pattern));
            secondaryTextView.setText(highlightMatch(text.substring(text.length() - 5, text.length()), pattern));
        } else {
            primaryTextView.setText(highlightMatch(text, pattern));
            // Clearing the code view keeps a suffix from an earlier call from lingering.
            secondaryTextView.setText("");
        }

        invalidate();
    }

    public void setText(CharSequence text) {
        Matcher matcher = codeSuffixPattern.matcher(text);
        if (matcher.matches()) {
            primaryTextView.setText(text.subSequence(0, text.length() - 5));
            secondaryTextView.setText(text.subSequence(text.length() - 5, text.length()));
        } else {
            primaryTextView.setText(text);
            secondaryTextView.setText("");
        }

        invalidate();
    }
}
