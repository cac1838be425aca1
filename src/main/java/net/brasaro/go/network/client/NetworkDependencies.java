package net.brasaro.go.network.client;

import java.util.concurrent.ExecutorService;

import net.brasaro.go.network.json.Deserializer;

/**
 * Contains all of the network-level plumbing required for SDK requests
 */
public interface NetworkDependencies {
    ExecutorService createExecutor();

    /**
     * In BaseNetworkDependencies this returns a new JacksonDeserializer on every call.
     */
    Deserializer createCultureProvider();

    TaskFactory createTaskFactory();
}
