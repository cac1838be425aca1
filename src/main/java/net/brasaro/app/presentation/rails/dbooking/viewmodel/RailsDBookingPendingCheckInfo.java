/*
 * Records one user input awaiting a check: an int data type, the entered text and a validity flag
 * that starts false. A result is applied by calling toBuilder, setting the check result on the
 * Builder and calling build. That yields a new instance and leaves the original unchanged.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel;

public class RailsDBookingPendingCheckInfo {
    private final int dataType;
    private final String inputText;
    private boolean isValid;

    public RailsDBookingPendingCheckInfo(int dataType, String inputText) {
        this.dataType = dataType;
        this.inputText = inputText;
        this.isValid = false;
    }

    private RailsDBookingPendingCheckInfo(int dataType, String inputText, boolean isValid) {
        this.dataType = dataType;
        this.inputText = inputText;
        this.isValid = isValid;
    }

    public int getDataType() {
        return dataType;
    }

    public String getInputText() {
        return inputText;
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * The Builder starts with the current type, text and flag, so only the check result needs
     * setting before build.
     */
    public Builder toBuilder() {
        return new Builder(dataType, inputText, isValid);
    }

    public static class Builder {

        private int dateType;
        private String inputText;
        private boolean checkResult;

        public Builder(int dateType, String inputText, boolean checkResult) {
            this.dateType = dateType;
            this.inputText = inputText;
            this.checkResult = checkResult;
        }

        public RailsDBookingPendingCheckInfo build() {
            return new RailsDBookingPendingCheckInfo(dateType, inputText, checkResult);
        }

        /**
         * Returns this Builder so the call can be chained straight into build.
         */
        public Builder setCheckResult(boolean checkResult) {
            this.checkResult = checkResult;
            return this;
        }
    }
}
