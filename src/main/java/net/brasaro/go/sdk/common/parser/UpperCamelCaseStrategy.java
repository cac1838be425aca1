/*
 * Jackson naming strategy that upper-cases the first character of each field, getter and setter
 * name, so property userId is written as UserId.
 */
package net.brasaro.go.sdk.common.parser;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

public class UpperCamelCaseStrategy extends PropertyNamingStrategy {

    @Override
    public String nameForField(MapperConfig<?> config, AnnotatedField field, String defaultName) {
        return convert(defaultName);
    }

    @Override
    public String nameForGetterMethod(MapperConfig<?> config, AnnotatedMethod method, String defaultName) {
        return convert(defaultName);
    }

    @Override
    public String nameForSetterMethod(MapperConfig<?> config, AnnotatedMethod method, String defaultName) {
        return convert(defaultName);
    }

    public String convert(String input) {
        char[] c = input.toCharArray();
        // Only a lowercase first character changes: URL and _id stay as they are, and an empty
        // name returns empty.
        if (c.length != 0 && Character.isLowerCase(c[0])) {
            c[0] = Character.toUpperCase(c[0]);
        }
        return String.valueOf(c);
    }

}
