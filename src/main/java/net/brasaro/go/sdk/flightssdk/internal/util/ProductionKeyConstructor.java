package net.brasaro.go.sdk.flightssdk.internal.util;

/**
 * The key constructor the pricing service signs its requests with in production.
 */
public class ProductionKeyConstructor extends KeyConstructor {
}
