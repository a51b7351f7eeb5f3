// Stands in for the mobile-access SDK (com.telmetia.accesssdk): a lock found by a search.
package com.telmetia.accesssdk.interfaces

interface IAlAccessDevice
