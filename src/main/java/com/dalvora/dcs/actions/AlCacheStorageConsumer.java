/*
 * Writes each successful result to the decorator's storage service under the request's cache key;
 * AlCacheStorageDecorator hands an instance to doOnSuccess, so only emitted values are stored.
 */
package com.dalvora.dcs.actions;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

public final class AlCacheStorageConsumer<T extends Serializable> implements Consumer<T> {
    public final AlCacheStorageDecorator<?, T> decorator;
    public final IAlImmutableRequestCacheable<T> cacheable;

    public AlCacheStorageConsumer(final AlCacheStorageDecorator<?, T> decorator, final IAlImmutableRequestCacheable<T> cacheable) {
        this.decorator = decorator;
        this.cacheable = cacheable;
    }

    @Override
    public void accept(final T data) {
        // An exception thrown by store escapes doOnSuccess, which RxJava turns into an error of
        // the stream.
        decorator.storageService.store(cacheable.getCacheKey(), data);
    }
}
