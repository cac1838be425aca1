package net.brasaro.go.network.client;

/**
 * Basic interface for types of requests that the SDK will handle
 */
public interface NetworkTag {
}
