/*
 * Callbacks for writing a database file and for server-driven database updates that report an
 * error code, status, message and progress.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.core.exception.BleException

interface IAlBleDatabaseListener {

    fun onWriteDatabaseFile(device: IAlBleDevice?, except: BleException?)

    fun onUpdateDatabaseFromServer(device: IAlBleDevice?, errorCode: Int, status: AlOperationStatus, message: String?, progress: Int)

}
