/*
 * Caches comma and slash separator strings from string resources. It loads them in the constructor
 * and reloads them on each onLocalizationChange call.
 */
package net.brasaro.app.presentation.common;

import android.content.Context;

import net.brasaro.go.R;

public class CommaProviderImpl implements CommaProvider {
    private Context context;
    private String comma;
    private String commaSeparator;
    private String slashWithSpaces;

    public CommaProviderImpl(Context context) {
        this.context = context;
        // Loads the strings eagerly, so the getters have values right after construction.
        onLocalizationChange();
    }

    @Override
    public String getCommaWithSpace() {
        return comma;
    }

    /**
     * Callers must invoke this after a locale change. Until they do, the getters return strings
     * from the earlier locale.
     */
    @Override
    public void onLocalizationChange() {
        comma = context.getResources().getString(R.string.common_comma_with_space);
        commaSeparator = context.getResources().getString(R.string.common_comma_separator);
        slashWithSpaces = context.getResources().getString(R.string.slash_with_spaces);
    }

    @Override
    public String getSlashWithSpaces() {
        return slashWithSpaces;
    }

}
