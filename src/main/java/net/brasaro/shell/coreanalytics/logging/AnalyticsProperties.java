package net.brasaro.shell.coreanalytics.logging;

/**
 * Static properties to be used in {@link AnalyticsHandler}'s.
 */
public class AnalyticsProperties {
    // Categories of the Event
    public static String Categories = "Categories";
    // Events category
    public static final String Category = "Category";

    //Prefix for all new Raw__ properties
    public static String Raw= "Raw__";

    // Raw property about the Event's category
    public static final String RawCategory = Raw + Category;

    // EventType of the Event
    public static String EventType = "EventType";


    // List of the providers names
    public static String ProviderNames = "ProviderNames";
}
