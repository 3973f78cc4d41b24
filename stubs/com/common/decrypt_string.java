/*
 * Stand-in for the string obfuscator's runtime. The code hides its own strings as number arrays;
 * this stand-in decodes none of them: it returns the numbers it is given as text, unchanged, so
 * equal arrays give equal strings.
 */
package com.common;

import java.util.Arrays;

public final class decrypt_string {
    private decrypt_string() {
    }

    public static String decrypt(int[] encoded) {
        return Arrays.toString(encoded);
    }
}
