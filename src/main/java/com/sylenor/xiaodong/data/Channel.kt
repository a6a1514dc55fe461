/*
 * Channel entry whose type and description default to empty, with a mutable price.
 */
package com.sylenor.xiaodong.data

data class Channel(
    val type: String = "",
    val desc: String = "",
    var price: String
)
