/*
 * Declares a Dagger scope annotation, retained at runtime so it can be read by reflection.
 */
package com.telmetia.pureaccess.core.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
