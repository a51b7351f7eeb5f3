package com.telmetia.pureaccess.core.datarepository

/**
 * Sealed, so a when over Item can cover every subclass without an else branch.
 */
sealed class Item
