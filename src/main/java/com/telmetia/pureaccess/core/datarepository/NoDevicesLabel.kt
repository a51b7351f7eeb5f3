package com.telmetia.pureaccess.core.datarepository

/**
 * Item variant holding only label text, which defaults to an empty string.
 */
class NoDevicesLabel(var labelText: String = "") : Item()
