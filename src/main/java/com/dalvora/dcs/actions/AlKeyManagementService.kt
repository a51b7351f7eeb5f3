package com.dalvora.dcs.actions

/**
 * The key of this SDK's secure storage, named by the configuration's device key alias.
 */
class AlKeyManagementService(override val keyAlias: String) : IAlKeyManagementService
