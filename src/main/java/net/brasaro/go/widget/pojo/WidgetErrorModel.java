/*
 * Mutable holder for a widget error: the text to show and whether a retry button goes with it.
 */
package net.brasaro.go.widget.pojo;

public class WidgetErrorModel {

    private String errorText;
    /**
     * Read through isHaveRetryButton() and written through setIsHaveRetryButton().
     */
    private boolean isHaveRetryButton;

    public WidgetErrorModel(String errorText, boolean isHaveRetryButton) {
        this.errorText = errorText;
        this.isHaveRetryButton = isHaveRetryButton;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public boolean isHaveRetryButton() {
        return isHaveRetryButton;
    }

    public void setIsHaveRetryButton(boolean haveRetryButton) {
        isHaveRetryButton = haveRetryButton;
    }
}
