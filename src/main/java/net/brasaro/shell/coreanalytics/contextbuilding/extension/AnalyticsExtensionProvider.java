package net.brasaro.shell.coreanalytics.contextbuilding.extension;

/**
 * Lets lifecycle code reach a screen's extension without knowing its concrete type.
 */
public interface AnalyticsExtensionProvider {

    /**
     *
     * @return Base Analytics Extension used in the lifecycle of an {@link androidx.fragment.app.Fragment},
     * or {@link android.app.Activity}
     */
    BaseAnalyticsExtension getAnalyticsExtension();
}
