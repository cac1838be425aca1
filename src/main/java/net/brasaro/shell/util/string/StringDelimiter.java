package net.brasaro.shell.util.string;

/**
 * A delimiting StringBuilder which discards separators if the relevant strings are null or have no length.
 */
public class StringDelimiter {

    private final StringBuilder builder;
    private String delimiter;

    public StringDelimiter(String root, String delimiter) {
        this.delimiter = delimiter;
        this.builder = new StringBuilder((root == null) ? "" : root);
    }

    public StringDelimiter append(String str) {
        if ((str != null) && (str.length() > 0)) {
            // The delimiter goes only between parts: root "a", then "", then "b" with "," gives
            // "a,b". An empty root skips the leading delimiter.
            builder.append((builder.length() > 0) ? (delimiter + str) : str);
        }

        return this;
    }

    /**
     * Returns null, not an empty string, when nothing was added.
     */
    public String build() {
        if (builder.length() < 1) {
            return null;
        }

        return builder.toString();
    }

    public int length() {
        return builder.length();
    }
}
