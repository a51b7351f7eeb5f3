package com.dalvora.dcs.actions

/**
 * Part of each configuration snapshot; the hub client asks nothing of it.
 */
class DigestProvider
