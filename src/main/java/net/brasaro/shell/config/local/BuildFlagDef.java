/*
 * Answers whether the running build matches a bit mask of build-type and flavour flags.
 * isAvailable computes the build's own mask once from BuildConfig.BuildType and
 * BuildConfig.Flavour, caches it in currentFlag, and ANDs it with the caller's mask, so a mask of
 * several bits asks whether any of them applies.
 */
package net.brasaro.shell.config.local;

@SuppressWarnings("ConstantConditions")
public class BuildFlagDef {

    private static Integer currentFlag = null;

    public static boolean isAvailable(int buildTypeFlavor) {
        // BuildConfig is read on first use only, so BuildType must already be set then, and later
        // changes are not seen.
        if (currentFlag == null) {
            currentFlag = calculateCurrentFlag();
        }

        return (buildTypeFlavor & currentFlag) != 0;
    }

    private static Integer calculateCurrentFlag() {
        final boolean isDebug = "debug".equals(BuildConfig.BuildType);
        final boolean isBeta = "beta".equals(BuildConfig.BuildType);
        final boolean isPreProd = "preprod".equals(BuildConfig.BuildType);
        final boolean isRelease = "release".equals(BuildConfig.BuildType);

        final boolean isBase = "base".equals(BuildConfig.Flavour);
        final boolean isChina = "china".equals(BuildConfig.Flavour);

        final boolean isBaseRelease = isRelease && "base".equals(BuildConfig.Flavour);
        final boolean isChinaRelease = isRelease && "china".equals(BuildConfig.Flavour);

        // Any other build type, including a null BuildType, throws; currentFlag then stays null
        // and the next call retries.
        if (isDebug || isBeta || isPreProd || isRelease) {

            int currentBuildTypeFlavor = 0;

            // debug
            if (isDebug) {
                currentBuildTypeFlavor = currentBuildTypeFlavor | 0x1;
            }

            // base release
            if (isBaseRelease) {
                currentBuildTypeFlavor = currentBuildTypeFlavor | 0x40;
            }

            // preprod
            if (isPreProd) {
                currentBuildTypeFlavor = currentBuildTypeFlavor | 0x10000000;
            }

            // base preprod
            if (isBase && isPreProd) {
                currentBuildTypeFlavor = currentBuildTypeFlavor | 0x200000;
            }

            // china release
            if (isChinaRelease) {
                currentBuildTypeFlavor = currentBuildTypeFlavor | 0x2000000;
            }

            // china preprod
            if (isChina && isPreProd) {
                currentBuildTypeFlavor = currentBuildTypeFlavor | 0x4000000;
            }

            // beta
            if (isBeta) {
                currentBuildTypeFlavor = currentBuildTypeFlavor | 0x10;
            }

            // any release
            if (isRelease) {
                currentBuildTypeFlavor = currentBuildTypeFlavor | 0x1000000;
            }

            // For example, release with flavour base gives 0x40 | 0x1000000 = 0x1000040, so
            // isAvailable(0x40) is true and isAvailable(0x1) is false; an unrecognised flavour
            // leaves only the build-type bits.
            return currentBuildTypeFlavor;
        } else {
            throw new IllegalStateException("Unknown buildTypeFlavor state.");
        }

    }
}
