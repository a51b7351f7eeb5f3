/*
 * Item variant describing one door by model, name, serial number and range flag.
 */
package com.telmetia.pureaccess.core.datarepository

class DoorInfo(
    var model: String = "",
    var name: String = "",
    var serialNum: String = "",
    var inRange: Boolean = false
) : Item()
