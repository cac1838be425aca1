package net.brasaro.go.platform.list.listener;

/**
 * Told when the user opens the web page that explains the travel warning shown in a result list.
 */
public interface CubanWarningListener {

    void onCubanWarningWebviewOpened();
}
