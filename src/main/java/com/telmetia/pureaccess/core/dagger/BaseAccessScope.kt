package com.telmetia.pureaccess.core.dagger

import javax.inject.Scope

/**
 * Scope annotation for objects that live as long as the component using this scope.
 * When this scope is used with a provides method in a dagger module, it will be ensured
 * that the method will only be executed once during the lifecycle of
 * the associated component.
 */
@Scope
annotation class BaseAccessScope
