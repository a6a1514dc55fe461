/*
 * Immutable holder for a single payInfo string, empty unless supplied.
 */
package com.sylenor.xiaodong.data

data class Pay(

    val payInfo : String = ""

)
