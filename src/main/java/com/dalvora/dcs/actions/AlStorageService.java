/*
 * Stores and reads serializable values as JSON strings in secure storage, keyed by string. Each
 * call asks AlSdkConfiguration for a snapshot twice, once for the context and once for the key
 * management, and builds a new secure storage object from them, so a config set through setConfig
 * is used from the next call on. Security and JSON translation failures are rethrown as the
 * unchecked storage exception.
 */
package com.dalvora.dcs.actions;

import com.telmetia.alsecurity.AlSecureStorage;
import com.telmetia.alsecurity.exceptions.AlSecurityException;
import com.telmetia.altranslation.AlJsonUtility;
import com.telmetia.altranslation.utility.AlTranslationComponentException;
import com.dalvora.dcs.enums.AlErrorCode;
import com.dalvora.dcs.exceptions.AlObjects;
import com.dalvora.dcs.exceptions.AlStorageException;

import java.io.Serializable;

public final class AlStorageService implements IAlStorageService {


    public AlStorageService() {}

    @Override
    public final boolean contains(String key) {
        // A null key is rejected with code SDK_STORAGE_ERROR before secure storage is touched.
        AlObjects.requireNonNull(key, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);
        return new AlSecureStorage(
                AlSdkConfiguration.getConfig().getContext(),
                AlSdkConfiguration.getConfig().getKeyManagement()).contains(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Serializable retrieve(Class resultType, String key) {
        AlObjects.requireNonNull(key, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);
        try {

            String contents = new AlSecureStorage(
                    AlSdkConfiguration.getConfig().getContext(),
                    AlSdkConfiguration.getConfig().getKeyManagement()).retrieve(key);

            // The stored JSON is parsed into resultType and then cast; a parsed value that is not
            // Serializable fails the cast with a ClassCastException, which the catch below does
            // not wrap.
            return (Serializable) new AlJsonUtility().fromJson(contents, resultType);
        }
        catch (AlSecurityException | AlTranslationComponentException e) {
            // Wrapping keeps the original cause and turns both checked failures into a runtime
            // exception with code SDK_STORAGE_ERROR and the default storage message.
            throw new AlStorageException(e);
        }
    }

    @Override
    public final <T extends Serializable> void store(String key, T data) {
        AlObjects.requireNonNull(key, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);
        try {

            final AlJsonUtility jsonUtility = new AlJsonUtility();

            new AlSecureStorage(
                    AlSdkConfiguration.getConfig().getContext(),
                    AlSdkConfiguration.getConfig().getKeyManagement()).store(key, jsonUtility.toJson(data));
        }
        catch (AlSecurityException | AlTranslationComponentException e) {
            throw new AlStorageException(e);
        }
    }
}
