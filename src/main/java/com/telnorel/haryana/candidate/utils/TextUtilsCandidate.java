package com.telnorel.haryana.candidate.utils;

public class TextUtilsCandidate {

    /**
     * The separator of a date text: its first character that is not a digit, so "05-03-1990"
     * gives "-". A text of digits alone gives "-".
     */
    public static String getRegexSplitter(String text) {
        for (char c : text.toCharArray()) {
            if (!Character.isDigit(c)) {
                return String.valueOf(c);
            }
        }
        return "-";
    }
}
