package com.dalvora.dcs.actions

/**
 * Product of AlMutableSdkConfiguration.SecureStorageFactory; nothing creates or calls one.
 */
interface IAlSecureStorageService
