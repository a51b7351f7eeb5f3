package com.dalvora.dcs.actions;

import com.dalvora.dcs.exceptions.AlObjects;

import io.reactivex.Single;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Decorator that stores the result in memory after it's valid (Error, Success, Complete, Dispose
 * not taken into account)
 *
 * @param <Q> the request type
 * @param <P> the response type
 */
public final class AlCacheMemoryDecorator<Q extends IAlImmutableRequestCacheable<P>, P> implements IAlActionSingleExecution<Q, P> {

    /**
     * Static, so one map is shared by every instance and every request type; cache keys must not
     * collide across them.
     */
    public static final ConcurrentHashMap<Object, Object> memoryCache = new ConcurrentHashMap<>();

    /**
     * Action wrapped by the decorator
     */
    public final IAlActionSingleExecution<Q, P> action;

    public AlCacheMemoryDecorator(final IAlActionSingleExecution<Q, P> action) {
        this.action = AlObjects.requireNonNull(action, "Action must not be null");
    }

    @Override
    public Single<P> run(final Q request) {
        // Deferred so the lookup happens on each subscription, not when run is called.
        return Single.defer(() -> {
            P cached;
            final Object cacheKey = request.getCacheKey();

            if ((cached = (P) memoryCache.get(cacheKey)) != null)
                return Single.just(cached);

            // Only successful results are stored, so a failed call leaves no entry and the next
            // call runs the action again. A null cache key makes the map throw.
            return action.run(request).doOnSuccess(result -> memoryCache.put(cacheKey, result));
        });
    }
}
