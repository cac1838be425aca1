package net.brasaro.go.platform.apprating;

/**
 * Interface through which app rating related operations are performed
 */
public interface AppRater {
    /**
     * Records that the user has rated the app.
     */
    void onRated();

    /**
     * Whether the rating dialog should be shown now.
     */
    boolean shouldPresentRatingDialog();
}
