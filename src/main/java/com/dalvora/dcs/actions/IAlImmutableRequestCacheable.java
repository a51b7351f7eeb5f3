/*
 * Exposes the response class and cache key of a cacheable request.
 */
package com.dalvora.dcs.actions;

public interface IAlImmutableRequestCacheable<P> extends IAlRequestCacheable {

    Class<P> getResponseType();

    String getCacheKey();
}
