/*
 * Hashes a string with SHA-1 or SHA-256 and returns the digest as lowercase hex, two characters
 * per byte: 40 for SHA-1, 64 for SHA-256.
 */
package com.belritra.demoapp.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Crypto {
    /**
     * Throws so the class cannot be instantiated, even reflectively.
     */
    private Crypto() {
        throw new IllegalStateException("Utility class");
    }

    public static String sha1(String src) throws NoSuchAlgorithmException {
        return hash(src, "SHA-1");
    }

    public static String sha256(String src) throws NoSuchAlgorithmException {
        return hash(src, "SHA-256");
    }

    private static String hash(String src, String type) throws NoSuchAlgorithmException {
        MessageDigest algorithm = MessageDigest.getInstance(type);
        // ISO-8859-1 maps each character to one byte; characters outside it are replaced, not
        // rejected.
        byte[] srcBytes = src.getBytes(StandardCharsets.ISO_8859_1);
        algorithm.update(srcBytes, 0, srcBytes.length);
        return convertToHex(algorithm.digest());
    }

    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte datum : data) {
            // The byte is sign-extended to int, so the mask keeps only the high nibble: 0xAB (-85)
            // gives 10, written 'a'.
            int halfbyte = (datum >>> 4) & 0x0F;
            int two_halfs = 0;
            do {
                if ((0 <= halfbyte) && (halfbyte <= 9)) {
                    buf.append((char) ('0' + halfbyte));
                } else {
                    buf.append((char) ('a' + (halfbyte - 10)));
                }
                halfbyte = datum & 0x0F;
            } while (two_halfs++ < 1);
        }
        return buf.toString();
    }
}
