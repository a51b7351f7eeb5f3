package com.dalvora.dcs.actions;

import com.dalvora.dcs.enums.AlErrorCode;
import com.dalvora.dcs.exceptions.AlObjects;

import io.reactivex.Single;

import java.io.Serializable;

/**
 * Decorator that stores the result in storage after it's valid (Error, Success, Complete, Dispose
 * not taken into account)
 *
 * @param <Q> the request type
 * @param <P> the response type
 */
public final class AlCacheStorageDecorator<Q extends IAlImmutableRequestCacheable<P>, P extends Serializable> implements IAlActionSingleExecution<Q, P> {

    /**
     * Action wrapped by the decorator
     */
    public final IAlActionSingleExecution<Q, P> action;

    /**
     * The storage service which stores the result
     */
    public final IAlStorageService storageService;

    /**
     * The storage service is looked up once, at construction, so the SDK service provider must
     * already supply it.
     */
    public AlCacheStorageDecorator(final IAlActionSingleExecution<Q, P> action) {
        this.action = AlObjects.requireNonNull(action, "Action must not be null", AlErrorCode.SDK_NULL_VALUE_ERROR);
        storageService = AlObjects.requireNonNull(
                AlSdkConfiguration.getInstance().serviceProvider.locateService(IAlStorageService.class),
                "Storage service must not be null",
                AlErrorCode.SDK_NULL_VALUE_ERROR
        );
    }

    @Override
    public Single<P> run(final Q request) {
        // Deferred so each subscription runs the wrapped action again. The result is written to
        // storage only on success, and an exception from the write turns that success into an
        // error.
        return Single.defer(() ->
                action.run(request).doOnSuccess(new AlCacheStorageConsumer<>(this, request))
        );
    }
}
