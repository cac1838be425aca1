package net.brasaro.go.sdk.common.polling;

public interface CancelListener {
    void onCancel();
}
