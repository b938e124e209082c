/*
 * Number-to-text helpers and the superwin amount; formatNumber groups digits in US style with a
 * space, so 1234567 becomes 1 234 567.
 */
package sk.garnorio.games.casino.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {
    private static DecimalFormat df;
    static {
        df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        df.setDecimalFormatSymbols(symbols);
    }

    public static String formatNumber(long number) {
        return df.format(number);
    }

    /**
     * Multiplies by 32 and keeps the leading digit, then doubles and keeps the leading digit
     * again. It doubles once more when that amount exceeds 32 times the value by less than a third
     * of it. For 100: 3200 becomes 3000, then 6000, the excess of 2800 is not below 1066, so 6000.
     * For 5: 160 becomes 100, then 200, the excess of 40 is below 53, so 400.
     */
    public static long getSuperwin(long ofValue) {
        long coefficient = ofValue;
        coefficient = coefficient * 32;
        long third = coefficient / 3;
        coefficient = getRoundedDown(coefficient);
        coefficient = coefficient * 2;
        coefficient = getRoundedDown(coefficient);
        long diff = coefficient - ofValue * 32;
        if (diff < third) {
            coefficient *= 2;
        }
        return coefficient;
    }

    /**
     * Zeroes every digit after the first, so 3456 gives 3000; the minus sign is not counted, so
     * -3456 gives -3000.
     */
    private static long getRoundedDown(long value) {
        int order = Long.toString(value).length() - 1;
        if (Long.signum(value) < 0) {
            order--;
        }
        String number = "1";
        for (int i = 0; i < order; i++) {
            number += "0";
        }
        long divider = Long.parseLong(number);
        long roundedDown = value / divider;
        roundedDown *= divider;
        return roundedDown;
    }

    /**
     * Pads values below 10 with a leading zero, so 7 becomes 07.
     */
    public static String get2digit(long num) {
        if (num < 10) {
            return "0" + num;
        }
        return String.valueOf(num);
    }
}
