/*
 * Holds one lazily created instance that bundles a mutable SDK configuration, a service provider
 * and an action provider whose four enrollment factories are filled in at construction. setConfig
 * turns a caller's config into an immutable copy and stores it as the user config under the shared
 * lock. getConfig takes the same lock and builds a fresh immutable snapshot from the stored device
 * id and user config each time it is called. All three static accessors go through getInstance, so
 * whichever runs first creates the instance.
 */
package com.dalvora.dcs.actions;

import com.dalvora.dcs.enums.AlErrorCode;
import com.dalvora.dcs.enums.AlSdkEnvironment;
import com.dalvora.dcs.exceptions.AlObjects;
import com.dalvora.dcs.models.AlConfig;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

public final class AlSdkConfiguration {

    /**
     * Set on the first getInstance call; setConfig, getActionProvider and getConfig all reach it
     * through getInstance.
     */
    public static AlSdkConfiguration instance = null;
    /**
     * Serialises setConfig and getConfig, so getConfig reads the device id and user config
     * together without a setConfig running in between.
     */
    public final static ReentrantLock lock = new ReentrantLock();

    public final AlMutableSdkConfiguration config;
    public final AlServiceProvider serviceProvider;
    public final AlActionProvider actionProvider;

    public AlSdkConfiguration(final AlMutableSdkConfiguration config, final AlServiceProvider serviceProvider, final AlActionProvider actionProvider)
    {
        this.config = config;
        this.serviceProvider = serviceProvider;
        this.actionProvider = actionProvider;

        // Each new instance fills these four enrollment factories on the action provider,
        // replacing any factories it already held.
        this.actionProvider.enrollmentRegisterDeviceActionFactory = new EnrollmentRegisterDeviceActionFactory();
        this.actionProvider.enrollmentCreateAccountActionFactory = new EnrollmentCreateAccountActionFactory();
        this.actionProvider.enrollmentConnectedAccountActionFactory = new EnrollmentConnectedAccountActionFactory();
        this.actionProvider.enrollmentActionFactory = new EnrollmentActionFactory();
    }

    public static void setConfig(final AlConfig config)
    {
        // A null config fails here with code SDK_CONFIG_INVALID_CONFIG, before any lock is taken
        // or any instance is created.
        AlConfig localConfig = AlObjects.requireNonNull(config, "Config must not be null", AlErrorCode.SDK_CONFIG_INVALID_CONFIG);

        // The copy is built outside the lock; a null pin set is replaced with a new empty HashMap,
        // so the stored copy gets a map in both branches.
        final AlImmutableConfig configCopy = localConfig.getPinSet() == null ?
                new AlImmutableConfig(localConfig.getSubscriptionKey(), localConfig.getApplication(), new HashMap<>()) :
                new AlImmutableConfig(localConfig.getSubscriptionKey(), localConfig.getApplication(), localConfig.getPinSet());

        // getInstance runs while the lock is held, so the first setConfig may also create the
        // instance; finally releases the lock even if that step throws.
        lock.lock();
        try {
            AlSdkConfiguration.getInstance().config.userConfig = configCopy;
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls through this method create only one
     * instance.
     */
    public static synchronized AlSdkConfiguration getInstance() {
        if (instance == null) {
            instance = new AlSdkConfiguration(
                    new AlMutableSdkConfiguration(),
                    new AlServiceProvider(),
                    new AlActionProvider());
        }

        return instance;
    }

    public static AlActionProvider getActionProvider() {
        return getInstance().actionProvider;
    }

    /**
     * Builds a new snapshot on every call, with new digest and request tag providers each time.
     */
    public static AlImmutableSdkConfiguration getConfig() {
        final AlImmutableSdkConfiguration configCopy;
        lock.lock();
        try {
            final AlMutableSdkConfiguration source = AlSdkConfiguration.getInstance().config;
            final UUID deviceId = source.deviceId;
            // A device id that was never set (null) is replaced with DEFAULT_DEVICE_ID.
            configCopy = new AlImmutableSdkConfiguration(
                    "device",
                    "session",
                    "diversified",
                    "diversified_key",
                    deviceId == null ? AlMutableSdkConfiguration.DEFAULT_DEVICE_ID : deviceId,
                    new DigestProvider(),
                    new RequestTagProvider(),
                    AlSdkEnvironment.getCurrent(),
                    source.userConfig
            );
        }
        finally {
            lock.unlock();
        }

        return configCopy;
    }
}
