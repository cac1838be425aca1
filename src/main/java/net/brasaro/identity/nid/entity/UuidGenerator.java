/*
 * Produces random version-4 UUID strings, lowercased using English locale rules.
 */
package net.brasaro.identity.nid.entity;

import java.util.Locale;
import java.util.UUID;

public class UuidGenerator {

    public String generate() {
        return UUID.randomUUID().toString().toLowerCase(Locale.ENGLISH);
    }
}
