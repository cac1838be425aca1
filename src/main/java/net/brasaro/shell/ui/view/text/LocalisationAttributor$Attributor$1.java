/*
 * A link span that sends clicks to an optional listener, along with its url field, and draws
 * without the default underline.
 */
package net.brasaro.shell.ui.view.text;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import io.reactivex.functions.BiConsumer;

class LocalisationAttributor$Attributor$1 extends URLSpan {
    BiConsumer<View, String> clickListener;
    String url;

    @Override
    public void onClick(View widget) {
        BiConsumer<View, String> listener = this.clickListener;
        // With no listener, the span falls back to URLSpan's own click handling. That uses the URL
        // from the constructor, which is null, not the url field.
        if (listener == null) {
            super.onClick(widget);
            return;
        }
        try {
            listener.accept(widget, this.url);
        } catch (Exception exception) {
            // An exception from the listener is printed and swallowed, so the click does not
            // propagate it.
            exception.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Keeps the link colouring from the superclass but removes the underline.
        ds.setUnderlineText(false);
    }

    protected LocalisationAttributor$Attributor$1() {
        // The URLSpan's own URL stays null. The url field is a separate value passed only to the
        // listener.
        super((String) null);
    }
}
