package com.telmetia.pureaccess.devices.utility

import android.content.Context
import com.telmetia.alsecurity.AlSecureStorage
import com.telmetia.altranslation.toJson
import com.telmetia.pureaccess.core.network.model.accesspoint.WifiCmsh
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.google.gson.Gson
import com.google.gson.JsonParseException
import org.json.JSONException

/**
 * There is one instance per process, obtained through getInstance, because the constructor is
 * private.
 */
class SecureStorage private constructor(context: Context) {

    private val alSecureStorage = AlSecureStorage(context)

    /**
     * Retrieves the string data associated with the given key from the secure storage.
     * @param key The key under which the data is stored.
     * @return The string data associated with the given key.
     */
    fun retrieve(key: String): String = alSecureStorage.retrieve(key)

    /**
     * Stores the specified data associated with the given key in the secure storage.
     * @param key The key under which the data will be stored.
     * @param data The data to be stored.
     */
    fun store(key: String, data: String) = alSecureStorage.store(key, data)

    /**
     * Stores information about a Wi-Fi network in the secure storage list under the given key.
     * @param key    The key under which the list of Wi-Fi networks will be stored.
     * @param network The Wi-Fi network information to be stored.
     */
    fun storeWifiNetwork(key: String, network: WifiCmsh) {
        // Check if the key does not exist in alSecureStorage
        if (alSecureStorage.contains(key) == false) {
            // If the key doesn't exist, initialize the list with the provided network and store it
            store(key, listOf(network).toJson())
        } else {
            // If the key exists, retrieve the existing list, add the new network, and store it
            val networkList = retrieveWifiNetworks(key)
            // No duplicate check is made, so storing the same network twice keeps both entries.
            networkList.add(network)
            // Overwrites the whole stored list under the key with the extended one.
            store(key, networkList.toJson())
        }
    }

    /**
     * Stores a list of Wi-Fi networks in the secure storage under the given key.
     * @param key      The key under which the list of Wi-Fi networks will be stored.
     * @param networks The list of Wi-Fi networks to be stored.
     */
    fun storeWifiNetworks(
        key: String,
        networks: List<WifiCmsh>
    ) = store(key, networks.toJson())

    /**
     * Retrieves a list of Wi-Fi networks associated with the given key from the secure storage.
     * @param key The key under which the list of Wi-Fi networks is stored.
     * @return A mutable list of Wi-Fi networks.
     */
    fun retrieveWifiNetworks(key: String): MutableList<WifiCmsh> {
        return try {
            val networks = retrieve(key)
            // The stored value is a JSON array. It is copied into a mutable list so callers such
            // as storeWifiNetwork can append to it.
            Gson().fromJson(networks, Array<WifiCmsh>::class.java).toMutableList()
        } catch (jsonException: JSONException) {
            // Returns an empty list instead of throwing. storeWifiNetwork then stores a list
            // holding only the new network.
            ZentraLogger.e(null, "Error coverting from JSON", jsonException)
            mutableListOf()
        } catch (jsonException: JsonParseException) {
            ZentraLogger.e(null, "Error coverting from JSON", jsonException)
            mutableListOf()
        }
    }

    companion object {
        /**
         * Volatile makes an instance written under the lock visible to threads that read it
         * without the lock.
         */
        @Volatile
        private var instance: SecureStorage? = null

        /**
         * The first check avoids locking once the instance exists. The second check, inside the
         * lock, stops two threads from both constructing one. Only the first caller's Context is
         * used; later ones are ignored.
         */
        fun getInstance(context: Context): SecureStorage =
            instance ?: synchronized(this) {
                instance ?: SecureStorage(context).also {
                    instance = it
                }
            }
    }
}
