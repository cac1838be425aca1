/*
 * Accepts a string as an email when it has text, then an @, then text containing a dot that is
 * neither its first nor its last character.
 */
package net.brasaro.travellerid.core;

import java.util.regex.Pattern;

public class SkyscannerEmailValidator implements net.brasaro.identity.travellerid.core.EmailValidator {
    public static final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
            "^(.+@.+\\..+)$", Pattern.CASE_INSENSITIVE);

    @Override
    public boolean isValid(String email) {
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }
}
