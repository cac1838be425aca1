/*
 * Shows a single radio-list picker for one localization setting (currency, market, language or
 * distance unit), chosen by an integer setting type, then applies the user's choice through
 * localizationManager and closes. onCreate restores the type from the launching intent or from
 * saved state, builds sorted copies of the available markets, languages and currencies, and opens
 * the dialog. The dialog reports back through onRadioItemSelected or onRadioDialogDismissed. The
 * item order shown in the dialog must match the lists kept in the fields, because the callback
 * turns the chosen position back into a value by indexing those same lists. A selection also logs
 * an analytics event that carries the old and new values.
 */
package net.brasaro.go.activity;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.util.lists.CollatorSort;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.fragment.dialog.RadioGroupDialog;
import net.brasaro.go.platform.analytics.format.AnalyticsFormatter;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.DistanceUnit;
import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.Market;

public class SettingsDialogActivity extends GoActivityBase implements RadioGroupDialog.RadioGroupDialogListener {

    public interface SettingsDialogActivityComponent extends ActivityComponent<SettingsDialogActivity> {
    }

    private List<Currency> currencies;
    private List<Language> languages;
    private List<Market> markets;
    /**
     * Which picker to show: 0 currency, 1 market, 2 language, 3 distance unit. Any other value
     * opens no dialog and gives a null navigation name.
     */
    int settingsType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On first launch the type comes from the intent's "SettingType" extra, where a missing
        // key reads as 0 and opens the currency picker; after recreation it comes from the saved
        // bundle. It is set before super.onCreate so that any call the base class makes to
        // getNavigationName during creation already sees it.
        if (savedInstanceState == null) {
            settingsType = getIntent().getExtras().getInt("SettingType");
        } else {
            settingsType = savedInstanceState.getInt("SettingType");
        }
        super.onCreate(savedInstanceState);

        // All three lists are rebuilt on every creation, even though only one picker is shown, and
        // each is sorted by the same rule every time.
        markets = getAvailableMarkets();
        languages = getAvailableLanguages();
        currencies = getAvailableCurrencies();
        switch (settingsType) {
            case 0:
                showCurrencySelectorDialog();
                break;
            case 1:
                showMarketSelectorDialog();
                break;
            case 2:
                showLanguageSelectorDialog();
                break;
            case 3:
                showDistanceUnitSelectorDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved so a recreated activity reopens the same picker instead of reading the intent
        // again.
        outState.putInt("SettingType", settingsType);
        bundleSizeLogger.logBundleSize(this.getClass().getSimpleName(), outState);
    }

    @Override
    protected void inject() {
        ((SettingsDialogActivityComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    protected String getNavigationName() {
        return getAnalyticsNavigationName();
    }

    @Override
    public View getRootView() {
        return getWindow().getDecorView();
    }

    @Override
    public void onRadioItemSelected(int position, String tag) {
        // The values start as empty strings. An unrecognized tag leaves them that way, changes no
        // setting, and still logs the event below with an empty property.
        String analyticsKey = "";
        String originalValue = "";
        String newValue = "";
        // The tag is the one passed to showRadioGroupDialog, and position indexes the same sorted
        // list (or DistanceUnit.values()) that built the dialog items; for example, position 2 in
        // the currency dialog is currencies.get(2).
        switch (tag) {
            case "Currency":
                analyticsKey = "Currency";
                // The current value is formatted before the select call runs, so originalValue
                // records the setting as it was before the change; the other branches follow the
                // same order.
                originalValue = AnalyticsFormatter.formatCurrency(localizationManager.getSelectedCurrency());
                newValue = AnalyticsFormatter.formatCurrency(currencies.get(position));
                localizationManager.selectCurrency(currencies.get(position));
                break;
            case "Market":
                // Markets are reported under the analytics key "BillingCountry", matching the
                // billing-country title of this picker.
                analyticsKey = "BillingCountry";
                originalValue = AnalyticsFormatter.formatMarket(localizationManager.getSelectedMarket());
                newValue = AnalyticsFormatter.formatMarket(markets.get(position));
                localizationManager.selectMarket(markets.get(position));
                break;
            case "Language":
                analyticsKey = "Language";
                originalValue = AnalyticsFormatter.formatLanguage(localizationManager.getSelectedLanguage());
                newValue = AnalyticsFormatter.formatLanguage(languages.get(position));
                localizationManager.selectLanguage(languages.get(position));
                break;
            case "Distance":
                analyticsKey = "DistanceUnit";
                originalValue = AnalyticsFormatter.formatDistanceUnit(localizationManager.getSelectedDistanceUnit());
                newValue = AnalyticsFormatter.formatDistanceUnit(DistanceUnit.values()[position]);
                localizationManager.selectDistanceUnit(DistanceUnit.values()[position]);
                break;
        }
        // Final copies are needed because the anonymous provider below captures them, and the
        // originals are reassigned in the switch.
        final String prop = analyticsKey;
        final String current = originalValue;
        final String newprop = newValue;
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SELECTED, getSelfParentPicker(), prop,
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> data) {
                        // Each value is added only when non-null, so a formatter that returns null
                        // leaves that key out of the event data.
                        if (current != null) {
                            data.put("OriginalValue", current);
                        }
                        if (newprop != null) {
                            data.put("NewValue", newprop);
                        }
                    }
                });

        // Result 200 tells the caller that a value was selected, while a dismissal returns 201.
        // Calling overridePendingTransition(0, 0) after finish removes the closing animation.
        setResult(200);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onRadioDialogDismissed() {
        // 201 marks that the picker was closed without a choice, so no setting was changed.
        setResult(201);
        finish();
        overridePendingTransition(0, 0);
    }

    private String getAnalyticsNavigationName() {
        switch (settingsType) {
            case 0:
                return getString(R.string.analytics_settings_screen_change_currency);
            case 1:
                return getString(R.string.analytics_settings_screen_change_billing_country);
            case 2:
                return getString(R.string.analytics_settings_screen_change_language);
            case 3:
                return getString(R.string.analytics_settings_screen_change_distance);
            default:
                return null;
        }
    }

    /**
     * The tag given here comes back in onRadioItemSelected and decides which setting the position
     * applies to.
     */
    private void showRadioGroupDialog(String title, int selectedIndex, ArrayList<String> items, String tag) {
        RadioGroupDialog.newInstance(title, selectedIndex, items, tag).show(getSupportFragmentManager(), "RadioGroupDialog");
    }

    private List<Currency> getAvailableCurrencies() {
        // Copied into a new list so the sort reorders this activity's list rather than the
        // collection the manager returned. Currencies are ordered by name with a collator for the
        // manager's native locale.
        List<Currency> currencies = new ArrayList<>(localizationManager.getAvailableCurrencies());
        Collections.sort(currencies, new CollatorSort(new CollatorSort.CollatorCompare<Currency>() {
            @Override
            public Comparable getValue(Currency item) {
                return item.getName();
            }
        }, localizationManager.getNativeLocale()));
        return currencies;
    }


    private List<Language> getAvailableLanguages() {
        List<Language> languages = new ArrayList<>(localizationManager.getAvailableLanguages());
        Collections.sort(languages, new Comparator<Language>() {
            @Override
            public int compare(Language lhs, Language rhs) {
                // The sort key is the native name, cut down to the text inside its trailing
                // parentheses when it ends with a parenthesized part: "Português (Brasil)" gives
                // "Brasil", and a name without a trailing "(...)" is used whole. A null language
                // or name sorts as "", ahead of any non-empty key. The comparison is
                // String.compareTo, which is not locale-aware.
                final String ln = lhs != null && lhs.getNativeName() != null ? lhs.getNativeName().replaceAll("^.*\\(([^\\(\\)]*)\\)$", "$1") : "";
                final String rn = rhs != null && rhs.getNativeName() != null ? rhs.getNativeName().replaceAll("^.*\\(([^\\(\\)]*)\\)$", "$1") : "";
                return ln.compareTo(rn);
            }
        });
        return languages;
    }


    private List<Market> getAvailableMarkets() {
        List<Market> markets = new ArrayList<>(localizationManager.getAvailableMarkets());
        // Markets sort by translated name using a collator for the native locale, in the same way
        // that currencies sort by name.
        Collections.sort(markets, new CollatorSort(new CollatorSort.CollatorCompare<Market>() {
            @Override
            public Comparable getValue(Market item) {
                return item.getTranslatedName();
            }
        }, localizationManager.getNativeLocale()));
        return markets;
    }

    private void showCurrencySelectorDialog() {
        // One label per currency, taken from toString in list order, so item i stands for
        // currencies.get(i).
        ArrayList<String> items = new ArrayList<>(currencies.size());
        for (Currency currency : currencies) {
            items.add(currency.toString());
        }
        // The preselected index comes from indexOf, which gives -1 when the current currency is
        // not in the list.
        showRadioGroupDialog(localizationManager.getLocalizedString(R.string.settings_selectcurrency),
                currencies.indexOf(localizationManager.getSelectedCurrency()),
                items, "Currency");
    }

    private void showMarketSelectorDialog() {
        ArrayList<String> items = new ArrayList<>(markets.size());
        for (Market item : markets) {
            items.add(item.toString());
        }
        // This follows the same pattern as the currency picker: labels are in list order, and the
        // preselected index is -1 if the current market is not listed.
        showRadioGroupDialog(localizationManager.getLocalizedString(R.string.settings_selectbillingcountry),
                markets.indexOf(localizationManager.getSelectedMarket()),
                items, "Market");
    }

    private void showLanguageSelectorDialog() {
        ArrayList<String> items = new ArrayList<>(languages.size());
        for (Language item : languages) {
            items.add(item.toString());
        }
        // Labels are in list order, and the preselected index is -1 if the current language is not
        // listed.
        showRadioGroupDialog(localizationManager.getLocalizedString(R.string.settings_selectlanguage),
                languages.indexOf(localizationManager.getSelectedLanguage()),
                items, "Language");
    }

    private void showDistanceUnitSelectorDialog() {
        ArrayList<String> items = new ArrayList<>(DistanceUnit.values().length);
        for (DistanceUnit unit : DistanceUnit.values()) {
            // One label per enum constant in ordinal order: KM gets the kilometre string, and
            // every other constant gets the mile string.
            items.add(DistanceUnit.KM.equals(unit)
                    ? localizationManager.getLocalizedString(R.string.common_kilometre) :
                    localizationManager.getLocalizedString(R.string.common_mile));
        }
        // The preselected index is the current unit's ordinal, which matches the
        // DistanceUnit.values()[position] lookup in onRadioItemSelected.
        showRadioGroupDialog(localizationManager.getLocalizedString(R.string.settings_selectdistanceunits),
                localizationManager.getSelectedDistanceUnit().ordinal(),
                items, "Distance");
    }

    @Override
    protected SettingsDialogActivityComponent createViewScopedComponent(CoreComponent coreComponent) {
        // The core component must be an AppComponent, and the cast throws ClassCastException
        // otherwise.
        return DaggerSettingsDialogActivity_SettingsDialogActivityComponent.builder()
                .appComponent(((AppComponent) coreComponent))
                .build();
    }
}
