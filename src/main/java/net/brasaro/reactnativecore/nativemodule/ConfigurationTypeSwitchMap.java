/*
 * Holds one static table that maps ConfigurationRepositoryModule.ConfigurationType ordinals to
 * case numbers, filled once when the class loads.
 */
package net.brasaro.reactnativecore.nativemodule;

/**
 * Ordinal lookup table for switches over {@link ConfigurationRepositoryModule.ConfigurationType}.
 */
public final class ConfigurationTypeSwitchMap {
    /**
     * Sized to the number of constants. STRING gives 1, BOOLEAN 2 and INTEGER 3, and any other
     * constant keeps the default 0; for example, table[BOOLEAN.ordinal()] reads 2.
     */
    public static final int[] $SwitchMap$net$skyscanner$reactnativecore$nativemodule$ConfigurationRepositoryModule$ConfigurationType = new int[ConfigurationRepositoryModule.ConfigurationType.values().length];

    static {
        $SwitchMap$net$skyscanner$reactnativecore$nativemodule$ConfigurationRepositoryModule$ConfigurationType[ConfigurationRepositoryModule.ConfigurationType.STRING.ordinal()] = 1;
        $SwitchMap$net$skyscanner$reactnativecore$nativemodule$ConfigurationRepositoryModule$ConfigurationType[ConfigurationRepositoryModule.ConfigurationType.BOOLEAN.ordinal()] = 2;
        $SwitchMap$net$skyscanner$reactnativecore$nativemodule$ConfigurationRepositoryModule$ConfigurationType[ConfigurationRepositoryModule.ConfigurationType.INTEGER.ordinal()] = 3;
    }
}
