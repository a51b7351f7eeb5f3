package com.telmetia.pureaccess.core.datarepository

/**
 * Item variant holding only a title, which defaults to an empty string.
 */
class Header(var title: String = "") : Item()
