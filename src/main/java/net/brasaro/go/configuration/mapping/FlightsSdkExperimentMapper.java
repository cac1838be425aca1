/*
 * Builds one string that describes the experiment variants reported by the configuration client,
 * so RxJava code can call it as a Func0 supplier. Each non-null variant becomes
 * analyticsName:::variantname and the parts are joined with ampersands. For example, experiments A
 * with variant Control and B with variant Test give A:::control&B:::test, and an empty list gives
 * an empty string.
 */
package net.brasaro.go.configuration.mapping;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.brasaro.shell.config.remote.ConfigurationClient;
import net.brasaro.shell.config.remote.ExperimentVariant;

import rx.functions.Func0;

public class FlightsSdkExperimentMapper implements Func0<String> {
    private final ConfigurationClient configurationClient;

    public FlightsSdkExperimentMapper(ConfigurationClient configurationClient) {
        this.configurationClient = configurationClient;
    }

    @Override
    public String call() {
        List<ExperimentVariant> experimentVariants = configurationClient.getExperimentVariants();
        List<String> experiments = new ArrayList<>();
        for (ExperimentVariant experimentVariant : experimentVariants) {
            if (experimentVariant == null) {
                continue;
            }
            String variantName = experimentVariant.getName();
            // Variant names are lower-cased with the English locale, so the result does not depend
            // on the device locale.
            experiments.add(experimentVariant.getExperiment().getAnalyticsName() + ":::" + variantName.toLowerCase(Locale.ENGLISH));
        }
        return TextUtils.join("&", experiments);
    }
}
