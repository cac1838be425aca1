package net.brasaro.shell.config.local;

public class BuildConfig extends CoreBuildConfig {
    public static String Flavour;
    public static String BuildType;
    public static String VersionName;
    public static String ApplicationId;
}
