package com.dalvora.dcs.actions

/**
 * Part of each configuration snapshot; the hub client tags its requests itself.
 */
class RequestTagProvider
