package net.brasaro.go.attachment.carhire.dayview.core.util;

/** Which place the day view header's place search was opened for (pick-up or drop-off). */
public enum CarHireAutoSuggestType {
    NONE, START, END
}
