/*
 * Accepts an email only when the whole string has text, an at sign, more text, a dot, then text.
 */
package net.brasaro.identity.travellerid.core;

import java.util.regex.Pattern;

public class PatternEmailValidator implements EmailValidator {

    private static final Pattern EMAIL_PATTERN = Pattern.compile("^(.+@.+\\..+)$", Pattern.CASE_INSENSITIVE);

    @Override
    public boolean isValid(String email) {
        return EMAIL_PATTERN.matcher(email).matches();
    }
}
