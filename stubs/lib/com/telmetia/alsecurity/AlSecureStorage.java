// Stands in for the maker's security library (not served): string values kept AES-encrypted in
// private SharedPreferences.
package com.telmetia.alsecurity;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.telmetia.alsecurity.exceptions.AlSecurityException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AlSecureStorage {

    private static final String PREFERENCES = "al_secure_storage";
    private static final String KEY_ENTRY = "al_secure_storage_key";
    private static final int IV_LENGTH = 12;

    private final SharedPreferences preferences;

    public AlSecureStorage(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The key-management service chooses where the maker's library keeps its key; this stand-in keeps
     * one generated key in the same private preferences for every caller.
     */
    public AlSecureStorage(Context context, Object keyManagement) {
        this(context);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void store(String key, String data) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] stored = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, stored, IV_LENGTH, sealed.length);
            preferences.edit().putString(key, Base64.encodeToString(stored, Base64.NO_WRAP)).apply();
        } catch (GeneralSecurityException e) {
            throw new AlSecurityException("Could not store " + key, e);
        }
    }

    /** @throws AlSecurityException when nothing is stored under the key or it cannot be decrypted */
    public String retrieve(String key) {
        String stored = preferences.getString(key, null);
        if (stored == null) {
            throw new AlSecurityException("Nothing stored under " + key);
        }
        try {
            byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), new GCMParameterSpec(128, bytes, 0, IV_LENGTH));
            return new String(cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new AlSecurityException("Could not read " + key, e);
        }
    }

    private synchronized SecretKeySpec secretKey() throws GeneralSecurityException {
        String encoded = preferences.getString(KEY_ENTRY, null);
        if (encoded == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            encoded = Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
            preferences.edit().putString(KEY_ENTRY, encoded).commit();
        }
        return new SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), "AES");
    }
}
