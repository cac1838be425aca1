/*
 * Contract for changing an analytics context map in place.
 */
package net.brasaro.shell.coreanalytics.contextbuilding;

import java.util.Map;

public interface ContextModifier {
    void modify(Map<String, Object> context);
}
