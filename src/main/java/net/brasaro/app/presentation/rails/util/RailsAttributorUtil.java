/*
 * Turns localised text into a styled spannable, using attributors named style0, style1… and link0,
 * link1…. Each style attributor gets the bold Roboto font. Each link attributor that has an entry
 * in the URL list becomes a blue clickable URL. A factory builds the attributor for the whole text
 * and each per-name attributor, and each one is applied to the text in turn.
 */
package net.brasaro.app.presentation.rails.util;

import android.app.Activity;
import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;

import java.util.ArrayList;

import net.brasaro.go.R;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.util.LocalisationAttributor;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.go.util.StringUtil;

import rx.functions.Action2;

public class RailsAttributorUtil {
    public static CharSequence apply(final Context context, LocalisationAttributorFactory localisationAttributorFactory, String text, final ArrayList<String> linkList, final CustomTabsHandler customTabsHandler) {
        // Empty text returns an empty string before any attributor is created.
        if (StringUtil.isEmpty(text)) {
            return "";
        }
        LocalisationAttributor attributor = localisationAttributorFactory.create(text);

        // The difference is the number of characters removed, six for each "<style" occurrence, so
        // a text with one such tag applies attributors style0 through style5.
        int certainStyleLength = text.length() - text.replace("<style", "").length();
        for (int i = 0; i < certainStyleLength; i++) {
            attributor.applyStyle(
                    localisationAttributorFactory.attributor("style" + i).setFont(context, R.font.roboto_bold)
            );
        }
        if (linkList != null) {
            String formatLink = "<link";
            // As with styles, this removes five characters for each "<link" occurrence. The size
            // check below stops indexes past the end of the URL list from being read.
            int linkLength = text.length() - text.replace(formatLink, "").length();
            for (int i = 0; i < linkLength; i++) {
                if (i < linkList.size()) {
                    attributor.applyStyle(
                            localisationAttributorFactory.attributor("link" + i).setUrlText(linkList.get(i), (context instanceof Activity && customTabsHandler != null) ? new Action2<View, String>() {
                                @Override
                                public void call(View view, String url) {
                                    customTabsHandler.startBrowser((Activity) context, url);
                                }
                            } : null).setColor(ContextCompat.getColor(context, R.color.blue_500))
                    );
                }
            }
        }
        return attributor.getSpannable();
    }
}
