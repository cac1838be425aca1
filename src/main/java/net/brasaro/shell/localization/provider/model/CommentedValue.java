/*
 * Mutable pair of strings; the empty constructor leaves both null until the setters run, and the
 * two-argument one sets both at once.
 */
package net.brasaro.shell.localization.provider.model;

/**
 * A translation value with the comment that explains it to translators.
 */
public class CommentedValue {

    private String comment;
    private String value;

    public CommentedValue() {
    }

    /**
     * Arguments come in comment-then-value order.
     */
    public CommentedValue(String comment, String value) {
        this.comment = comment;
        this.value = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
