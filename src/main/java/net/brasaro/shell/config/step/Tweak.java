/*
 * Base type for a configurable value identified by an integer code, carrying a name, category,
 * description, an overridable default value, a current value, and enabled and persistent flags.
 * Subclasses fix the value type and the flags. After construction, only the default value and the
 * persistent flag have setters.
 */
package net.brasaro.shell.config.step;

public abstract class Tweak<T> implements Comparable<Tweak> {
    protected int code;
    protected String name;
    protected String category;
    protected String description;
    protected T defaultValue;
    protected T value;
    protected boolean enabled;
    protected boolean persistent;

    public Tweak(int code, String name, T defaultValue, T value, String category, String description, boolean enabled, boolean isPersistent) {
        this.code = code;
        this.name = name;
        this.defaultValue = defaultValue;
        this.value = value;
        this.category = category;
        this.description = description;
        this.enabled = enabled;
        this.persistent = isPersistent;
    }

    /**
     * Sorting is alphabetical by name, while equality and hash code use only the class and the
     * code, so two tweaks with the same name but different codes compare as zero yet are not
     * equal.
     */
    @Override
    public int compareTo(Tweak tweak) {
        return name.compareTo(tweak.getName());
    }

    public String getDescription() {
        return description;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Tweak tweak = (Tweak) o;

        if (code != tweak.code) return false;

        return true;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    @Override
    public int hashCode() {
        return code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getCategory() {
        return category;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public void setDefaultValue(T newValue) {
        defaultValue = newValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
