/*
 * Callbacks for audits read in batches, each with the count remaining before it, plus a completion
 * with the batch count, and deletion.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.core.exception.BleException

interface IAlBleAuditsListener {

    fun onReadAuditsBatch(device: IAlBleDevice?, auditsBatch: String, auditsRemainingBeforeThisBatch: Int)

    fun onReadAuditsComplete(device: IAlBleDevice?, auditsBatchCount: Int, except: BleException?)

    fun onDeleteAudits(device: IAlBleDevice?, except: BleException?)
}
