/*
 * Holds role names as string constants, plus a check for whether a role is one of the two resident
 * roles.
 */
package com.telmetia.pureaccess.core.datarepository.model

class UserRole {

    companion object {
        const val ADMINISTRATOR: String = "Administrator"
        const val RESIDENT: String = "Resident"
        const val RESIDENT_NFC: String = "Resident with NFC"
        const val HUMAN_RESOURCES: String = "Human Resources"
        const val OPERATOR: String = "Operator"
        const val INTEGRATOR: String = "Integrator"
        const val CUSTOM: String = "Custom"

        /**
         * Exact, case-sensitive match: "Resident with NFC" gives true, while "resident" or
         * "Administrator" give false.
         */
        fun isResident(role: String): Boolean {
            return role in arrayOf(RESIDENT, RESIDENT_NFC)
        }
    }

}
