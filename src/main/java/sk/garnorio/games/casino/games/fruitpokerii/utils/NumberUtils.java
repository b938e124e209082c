/*
 * Formats whole numbers in groups of three digits split by a space, for example 1234567 as 1 234
 * 567.
 */
package sk.garnorio.games.casino.games.fruitpokerii.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {

    private static DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);

    static {
        // formatovanie cisiel zo skupinami po troch
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
        // Replaces the US comma grouping separator; digits and minus sign stay as in the US
        // format.
        symbols.setGroupingSeparator(' ');
        df.setDecimalFormatSymbols(symbols);
    }

    /**
     * Formatovanie cisiel oddelene medzerami po tisicoch
     */
    public static String formatNumber(long l){
        return df.format(l);
    }

}
