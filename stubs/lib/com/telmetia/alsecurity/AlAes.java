// Stands in for the maker's security library (not served): AES-CBC with a given IV.
package com.telmetia.alsecurity;

import com.telmetia.alsecurity.enums.AlPaddingType;
import com.telmetia.alsecurity.exceptions.AlSecurityException;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AlAes {

    private static final int BLOCK_SIZE = 16;

    /** With NO_PADDING the data is zero-filled to whole blocks before encryption. */
    public byte[] encrypt(SecretKeySpec key, byte[] data, AlPaddingType padding, byte[] iv) {
        byte[] input = data;
        if (padding == AlPaddingType.NO_PADDING && data.length % BLOCK_SIZE != 0) {
            input = Arrays.copyOf(data, (data.length / BLOCK_SIZE + 1) * BLOCK_SIZE);
        }
        return run(Cipher.ENCRYPT_MODE, key, input, padding, iv);
    }

    /** With NO_PADDING the zero fill stays on the result. */
    public byte[] decrypt(SecretKeySpec key, byte[] data, AlPaddingType padding, byte[] iv) {
        return run(Cipher.DECRYPT_MODE, key, data, padding, iv);
    }

    private byte[] run(int mode, SecretKeySpec key, byte[] data, AlPaddingType padding, byte[] iv) {
        String transformation = padding == AlPaddingType.NO_PADDING ? "AES/CBC/NoPadding" : "AES/CBC/PKCS5Padding";
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(mode, key, new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new AlSecurityException("AES failed: " + e.getMessage(), e);
        }
    }
}
