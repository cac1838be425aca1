package net.brasaro.app.presentation.rails.dbooking.viewmodel;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.go.util.StringUtil;

/*
 * This class handles logic of credential card validation
 * Basically, it makes 3 validations:
 * 1. Card number: It must have from 13 to 19 digits
 *                 Thus we check both size and check digit.
 * 2. Holder name: We only require this information not empty because there is no standard on which character sequence should be a valid holder name
 * 3. Card expiry: It must be a parsable MM/yyyy month
 */
public class PaymentCardValidator {

    /**
     * Anchored to the whole input. Exactly three or four digits, with nothing before or after.
     */
    public static final Pattern CARD_CVV_PATTERN = Pattern.compile("^\\d{3,4}$");

    public static SimpleDateFormat dateFormat = CoreUtil.createUtcDateFormatter("MM/yyyy");

    public static boolean isCardNumValid(String cardNum) {
        boolean result = false;
        // Null, or a length outside 13 to 19 characters, fails before any digit is parsed.
        if (cardNum == null || cardNum.length() < 13 || cardNum.length() > 19) {
            result = false;
        } else {
            int sum = 0;
            int digit;
            int addend;
            boolean timesTwo = false;
            // Luhn checksum, walking from the rightmost digit and doubling every second one. For
            // example, "4111111111111111" sums to 30, so it passes.
            for (int i = cardNum.length() - 1; i >= 0; i--) {
                try {
                    digit = Integer.parseInt(cardNum.substring(i, i + 1));
                } catch (NumberFormatException e) {
                    return false;
                }
                if (timesTwo) {
                    addend = digit * 2;
                    if (addend > 9) {
                        // A doubled value above 9 has its two digits added: 7*2=14 becomes 1+4=5.
                        digit = (addend % 10) + 1;
                    } else {
                        digit = addend;
                    }
                }
                sum += digit;
                timesTwo = !timesTwo;
            }
            int modulus = sum % 10;
            result = (modulus == 0);
        }
        return result;
    }

    public static boolean isHolderNameValid(String holderName) {
        return !StringUtil.isEmpty(holderName);
    }

    public static boolean isExpiryDateValid(String expiryDate) {
        boolean result = false;
        // Any exception, including one for null input, leaves the result false.
        try {
            result = dateFormat.parse(expiryDate) != null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isCardCVVValid(String cardCVV) {
        // Input must be non-null.
        return CARD_CVV_PATTERN.matcher(cardCVV).matches();
    }
} //end:PaymentCardValidator
