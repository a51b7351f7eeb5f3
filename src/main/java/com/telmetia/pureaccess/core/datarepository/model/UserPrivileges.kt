package com.telmetia.pureaccess.core.datarepository.model

/**
 * What the signed-in user may reach. [value] is what travels in intents (extra "TABS_TO_SHOW").
 */
enum class UserPrivileges(val value: Int) {
    NONE(0),
    DEVICES(1),
    MY_ACCESS(2),
    MY_ACCESS_OFFLINE(3),
    ALL(4);

    companion object {
        /** Throws for a value no entry carries. */
        fun from(value: Int): UserPrivileges = entries.first { it.value == value }

        fun hasMyAccess(privileges: UserPrivileges): Boolean =
            privileges == MY_ACCESS || privileges == ALL
    }
}
