/*
 * Builds the warning cell, its tappable body text and a click handler, all leading to one dialog
 * that shows a locale-specific disclaimer page. The cell's click handler and the tagged span in
 * the body text share showDisclaimer. The span also logs an analytics tap event, while the cell
 * handler notifies a WarningActionListener first.
 */
package net.brasaro.carhire.dayview.util;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.Locale;

import net.brasaro.carhire.R;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.ui.view.text.TaggedTextBuilder;
import net.brasaro.shell.ui.view.text.TaggedTextBuilder.SpanStyle;

public class CubanWarningHelper {

    public static View inflateWarningCell(ViewGroup parent) {
        // Inflated with attachToRoot false, so the caller must add the returned view to its
        // parent.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_cuban_warning, parent, false);
    }

    public static View.OnClickListener createClickListener(final ResourceLocaleProvider localeProvider,
                                                           final WarningActionListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before the dialog is built and shown.
                listener.onWarningAccepted();
                showDisclaimer(v.getContext(), localeProvider);
            }
        };
    }

    public static CharSequence buildWarningText(final Context context, final ResourceLocaleProvider localeProvider) {
        // The style applies to text tagged style0 in the body string, which gets underlined,
        // coloured with the primary text colour and made clickable.
        TaggedTextBuilder textBuilder = TaggedTextBuilder.create(context.getString(R.string.label_dayview_cuban_body));
        SpanStyle style = SpanStyle.of("style0");
        style.underline();
        style.addClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.TAPPED, context.getString(R.string.analytics_name_event_cuban_highlighted_text_tapped));
                showDisclaimer(v.getContext(), localeProvider);
            }
        });
        style.addColor(ContextCompat.getColor(context, R.color.bpkTextPrimary));
        textBuilder.addStyle(style);

        return textBuilder.build();
    }

    private static void showDisclaimer(Context context, ResourceLocaleProvider localeProvider) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        WebView webView = new WebView(context);
        // The locale code is lowercased with Locale.ENGLISH so the page path does not depend on
        // the device's default locale rules.
        webView.loadUrl(
                "https://content.travel-app.example/sttc/apps-cuban-warning-content/" +
                        localeProvider.getLocaleCode().toLowerCase(Locale.ENGLISH) + "/disclaimer_v3.html");

        builder.setView(webView);
        // The OK button only dismisses the dialog; the web view is the dialog's whole content.
        builder.setPositiveButton(context.getString(R.string.key_common_okcaps), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
