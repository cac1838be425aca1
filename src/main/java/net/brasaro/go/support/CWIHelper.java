/*
 * Contract for adding CWI details to a given context map.
 */
package net.brasaro.go.support;

import java.util.Map;

public interface CWIHelper {
    void addCwiInfo(Map<String, Object> context);
}
