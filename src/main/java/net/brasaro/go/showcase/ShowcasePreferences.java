/*
 * Records in shared preferences whether a showcase has been displayed, with one integer per
 * showcase stored under "status_" plus its id in a private preferences file. Instances hold a
 * context and an id; wasShown, setShown and reset read or write that entry, and the static
 * resetStatus clears it without needing an instance. After releaseContext nulls the context, any
 * read or write call throws a NullPointerException.
 */
package net.brasaro.go.showcase;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Class to save the status of ShowCaseViews using shared preferences
 */
public class ShowcasePreferences {

    public static int NOT_SHOWN = 0;
    public static int SHOWN = -1;
    private Context context;
    private String showcaseId = null;

    static void resetStatus(Context context, String showcaseId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("material_showcaseview_prefs", 0);
        sharedPreferences.edit().putInt("status_" + showcaseId, NOT_SHOWN).apply();
    }

    /**
     * Constructor
     *
     * @param showcaseId ShowCase ID
     */
    public ShowcasePreferences(Context context, String showcaseId) {
        this.context = context;
        this.showcaseId = showcaseId;
    }

    public void releaseContext() {
        this.context = null;
    }

    public boolean wasShown() {
        return getStatus() == SHOWN;
    }

    int getStatus() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("material_showcaseview_prefs", 0);
        // A missing key reads as NOT_SHOWN, so a showcase that was never seen looks the same as
        // one that was reset.
        return sharedPreferences.getInt("status_" + showcaseId, NOT_SHOWN);
    }

    void reset() {
        resetStatus(context, showcaseId);
    }

    void setShown() {
        setStatus(SHOWN);
    }

    void setStatus(int status) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("material_showcaseview_prefs", 0);
        sharedPreferences.edit().putInt("status_" + showcaseId, status).apply();
    }
}
