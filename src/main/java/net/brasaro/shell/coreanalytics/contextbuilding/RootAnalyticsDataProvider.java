package net.brasaro.shell.coreanalytics.contextbuilding;

/**
 * Marks a provider as a root of the weak tree, see {@link WeakTreeItemWrapper}.
 */
public interface RootAnalyticsDataProvider extends AnalyticsDataProvider {
}
