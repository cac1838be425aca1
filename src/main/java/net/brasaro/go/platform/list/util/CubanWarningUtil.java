/*
 * Static helpers behind CubanWarningCell: inflating the cell layout, producing its localized
 * title, read-more label and styled message, and the click behaviour that opens a disclaimer
 * dialog. Both click paths end in the private openCubanWarningWebView. The message link first logs
 * a tapped analytics event, while the read-more button first calls the CubanWarningListener.
 */
package net.brasaro.go.platform.list.util;

import android.content.Context;
import android.content.DialogInterface;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Locale;

import net.brasaro.go.R;
import net.brasaro.go.platform.list.listener.CubanWarningListener;
import net.brasaro.go.platform.util.LocalisationAttributor;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class CubanWarningUtil {

    public static View getInflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_cuban_warning, parent, false);
    }

    private static void openCubanWarningWebView(final Context context, final LocalizationManager localizationManager) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        WebView webView = new WebView(context);
        // The page path includes the selected language's default locale code, lowercased with
        // Locale.ENGLISH so the result does not depend on the device locale. For example, a code
        // of "DE" becomes "de".
        webView.loadUrl("https://www.travel-app.example/sttc/apps-cuban-warning-content/" + localizationManager.getSelectedLanguage().getDefaultLocaleCode().toLowerCase(Locale.ENGLISH) + "/disclaimer_v3.html");
        builder.setView(webView);
        // The dialog's only button is the negative one, labelled from common_okcaps, and it just
        // dismisses the dialog along with its web view.
        builder.setNegativeButton(localizationManager.getComplexString(R.string.common_okcaps),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    public static CharSequence getStyledMessageText(final Context context, final LocalizationManager localizationManager) {
        // Wraps the localized body so that the part styled as style0 is underlined, coloured
        // gray_primary and made tappable. The returned spannable needs a text view with a link
        // movement method for the tap to register.
        return LocalisationAttributor.create(localizationManager.getLocalizedString(R.string.label_dayview_cuban_body))
                .applyStyle(LocalisationAttributor.Attributor.set("style0")
                        .setToUnderline()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The analytics label is read from the context captured when the
                                // text was built, while the dialog below uses the tapped view's
                                // own context.
                                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, context.getString(R.string.analytics_name_event_cuban_highlighted_text_tapped));
                                CubanWarningUtil.openCubanWarningWebView(view.getContext(), localizationManager);
                            }
                        })
                        .setColor(ContextCompat.getColor(context, R.color.gray_primary))
                ).getSpannable();
    }

    public static View.OnClickListener getReadMoreButtonClickListener(final LocalizationManager localizationManager, final CubanWarningListener cubanWarningListener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cubanWarningListener.onCubanWarningWebviewOpened();
                openCubanWarningWebView(view.getContext(), localizationManager);
            }
        };
    }

    public static String getTitleText(LocalizationManager localizationManager) {
        return localizationManager.getLocalizedString(R.string.label_dayview_cuban_title);
    }

    public static String getReadMoreText(LocalizationManager localizationManager) {
        // Uppercased with the device's default locale, unlike the locale-independent lowercasing
        // of the language code in the dialog URL.
        return localizationManager.getLocalizedString(R.string.label_dayview_cuban_readmore).toUpperCase(Locale.getDefault());
    }
}
