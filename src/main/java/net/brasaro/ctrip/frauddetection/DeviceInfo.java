/*
 * Gathers device facts for a profile upload: identifiers, build fields, CPU and memory details
 * read from /proc and /sys, network generation, screen size, root and emulator checks, and a
 * location supplied from outside. init must run first; each method that uses the context catches
 * the resulting failure or checks for null, and falls back to an empty, default or null value. The
 * Android id, root state and emulator state are worked out once and cached in static fields.
 * Latitude and longitude are strings that stay empty until setLocation is called.
 */
package net.brasaro.ctrip.frauddetection;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

class DeviceInfo {
    private static Context appContext;
    /**
     * Null means the check has not run yet; isEmulator fills it on its first call.
     */
    private static Boolean emulatorState;
    /**
     * An empty string means the id has not been read yet, so an empty Android id is queried again
     * on every call.
     */
    private static String androidIdCache = "";
    private static String longitude = "";
    private static String latitude = "";

    /**
     * A tri-state cache: -1 means not yet checked, 1 means rooted and 0 means not rooted. Only
     * isRooted sets it.
     */
    private static int rootState = -1;

    private static String getEmuiVersion() {
        // Returns null rather than an empty string when the property is missing, so getRomVersion
        // can move on to its next fallback.
        String emuiVerion = getSystemProperty("ro.build.version.emui");
        if (!TextUtils.isEmpty(emuiVerion)) {
            return emuiVerion;
        }
        return null;
    }

    private static String getMiuiVersion() {
        String miuiVersion = getSystemProperty("ro.miui.ui.version.name");
        if (!TextUtils.isEmpty(miuiVersion)) {
            // The property value only serves as a presence check; the result is the build
            // incremental with a prefix, so incremental V12.0.1 gives MIUI_V12.0.1.
            return "MIUI_" + Build.VERSION.INCREMENTAL;
        }
        return null;
    }

    static String getAndroidId() {
        if (!TextUtils.isEmpty(androidIdCache)) {
            return androidIdCache;
        }
        try {
            // Caches whatever Settings returns; if an exception is thrown, the cache stays empty
            // and the next call tries again.
            androidIdCache = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
            return androidIdCache;
        } catch (Exception e) {
            return "";
        }
    }

    static String getAppVersion() {
        String versionName = "";
        if (appContext != null) {

            PackageManager manager = appContext.getPackageManager();

            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(appContext.getPackageName(), 0);

                versionName = info.versionName;
                // replace removes every occurrence of the suffix, not only the trailing one; for
                // example, 8.1.0ctch1 becomes 8.1.0.
                String suffix = "ctch1";
                if (versionName.endsWith(suffix)) {
                    versionName = versionName.replace(suffix, "");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versionName;
    }

    /**
     * Builds a fresh map on each call; the uploader serializes it into the buildInfo extension
     * field.
     */
    static Map<String, String> getBuildInfo() {
        Map<String, String> result = new HashMap<>();
        result.put("BID", Build.ID);
        result.put("Board", Build.BOARD);
        result.put("Brand", Build.BRAND);
        result.put("Device", Build.DEVICE);
        result.put("Display", Build.DISPLAY);
        result.put("FingerPrint", Build.FINGERPRINT);
        result.put("HardWare", Build.HARDWARE);
        result.put("Manufacturer", Build.MANUFACTURER);
        result.put("Model", Build.MODEL);
        result.put("Product", Build.PRODUCT);
        result.put("User", Build.USER);
        return result;
    }

    static String getCpuName() {
        String str1 = "/proc/cpuinfo";
        String str2 = "";
        try (FileReader fr = new FileReader(str1);
             BufferedReader localBufferedReader = new BufferedReader(fr)) {
            // Only the first line is read; for example, "Processor\t: AArch64 rev 4" splits at the
            // colon and the whitespace after it into "AArch64 rev 4". A line without a colon gives
            // an empty string.
            String[] arrayOfString = localBufferedReader.readLine().split(":\\s+", 2);
            if (arrayOfString.length > 1) {
                str2 = arrayOfString[1];
            }
            return str2;
        } catch (Throwable ex) {
        }
        return "";
    }

    public static String getLatitude() {
        return latitude;
    }

    public static String getLongitude() {
        return longitude;
    }

    static String getNetworkType() {
        // Stays Unknown when either system service is unavailable or an exception occurs; None
        // means there is no connected, available network.
        String desccription = "Unknown";
        try {
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (!(cm == null || tm == null)) {
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info == null || !info.isConnected() || !info.isAvailable()) {
                    desccription = "None";
                } else {
                    // mapNetworkType folds the ConnectivityManager mobile sub-types into 0 so they
                    // take the mobile branch below. Type 1 is reported as WIFI, and any other type
                    // keeps Unknown.
                    int eightType = mapNetworkType(info.getType());
                    int netType = tm.getNetworkType();
                    if (eightType == 1) {
                        desccription = "WIFI";
                    } else if (eightType == 0) {
                        // The case labels are TelephonyManager network-type codes grouped by
                        // generation; a code below 19 that is not listed leaves Unknown.
                        switch (netType) {
                            case 1:
                            case 2:
                            case 4:
                            case 7:
                            case 11:
                                desccription = "2G";
                                break;
                            case 3:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 12:
                            case 14:
                            case 15:
                                desccription = "3G";
                                break;
                            case 13:
                                desccription = "4G";
                                break;
                        }
                        // Every code of 19 or higher is reported as 4G, whatever the switch set.
                        if (netType >= 19) {
                            desccription = "4G";
                        }
                    }
                }
            }
            return desccription;
        } catch (Exception e) {
            return desccription;
        }
    }

    static int getCpuCount() {
        try {
            // Counts entries named cpu followed by exactly one digit; for example, cpu0 to cpu7
            // give 8, while cpu10, cpufreq and cpuidle do not match.
            return new File("/sys/devices/system/cpu/").listFiles(new FileFilter() {
                public boolean accept(File file) {
                    return Pattern.matches("cpu[0-9]", file.getName());
                }
            }).length;
        } catch (Exception e) {
            // Also reached when listFiles returns null for an unreadable directory, because
            // reading .length on null throws.
            return 1;
        }
    }

    /**
     * Tries the MIUI string first, then the EMUI property value, then the plain build incremental.
     */
    static String getRomVersion() {
        String miuiVerion = getMiuiVersion();
        if (!TextUtils.isEmpty(miuiVerion)) {
            return miuiVerion;
        }
        String emuiVersion = getEmuiVersion();
        if (!TextUtils.isEmpty(emuiVersion)) {
            return emuiVersion;
        }
        return Build.VERSION.INCREMENTAL;
    }

    static int[] getScreenSize() {
        try {
            DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
            return new int[]{dm.widthPixels, dm.heightPixels};
        } catch (Exception e) {
            // Null means there is no context or no resources; the uploader then leaves the screen
            // object empty.
            return null;
        }
    }

    static String getSerialNumber() {
        String serialnum = "";
        try {
            // SystemProperties is reached through reflection; passing c as the receiver works
            // because get is static. An unset property yields "unknown", and any reflection
            // failure leaves an empty string.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method m = c.getMethod("get", String.class, String.class);
            Object result = m.invoke(c, "ro.serialno", "unknown");
            if (result != null && (result instanceof String)) {
                serialnum = (String) result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serialnum;
    }

    // Reads a system property through the getprop command.
    private static String getSystemProperty(String propName) {
        BufferedReader input = null;
        try {
            // Starts a separate getprop process on each call and keeps only the first line of its
            // output.
            input = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("getprop " + propName).getInputStream()), 1024);
            String line = input.readLine();
            try {
                // The reader is closed on every path: here after success, in the Exception
                // handler, and in the Throwable handler, which then rethrows.
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return line;
        } catch (Exception e2) {
            e2.printStackTrace();
            if (input == null) {
                return null;
            }
            try {
                input.close();
                return null;
            } catch (Exception e3) {
                e3.printStackTrace();
                return null;
            }
        } catch (Throwable th) {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
    }

    static long getTotalMemory() {
        long result = 0;
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 2048);
            String memoryLine = br.readLine();
            // Expects MemTotal on the first line; for example, "MemTotal: 3801120 kB" is stripped
            // to its digits, 3801120, then multiplied by 1024 to give bytes.
            String subMemoryLine = memoryLine.substring(memoryLine.indexOf("MemTotal:"));
            br.close();
            return ((long) Integer.parseInt(subMemoryLine.replaceAll("\\D+", ""))) * 1024;
        } catch (IOException e) {
            e.printStackTrace();
            return result;
        }
    }

    static boolean isBluetoothOn() {
        try {
            // Reports true only on API 17 or later when bluetooth_on is nonzero; any exception
            // counts as off.
            if (Build.VERSION.SDK_INT < 17 || Settings.Secure.getInt(appContext.getContentResolver(), "bluetooth_on", 0) == 0) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static boolean isEmulator() {
        try {
            if (emulatorState == null) {
                try {
                    // Computed once per process and then served from the cache, since the Build
                    // fields it reads do not change while the process runs.
                    emulatorState = Boolean.valueOf(Build.MODEL.equals("sdk") || Build.MODEL.equals("google_sdk") || Build.BRAND.equals("generic") || Build.MANUFACTURER.contains("Genymotion") || Build.PRODUCT.contains("vbox"));
                } catch (Exception e) {
                    emulatorState = Boolean.valueOf(false);
                }
            }
            return emulatorState.booleanValue();
        } catch (Exception e2) {
            return emulatorState.booleanValue();
        }
    }

    // Looks for an su binary in the usual locations; the result is cached.
    static boolean isRooted() {
        if (rootState == 1) {
            return true;
        }
        if (rootState == 0) {
            return false;
        }
        String[] str = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        // Stops at the first directory containing su; an exception ends the scan, and the device
        // is then cached as not rooted.
        for (int i = 0; i < 5; i++) {
            try {
                File su = new File(str[i] + "su");
                if (su.exists()) {
                    rootState = 1;
                    return true;
                }
            } catch (Exception e) {
                break;
            }
        }
        // The result is cached for the life of the process, so an su binary added later goes
        // unnoticed.
        rootState = 0;
        return false;
    }

    static void init(Context context) {
        appContext = context;
    }

    public static void setLocation(double latitude, double longitude) {
        // Stored as strings through concatenation, so 31.2304 becomes "31.2304"; the uploader
        // reads these values through the getters.
        DeviceInfo.latitude = latitude + "";
        DeviceInfo.longitude = longitude + "";
    }

    // Treats the mobile sub-types as plain mobile (0).
    private static int mapNetworkType(int type) {
        switch (type) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
                return 0;
            // WIFI (1) and every type not listed pass through unchanged.
            default:
                return type;
        }
    }
}
