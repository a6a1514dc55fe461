package util;

import java.util.regex.Pattern;

/**
 * Input checks for the login form.
 */
public final class CodecUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private CodecUtils() {
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. Null is not a number. */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
