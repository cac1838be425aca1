/*
 * Instance methods that forward to TaggedTextBuilder's static factories, so callers can get
 * builders and styles through an object.
 */
package net.brasaro.shell.ui.view.text;

public class TextFactory {
    public TaggedTextBuilder.SpanStyle style(String tag) {
        return TaggedTextBuilder.SpanStyle.of(tag);
    }

    public TaggedTextBuilder text(String text) {
        return TaggedTextBuilder.create(text);
    }
}
