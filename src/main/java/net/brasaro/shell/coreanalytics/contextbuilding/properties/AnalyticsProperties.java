package net.brasaro.shell.coreanalytics.contextbuilding.properties;

/**
 * Keys for tracking context maps. Constant names and values can differ: PreviousPage sends
 * "FromPage" and NextPage sends "ToPage", so changing a value changes the key seen downstream.
 * RawCategory is joined at compile time as Raw + Category, giving "Raw__Category". The deprecation
 * message directs new features to their own {FeatureName}AnalyticsProperties class.
 */
@kotlin.Deprecated(message = "Please create your own {FeatureName}AnalyticsProperties")
public class AnalyticsProperties {

    /**
     * An event type for implicit. Used on tracking context for page updates and flows
     */
    public static final String EventType = "EventType";

    /**
     * The page that was navigated from.
     */
    public static final String PreviousPage = "FromPage";

    /**
     * The page that was navigated to.
     */
    public static final String NextPage = "ToPage";

    /**
     * A name of an action object. Used on tracking context for user interactions
     */
    public static final String Action = "Action";

    /**
     * Page/flow category, if available.
     */
    public static final String Category = "Category";

    /**
     * Current state of the steps for flow
     */
    public static final String NewState = "NewState";

    /**
     * List of the flow steps and their states (succeeded, failed)
     */
    public static final String Categories = "Categories";

    /**
     * Modality description if page is modal.
     */
    public static final String IsModal = "IsModal";

    /**
     * Flag indicating whether navigation was forward or backward.
     */
    public static final String IsBack = "IsBack";

    /**
     * A prefix used for all raw properties
     */
    public static final String Raw = "Raw__";

    /**
     * Category with the raw prefix applied
     */
    public static final String RawCategory = Raw + Category;

    /**
     * A list of provider names
     */
    public static final String ProviderNames = "ProviderNames";

    /**
     * The price
     */
    public static final String Price = "Price";

    /**
     * The index selected
     */
    public static final String SelectedIndex = "SelectedIndex";
}
