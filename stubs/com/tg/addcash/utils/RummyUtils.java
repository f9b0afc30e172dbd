// Stand-in for the add-cash SDK's helpers (com.tg.addcash, which no registry serves): the input
// checks and money formats that the container's wallet and KYC screens use.
package com.tg.addcash.utils;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class RummyUtils {
    /** The largest document upload, in KB. */
    public static final long MAX_UPLOAD_SIZE = 5 * 1024;

    private static final Pattern PAN = Pattern.compile("^[A-Z]{5}[0-9]{4}[A-Z]$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}$", Pattern.CASE_INSENSITIVE);
    private static final Pattern SPECIAL = Pattern.compile("[^A-Za-z0-9]");

    /** True when the text holds something (the callers show the value then, else a placeholder). */
    public static boolean isStringEmpty(String text) {
        return text != null && !text.trim().isEmpty() && !text.equalsIgnoreCase("null");
    }

    public static boolean isEditTextEmpty(EditText editText) {
        return editText.getText() == null || editText.getText().toString().trim().isEmpty();
    }

    public static boolean checkSpecialCharacters(String text) {
        return SPECIAL.matcher(text).find();
    }

    public static boolean isPANValid(String pan) {
        return pan != null && PAN.matcher(pan.trim().toUpperCase(Locale.US)).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /** Whole years from the first date to the second (an age). */
    public static int getDiffYears(Date from, Date to) {
        Calendar a = Calendar.getInstance();
        a.setTime(from);
        Calendar b = Calendar.getInstance();
        b.setTime(to);
        int years = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (b.get(Calendar.MONTH) < a.get(Calendar.MONTH) || (b.get(Calendar.MONTH) == a.get(Calendar.MONTH) && b.get(Calendar.DAY_OF_MONTH) < a.get(Calendar.DAY_OF_MONTH))) years--;
        return years;
    }

    /** Whole rupees with Indian digit grouping (1,00,000). */
    public static String formatBlalanceInlac(double amount) {
        String digits = String.valueOf((long) Math.abs(amount));
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            int fromEnd = digits.length() - i;
            grouped.append(digits.charAt(i));
            if (fromEnd > 1 && (fromEnd == 4 || (fromEnd > 4 && (fromEnd - 4) % 2 == 0))) {
                grouped.append(',');
            }
        }
        return (amount < 0 ? "-" : "") + grouped;
    }

    /** An amount as the deposit buttons show it: whole rupees, grouped. */
    public static String formatRupeeEntry(String amount) {
        try {
            return formatBlalanceInlac(Double.parseDouble(amount));
        } catch (NumberFormatException | NullPointerException e) {
            return amount;
        }
    }
}
