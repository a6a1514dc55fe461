/*
 * Immutable holder for four string fields, each defaulting to empty.
 */
package com.sylenor.xiaodong.data

data class LogoutBean(

    val mobile : String = "",
    val consumeDays : String = "",
    val applyTime : String = "",
    val canncelTime : String = ""

)
