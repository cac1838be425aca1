package net.brasaro.shell.config.local;

/**
 * Data class generically representing the analytics data of a configuration.
 */
public class ConfigurationAnalyticsData<T> {

    // id of the string resource describing the name of the configuration
    private int nameId;
    private T value;
    private boolean baked;

    /**
     * Values are stored as given, with no null or range check; value may be any T, including null.
     */
    public ConfigurationAnalyticsData(int nameId, T value, boolean baked) {
        this.nameId = nameId;
        this.value = value;
        this.baked = baked;
    }

    /**
     * @return the string resource id of the name of this configuration
     */
    public int getNameId() {
        return nameId;
    }

    public T getValue() {
        return value;
    }
}
