package net.brasaro.shell.coreanalytics.contextbuilding;

import android.view.View;

/**
 * Provides analytics data; its values are used when the context is built in {@link AnalyticsContextFiller#fillContext}.
 */
public interface AnalyticsDataProvider extends AnalyticsContextFiller {
    /**
     * Interface fields are implicitly public static final, so this tag is one shared constant for
     * every implementation. Both ids may be null. ViewAnalyticsDataProvider.resolveParent compares
     * them with equals and skips id matching when the parent id is null.
     */
    String TAG = "AnalyticsDataProvider";

    /**
     * The analytics prefix of the provider.
     */
    String getName();

    /**
     * The parent element's analytics id. It represents the id defined in the analytics layer.
     *
     * @return the parent element's analytics id.
     */
    Integer getParentId();

    /**
     * The root view of the provider.
     */
    View getRootView();

    /**
     * The element's own analytics id.
     * It represents the id defined in the analytics layer.
     *
     * @return the element's own analytics id.
     */
    Integer getSelfId();

    /**
     * Resolves the parent of this provider among the candidates.
     * <p>
     * ViewAnalyticsDataProvider implementation searches the hierarchy of the AndroidView,
     * other implementations of this interface should set it up accordingly
     *
     * @param candidates the items in which the parent can be.
     * @return the parent item, or null if none was found.
     */
    WeakTreeItemWrapper resolveParent(Iterable<WeakTreeItemWrapper> candidates);
}
