package net.brasaro.go.dayview.pojo;

/**
 * A day view row that explains why results are missing and offers one action to fix it: the
 * description to show and the label of the action button.
 */
public class DayViewExtraActionHolder {

    private final String descText;
    private final String actionButtonText;

    public DayViewExtraActionHolder(String descText, String actionButtonText) {
        this.descText = descText;
        this.actionButtonText = actionButtonText;
    }

    public String getDescText() {
        return descText;
    }

    public String getActionButtonText() {
        return actionButtonText;
    }
}
