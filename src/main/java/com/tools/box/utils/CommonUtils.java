/*
 * Two unrelated helpers: an MD5 hex digest of text, and a carrier lookup for a phone number
 * through libphonenumber's carrier mapper.
 */
package com.tools.box.utils;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.Phonenumber;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Lower-case hex MD5 of the text's UTF-8 bytes, 32 characters.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger with signum 1 reads the digest as positive. The %032x format pads back
            // the leading zeros it drops, so a digest that starts with a zero byte still gives 32
            // characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The carrier of the number, in Chinese, from libphonenumber's carrier data; empty when unknown.
     */
    public static String queryOperator(Context context, String phone, int countryCode) {
        Phonenumber.PhoneNumber number = new Phonenumber.PhoneNumber();
        number.setCountryCode(countryCode);
        // phone must hold digits only and fit in a long; anything else throws
        // NumberFormatException.
        number.setNationalNumber(Long.parseLong(phone));
        return PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, Locale.CHINESE);
    }
}
