package net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter;

/**
 * Model converter base class
 */
public abstract class ModelConverterBase {
}
