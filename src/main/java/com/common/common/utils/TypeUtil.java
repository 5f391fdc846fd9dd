package com.common.common.utils;

public class TypeUtil {
    // Returns defValue when the text is null or no number.
    public static long parseLong(String value, long defValue) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
