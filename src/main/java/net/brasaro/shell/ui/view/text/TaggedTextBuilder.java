/*
 * Turns text with inline <tag>...</tag> markers into styled, spannable text. Styles are registered
 * per tag name. build applies them in the order they were added, each to the first remaining
 * marker pair for its tag. It cuts the markers out and attaches the style's spans over the
 * enclosed text. Afterwards, any leftover opening and closing markers made of letters and digits
 * are stripped, so a tag with no style disappears and leaves its inner text unformatted. The same
 * SpannableStringBuilder is edited in place and returned, so a second build works on the
 * already-stripped text.
 */
package net.brasaro.shell.ui.view.text;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaggedTextBuilder {
    /**
     * Edited in place. Each replace shifts later offsets, which is why build re-reads the string
     * after cutting a marker.
     */
    private SpannableStringBuilder text;
    private List<SpanStyle> styles;

    private TaggedTextBuilder(String text) {
        this.text = new SpannableStringBuilder(text);
        this.styles = new ArrayList<>();
    }

    public static TaggedTextBuilder create(String text) {
        return new TaggedTextBuilder(text);
    }

    private void removeTagMarkers() {
        // Opening markers are removed first, then closing ones. For example "x<i>y</i>" becomes
        // "xy" when no style was added for i.
        removeTagsMatching("<([A-Za-z0-9]+?)>");
        removeTagsMatching("<\\/([A-Za-z0-9]+?)>");
    }

    private void removeTagsMatching(String regex) {
        Pattern pattern = Pattern.compile(regex, Pattern.DOTALL);
        String value = this.text.toString();
        Matcher matcher = pattern.matcher(value);
        while (matcher.find()) {
            String tag = matcher.group();
            // Each match is looked up again with indexOf in the current text, because earlier
            // removals have shifted positions. The first remaining copy of that tag string is the
            // one cut.
            int startIndex = value.indexOf(tag);
            this.text.replace(startIndex, startIndex + tag.length(), "");
            value = this.text.toString();
            pattern.matcher(value);
        }
    }

    public TaggedTextBuilder addStyle(SpanStyle spanStyle) {
        // Styles run in the order added. A second style with the same tag handles the next marker
        // pair, because the first pair is already gone by then.
        this.styles.add(spanStyle);
        return this;
    }

    // Replaces each style's <tag>...</tag> pair with padding and spans the enclosed text, then strips any leftover tags.
    public CharSequence build() {
        for (SpanStyle spanStyle : styles) {
            String value = this.text.toString();
            // Accepts the tag with or without angle brackets: "<b>", "</b>" and "b" all become
            // "b".
            String tag = spanStyle.tag.contains("<") || spanStyle.tag.contains(">") || spanStyle.tag.contains("</") ? spanStyle.tag.replace("</", "").replace("<", "").replace(">", "") : spanStyle.tag;
            String startTag = MessageFormat.format("<{0}>", tag);
            String endTag = MessageFormat.format("</{0}>", tag);

            // Handled only when both markers exist and the first opening one comes before the
            // first closing one. Otherwise this style adds no spans, and its markers are later
            // stripped by removeTagMarkers.
            if (value.contains(startTag) && value.contains(endTag) && value.indexOf(startTag) <= value.indexOf(endTag)) {
                String replacement = "";
                // One space per padding unit replaces each removed marker. Zero or negative
                // padding gives an empty replacement.
                if (spanStyle.padding > 0) {
                    for (int i = 0; i < spanStyle.padding; i++) {
                        replacement += " ";
                    }
                }

                int startIndex = value.indexOf(startTag);
                this.text.replace(startIndex, startIndex + startTag.length(), replacement);
                value = this.text.toString();

                // The closing marker is found after the opening one was replaced, so endIndex
                // already allows for the shorter text. For example, "a<b>xy</b>z" with padding 0
                // gives startIndex 1, text "axy</b>z", endIndex 3 and final text "axyz".
                int endIndex = value.indexOf(endTag);
                this.text.replace(endIndex, endIndex + endTag.length(), replacement);

                for (Object span : spanStyle.spans) {
                    // With padding 0 the spans cover the enclosed text, 1 to 3 ("xy") in the
                    // example above. Otherwise the bounds widen by padding on each side, except
                    // when the opening marker sat at index 0 or endIndex has reached the text's
                    // end.
                    this.text.setSpan(span,
                            startIndex > 0 ? startIndex - spanStyle.padding : startIndex,
                            endIndex < this.text.length() ? endIndex + spanStyle.padding : endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // Runs after every style, so markers for unstyled tags, unmatched markers and any second
        // pairs are all cut without spans.
        removeTagMarkers();
        return this.text;
    }

    public static class SpanStyle {
        String tag;
        List<Object> spans;
        /**
         * Defaults to 0, which means markers are cut with nothing put in their place.
         */
        int padding;

        SpanStyle(String tag) {
            this.tag = tag;
            this.spans = new ArrayList<>();
        }

        public static SpanStyle of(String tag) {
            return new SpanStyle(tag);
        }

        public SpanStyle addColor(int color) {
            spans.add(new ForegroundColorSpan(color));
            return this;
        }

        public SpanStyle addClickListener(View.OnClickListener listener) {
            // Always keeps the underline; use addClickable with false to drop it.
            addClickable(Boolean.TRUE, listener);
            return this;
        }

        public SpanStyle addClickable(Boolean underline, View.OnClickListener listener) {
            spans.add(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // A true underline keeps ClickableSpan's default underlined link look; false
                    // clears the underline.
                    if (!underline) {
                        ds.setUnderlineText(false);
                    }
                }

                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }
            });
            return this;
        }

        public SpanStyle addSpan(net.brasaro.backpack.text.BpkTextSpan span) {
            spans.add(span);
            return this;
        }

        public SpanStyle bold() {
            spans.add(new StyleSpan(Typeface.BOLD));
            return this;
        }

        public SpanStyle underline() {
            spans.add(new UnderlineSpan());
            return this;
        }
    }
}
