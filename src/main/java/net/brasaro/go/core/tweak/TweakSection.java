package net.brasaro.go.core.tweak;

/**
 * A section row of the tweaks list; choosing it lists the section's tweaks. Rows with the same
 * name are equal.
 */
public class TweakSection {
    private final String name;

    public TweakSection(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TweakSection && (name == null ? ((TweakSection) o).name == null : name.equals(((TweakSection) o).name));
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
