/*
 * Builds the AdvsSessionParams that describe the running app, device and experiments, exposed as
 * an RxJava Func0 so that callers can invoke call() whenever parameters are needed. Each call
 * reads the OS release and manufacturer from Build, the package name, active network type and
 * screen size from the stored Context, and the current experiment variants from the
 * ConfigurationClient. getExperimentList flattens those variants into string maps. Nothing is
 * cached, so each call reflects the connectivity and experiment state of that moment.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.go.core.util.Connectivity;
import net.brasaro.go.sdk.flightssdk.model.advs.AdvsSessionParams;
import net.brasaro.shell.config.remote.ConfigurationClient;
import net.brasaro.shell.config.remote.ExperimentVariant;

import rx.functions.Func0;

public class ADVSClientPropertiesProvider implements Func0<AdvsSessionParams> {

    private Context context;
    private ConfigurationClient configurationClient;

    public ADVSClientPropertiesProvider(Context context, ConfigurationClient configurationClient) {
        this.context = context;
        this.configurationClient = configurationClient;
    }

    @Override
    public AdvsSessionParams call() {
        // Experiments are read on every call rather than once in the constructor, so variant
        // changes reach the next session.
        ArrayList<Map<String, String>> experimentList = getExperimentList(configurationClient.getExperimentVariants());
        String osVersion = android.os.Build.VERSION.RELEASE;
        String deviceManufacturer = Build.MANUFACTURER;

        // appVersion is a fixed literal, and sdkVersion carries the platform name rather than a
        // version number.
        String appVersion = "5.47";
        String sdkVersion = "Android";
        String packageName = null;
        String networkType = null;
        String screenResolution = null;

        // With a null Context the package name, network type and resolution all stay null and are
        // passed on as null.
        if (context != null) {
            packageName = context.getPackageName();
            NetworkInfo activeNetworkInfo = Connectivity.getNetworkInfo(context);
            // With no active network, getNetworkInfo's result is null and the network type is left
            // null instead of throwing.
            networkType = activeNetworkInfo != null ?
                    activeNetworkInfo.getTypeName() : null;

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            // Pixels are taken as reported for the current orientation, so 1080 wide by 1920 high
            // gives "1080x1920".
            screenResolution = Integer.toString(screenWidth) + "x" + Integer.toString(screenHeight);
        }

        AdvsSessionParams advsSessionParams = new AdvsSessionParams(appVersion, packageName, networkType,
                deviceManufacturer, screenResolution, experimentList, sdkVersion, osVersion);

        return advsSessionParams;
    }

    private ArrayList<Map<String, String>> getExperimentList(List<ExperimentVariant> experimentVariantList) {
        ArrayList<Map<String, String>> experimentList = new ArrayList<>();
        for (ExperimentVariant experimentVariant : experimentVariantList) {
            String variantName = experimentVariant.getName();
            String experimentName = experimentVariant.getExperiment().getName();
            // replaceFirst strips the experiment name plus an underscore from the analytics name,
            // so "search_v3" with name "search" yields "v3", and a name without that prefix passes
            // through whole. The name is used as a regular expression, so regex characters in it
            // change what matches.
            String experimentVersion = experimentVariant.getExperiment().getAnalyticsName().replaceFirst(experimentVariant.getExperiment().getName() + "_", "");
            Map<String, String> map = new HashMap<>();
            map.put("variant", variantName);
            map.put("version", experimentVersion);
            map.put("name", experimentName);
            experimentList.add(map);
        }

        return experimentList;
    }
}
