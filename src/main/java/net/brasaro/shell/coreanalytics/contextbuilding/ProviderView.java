package net.brasaro.shell.coreanalytics.contextbuilding;

/**
 * A view that provides its own {@link AnalyticsDataProvider}.
 * It is used in {@link ViewAnalyticsDataProvider#resolveParent(Iterable)} if the view has any parent which implements {@link ProviderView}
 */
public interface ProviderView {
    /**
     * Child views register this provider with the dispatcher while resolving their parent.
     */
    AnalyticsDataProvider getDataProvider();
}
