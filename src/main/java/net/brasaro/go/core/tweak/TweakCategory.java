package net.brasaro.go.core.tweak;

/**
 * A category header in a section's tweaks list, above the tweaks of that category. Headers with
 * the same name are equal.
 */
public class TweakCategory {
    private final String name;

    public TweakCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TweakCategory && (name == null ? ((TweakCategory) o).name == null : name.equals(((TweakCategory) o).name));
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
