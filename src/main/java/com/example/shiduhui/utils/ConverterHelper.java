package com.example.shiduhui.utils;

import java.math.BigDecimal;

public class ConverterHelper {

    /**
     * A Number or a numeric String (a price) as BigDecimal; null or "" count as 0.
     */
    public static BigDecimal toBigDecimal(Object value) {
        String s = value == null ? "" : String.valueOf(value).trim();
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }
}
