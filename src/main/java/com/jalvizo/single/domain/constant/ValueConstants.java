package com.jalvizo.single.domain.constant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Fixed picker values and today's date in the formats the screens use. The dates are computed
 * once, when the class loads, like ConstantMethods.CURRENT_DATE.
 */
public class ValueConstants {

    /**
     * Today as "dd-MMM-yyyy", e.g. "05-Mar-2024", the format ConstantMethods.CURRENT_DATE and the
     * booking date picker use.
     */
    public static final String CURRENT_DATE = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());

    /**
     * Today as "yyyy-MM-dd"; a time "HH:mm" is appended to make the waiter call's timestamp.
     */
    public static final String CURRENT_DATE_FOR_TABLE = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Party sizes offered by the table booking's person picker.
     */
    public static final int[] SELECT_PERSON = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    /**
     * Card expiry months; the first entry is the unchosen placeholder.
     */
    public static final String[] EXPIRE_MONTHS = {"Select month", "01", "02", "03", "04", "05", "06",
            "07", "08", "09", "10", "11", "12"};

    /**
     * Card expiry years from this year on; the first entry is the unchosen placeholder.
     */
    public static final String[] EXPIRE_YEARS = expireYears(15);

    /**
     * Card types as FirstTimePaymentActivity maps them to payment method ids; the first entry is
     * the unchosen placeholder.
     */
    public static final String[] CARD_TYPE_UPDATE = {"Select Card Type", "Visa Deposit", "Master Card Credit",
            "Master Card Debit", "Visa Debit", "Maestro", "AMEX", "Diners"};

    private static String[] expireYears(int count) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String[] years = new String[count + 1];
        years[0] = "Select year";
        for (int i = 0; i < count; i++) {
            years[i + 1] = String.valueOf(year + i);
        }
        return years;
    }
}
