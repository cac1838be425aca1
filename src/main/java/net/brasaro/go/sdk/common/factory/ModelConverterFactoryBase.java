package net.brasaro.go.sdk.common.factory;

/**
 * Common type of the factories that make each SDK's model converters.
 */
public interface ModelConverterFactoryBase {
}
