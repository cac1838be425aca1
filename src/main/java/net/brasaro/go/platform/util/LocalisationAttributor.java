/*
 * Converts a localized string with inline tags, such as "go <em>now</em>", into styled text.
 * Callers create an instance with the text and add Attributors, each naming a tag and holding span
 * objects. getSpannable handles the attributors in the order they were added, replaces each first
 * matching tag pair with padding spaces and applies the spans to the enclosed range. Afterwards it
 * strips any leftover alphanumeric tags. The builder is changed in place, so a second call finds
 * processed tags already gone and adds no spans for them.
 */
package net.brasaro.go.platform.util;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.brasaro.go.platform.view.TypefaceSpan;

import rx.functions.Action2;

public class LocalisationAttributor {

    private SpannableStringBuilder stringBuilder;
    private List<Attributor> styles;

    private LocalisationAttributor(String text) {
        stringBuilder = new SpannableStringBuilder(text);

        styles = new ArrayList<>();
    }

    public static LocalisationAttributor create(String text) {
        return new LocalisationAttributor(text);
    }

    /**
     * Order matters: attributors are applied in the order they are added.
     */
    public LocalisationAttributor applyStyle(Attributor attributor) {
        styles.add(attributor);

        return this;
    }

    public CharSequence getSpannable() {
        for (Attributor attr : styles) {
            String text = stringBuilder.toString();

            String style;

            // Normalizes the style name, so "em", "<em>" and "</em>" all become "em" and yield the
            // tags "<em>" and "</em>".
            if (attr.style.contains("<") || attr.style.contains(">") || attr.style.contains("</")) {
                style = attr.style.replace("</", "").replace("<", "").replace(">", "");
            } else {
                style = attr.style;
            }
            String startTag = MessageFormat.format("<{0}>", style);
            String endTag = MessageFormat.format("</{0}>", style);

            // Only the first occurrence of each tag pair is styled. Later pairs of the same tag
            // get no spans and are removed by removeMissingTags.
            if (text.contains(startTag) && text.contains(endTag)) {
                int startIndex = text.indexOf(startTag);
                int endIndex = text.indexOf(endTag);

                // If the end tag comes before the start tag, nothing is applied; both tags are
                // stripped later without styling.
                if (startIndex <= endIndex) {
                    String spaceBefore = "";

                    // Builds a string of spaceBeforeAfterStyle spaces that replaces each tag; with
                    // 0 the tags are simply deleted.
                    if (attr.spaceBeforeAfterStyle > 0) {
                        for (int i = 0; i < attr.spaceBeforeAfterStyle; i++) {
                            spaceBefore += " ";
                        }
                    }

                    // replace the start tag with the padding spaces
                    // "before <em>word" -> "before word"
                    stringBuilder.replace(startIndex, startIndex + startTag.length(), spaceBefore);

                    // find again the end tag
                    int endTagIndex = stringBuilder.toString().indexOf(endTag);

                    // replace the end tag with the padding spaces
                    // "before word</em>.." -> "before word.."
                    stringBuilder.replace(endTagIndex, endTagIndex + endTag.length(), spaceBefore);

                    // Trace for "go <em>now</em>!" with padding 0: startIndex is 3, and after the
                    // start tag is removed endTagIndex is 6, so each span covers 3 to 6, "now".
                    // With padding p, the range widens by p on each side unless the tag was at
                    // index 0. All spans of one attributor share this range.
                    for (Object item : attr.spannedList) {
                        stringBuilder.setSpan(
                                item, startIndex > 0 ? startIndex - attr.spaceBeforeAfterStyle : startIndex
                                , endTagIndex < stringBuilder.length() ? endTagIndex + attr.spaceBeforeAfterStyle
                                        : endTagIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }

        // Removes tags that no attributor consumed, such as unknown styles, repeated pairs or
        // misordered pairs, so no markup is shown.
        removeMissingTags();

        return stringBuilder;
    }

    private void removeMissingTags() {
        removeTags("<([A-Za-z0-9]+?)>");
        removeTags("<\\/([A-Za-z0-9]+?)>");
    }

    /**
     * Matches come from a snapshot of the text taken before any removal. Each found tag is deleted
     * at its first occurrence in the current builder text, so each match removes one copy.
     */
    private void removeTags(String pattern) {
        Pattern startTagPattern = Pattern.compile(pattern, Pattern.DOTALL);

        Matcher matcher;

        String text = stringBuilder.toString();

        matcher = startTagPattern.matcher(text);

        while (matcher.find()) {

            String foundTag = matcher.group();

            int startTagIndex = text.indexOf(foundTag);

            stringBuilder.replace(startTagIndex, startTagIndex + foundTag.length(), "");

            text = stringBuilder.toString();

            startTagPattern.matcher(text);
        }
    }

    /**
     * One tag name plus the spans to put on its enclosed text. spaceBeforeAfterStyle defaults to
     * 0.
     */
    public static class Attributor {

        String style;
        List<Object> spannedList;
        int spaceBeforeAfterStyle;

        Attributor(String style) {
            this.style = style;

            spannedList = new ArrayList<>();
        }

        public static Attributor set(String style) {
            return new Attributor(style);
        }

        /**
         * Each setter appends a span and returns this, so calls chain and all spans apply to the
         * same range.
         */
        public Attributor setFont(Context context, int fontResource) {
            spannedList.add(new TypefaceSpan(context, fontResource));
            return this;
        }

        public Attributor setColor(Context context, int colorResource) {
            return setColor(ContextCompat.getColor(context, colorResource));
        }

        public Attributor setColor(int color) {
            spannedList.add(new ForegroundColorSpan(color));
            return this;
        }

        /**
         * Link span drawn without an underline. A click passes the widget and URL to onClick when
         * one is given; otherwise the default URLSpan handling runs.
         */
        public Attributor setUrlText(String url, Action2<View, String> onClick) {

            spannedList.add(
                    new URLSpan(url) {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            if (onClick == null) {
                                super.onClick(widget);
                            } else {
                                onClick.call(widget, url);
                            }

                        }
                    });

            return this;
        }

        public Attributor setToUnderline() {
            spannedList.add(new UnderlineSpan());
            return this;
        }

        /**
         * The listener is only dereferenced at click time, so a null listener fails when the text
         * is tapped, not here.
         */
        public Attributor setOnClickListener(View.OnClickListener onClickListener) {
            spannedList.add(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onClickListener.onClick(widget);
                }
            });

            return this;
        }
    }

}
