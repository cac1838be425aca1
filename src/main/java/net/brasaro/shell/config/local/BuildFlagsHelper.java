/*
 * Turns the app's build type and flavor into a bit mask and tests caller-supplied flag masks
 * against it. The mask is computed once and then reused for the life of the process.
 */
package net.brasaro.shell.config.local;

import net.brasaro.shell.android.application.AppBuildInfo;

public class BuildFlagsHelper {
    /**
     * Filled on the first hasFlag call from the buildInfo passed then; later calls ignore their
     * buildInfo argument.
     */
    private static Integer cachedIntegerValue = null;

    private static Integer computeValue(AppBuildInfo buildInfo) {
        boolean isDebug = "debug".equals(buildInfo.getBuildType());
        boolean isInternal = "internal".equals(buildInfo.getBuildType());
        boolean isRelease = "release".equals(buildInfo.getBuildType());
        boolean isBase = isRelease && "base".equals(buildInfo.getFlavor());
        boolean isChina = isRelease && "china".equals(buildInfo.getFlavor());

        // Only debug, internal and release are accepted; any other build type throws here.
        if (!isDebug && !isInternal && !isRelease) {
            throw new IllegalStateException("Unknown buildTypeFlavor state.");
        }

        // Flavor bits are set only for release builds. A release build with the base flavor gives
        // 0x0010 | 0x0020 = 0x0030, so hasFlag(0x0020) is true and hasFlag(0x0001) is false.
        int result = (isDebug) ? 0x0001 : 0x0000;
        result |= (isBase) ? 0x0020 : 0x0000;
        result |= (isChina) ? 0x0100 : 0x0000;
        result |= (isInternal) ? 0x0004 : 0x0000;
        result |= (isRelease) ? 0x0010 : 0x0000;

        return result;
    }

    public static boolean hasFlag(int flags, AppBuildInfo buildInfo) {
        if (cachedIntegerValue == null) {
            cachedIntegerValue = computeValue(buildInfo);
        }

        // True when any bit matches, so callers can OR several build kinds into one flags
        // argument.
        return (flags & cachedIntegerValue) != 0;
    }
}
