package net.brasaro.go.util.network;

import java.util.UUID;

/**
 * Makes the ids that tie a logged request to its response: a new random UUID on each call.
 */
public class UUIDGenerator {

    public String newUUID() {
        return UUID.randomUUID().toString();
    }
}
