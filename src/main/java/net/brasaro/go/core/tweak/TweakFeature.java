/*
 * Base model for a tweak: an id, a display name, a section and category, a current and original
 * value, and two flags. Equality and hashing use only the id, while ordering uses the name, so
 * sorted and hashed collections can disagree about which features match.
 */
package net.brasaro.go.core.tweak;

/**
 *  Tweak feature base class
 *  @param <T> Type of the feature value
 */
public abstract class TweakFeature<T> implements Comparable<TweakFeature>  {
    protected int featureId;
    protected String featureName;
    protected T featureValue;
    protected T featureOriginalValue;
    protected String sectionName;
    protected String categoryName;
    /**
     * TweakManager writes value changes to its cache and preferences only for features with this
     * flag.
     */
    protected boolean isCMFeature;
    protected boolean isBakedIn;

    public TweakFeature(int id, String name, T value, T originalValue, String sectionName, String categoryName, boolean isCMFeature, boolean isBakedIn) {
        featureId = id;
        featureName = name;
        // The value may be null; TweakToggle treats null as unset.
        featureValue = value;
        featureOriginalValue = originalValue;
        this.sectionName = sectionName;
        this.categoryName = categoryName;
        this.isCMFeature = isCMFeature;
        this.isBakedIn = isBakedIn;
    }

    public int getFeatureId() {
        return featureId;
    }

    public String getFeatureName() {
        return featureName;
    }

    public T getFeatureValue() {
        return featureValue;
    }

    public T getFeatureOriginalValue() {
        return featureOriginalValue;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public boolean isCMFeature() {
        return isCMFeature;
    }

    public boolean isBakedIn() {
        return isBakedIn;
    }

    public void setBakedIn(boolean bakedIn) {
        this.isBakedIn = bakedIn;
    }

    public void setFeatureValue(T value) {
        this.featureValue = value;
    }

    @Override
    public String toString() {
        return featureName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so an instance of a different subclass with the same id is
        // not equal.
        if (o == null || getClass() != o.getClass()) return false;

        TweakFeature feature = (TweakFeature) o;

        // Features with the same id are equal even if their names or values differ.
        return featureId == feature.featureId;

    }

    @Override
    public int hashCode() {
        return featureId;
    }

    @Override
    public int compareTo(TweakFeature o) {
        // Both names must be non-null; the ordering is case-sensitive, so "Zeta" sorts before
        // "alpha".
        return this.featureName.compareTo(o.getFeatureName());
    }
}
