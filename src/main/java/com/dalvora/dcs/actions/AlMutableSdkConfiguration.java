/*
 * Holds the SDK's changeable settings, a user config and a device id, together with a fixed
 * default device id and factory interfaces that create key management and secure storage services.
 */
package com.dalvora.dcs.actions;

import java.util.UUID;

public final class AlMutableSdkConfiguration
{
    public AlImmutableConfig userConfig;
    public UUID deviceId;

    public static final UUID DEFAULT_DEVICE_ID = UUID.fromString("88888888-4444-4444-4444-CCCCCCCCCCCC");

    @FunctionalInterface
    public interface KeyManagementFactory
    {
        IAlKeyManagementService create();
    }

    @FunctionalInterface
    public interface SecureStorageFactory
    {
        IAlSecureStorageService create();
    }
}
