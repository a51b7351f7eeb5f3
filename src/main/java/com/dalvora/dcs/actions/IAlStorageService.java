/*
 * Key-based storage of serializable values: check whether a key exists, read a value back as a
 * given class, and write a value.
 */
package com.dalvora.dcs.actions;

import java.io.Serializable;

public interface IAlStorageService {

    // Contains Method
    boolean contains(final String key);

    // Get Methods
    @SuppressWarnings("unchecked")
    Serializable retrieve(final Class resultType, final String key);

    // Update Methods
    <T extends Serializable>void store(final String key, final T data);
}
