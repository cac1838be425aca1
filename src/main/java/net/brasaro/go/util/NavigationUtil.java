/*
 * Opens the terms of use or privacy policy page in whichever app handles a view intent for the
 * URL. Both methods build the URL the same way, filling a localized template with the selected
 * language's default locale code and the selected market code.
 */
package net.brasaro.go.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.NonNull;

import net.brasaro.go.R;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class NavigationUtil {

    public static void navigateToTermsOfUse(@NonNull Context context, @NonNull LocalizationManager localizationManager) {
        String locale = localizationManager.getSelectedLanguage().getDefaultLocaleCode();
        String market = localizationManager.getSelectedMarket().getCode();
        String termsUrl = localizationManager.getComplexString(R.string.about_terms_url, locale, market);
        // If no installed app can handle the URL, startActivity throws ActivityNotFoundException,
        // which reaches the caller.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl));
        context.startActivity(intent);
    }

    public static void navigateToPrivacyPolicy(@NonNull Context context, @NonNull LocalizationManager localizationManager) {
        String locale = localizationManager.getSelectedLanguage().getDefaultLocaleCode();
        String market = localizationManager.getSelectedMarket().getCode();
        String privacyUrl = localizationManager.getComplexString(R.string.about_privacy_url, locale, market);
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl));
        context.startActivity(intent);
    }
}
