package com.dalvora.dcs.actions;

import io.reactivex.Single;

/**
 * Represents an action whose result is delivered as a single event.
 * @param <Q> the request type
 * @param <P> the response type
 */
@FunctionalInterface
public interface IAlActionSingleExecution<Q, P> extends IAlAction<Q, Single<P>> {

    /**
     * Executes an action and returns the result as a single event.
     * @param request the actions request parameters
     * @return the result of the action's execution.
     */
    @Override
    Single<P> run(final Q request);
}
