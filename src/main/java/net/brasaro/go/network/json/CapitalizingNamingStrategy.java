/*
 * Jackson naming strategy that maps every field, getter and setter name to the same name with its
 * first letter upper-cased, so a JSON key such as "UserName" binds to a Java property named
 * userName.
 */
package net.brasaro.go.network.json;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

public class CapitalizingNamingStrategy extends PropertyNamingStrategy {

    public String capitalize(String propertyName) {
        char[] a = propertyName.toCharArray();
        // Empty names and names whose first character is not lower case come back unchanged; "id"
        // becomes "Id".
        if (a.length != 0 && Character.isLowerCase(a[0]))
            a[0] = Character.toUpperCase(a[0]);
        return String.valueOf(a);
    }

    @Override
    public String nameForField(MapperConfig<?> config, AnnotatedField field, String defaultName) {
        return capitalize(defaultName);
    }

    @Override
    public String nameForGetterMethod(MapperConfig<?> config, AnnotatedMethod method, String defaultName) {
        return capitalize(defaultName);
    }

    @Override
    public String nameForSetterMethod(MapperConfig<?> config, AnnotatedMethod method, String defaultName) {
        return capitalize(defaultName);
    }
}
