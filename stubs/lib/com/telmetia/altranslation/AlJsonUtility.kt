// Stands in for the maker's translation library (not served): objects to JSON and back, on Gson.
package com.telmetia.altranslation

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telmetia.altranslation.utility.AlTranslationComponentException

private val gson = Gson()

class AlJsonUtility {

    fun toJson(data: Any?): String = gson.toJson(data)

    fun <T> fromJson(json: String?, type: Class<T>): T {
        try {
            return gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            throw AlTranslationComponentException("Could not read JSON as ${type.name}", e)
        }
    }
}

fun Any.toJson(): String = AlJsonUtility().toJson(this)
