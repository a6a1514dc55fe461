/*
 * Holds four float edge values, each defaulting to zero.
 */
package com.sylenor.xiaodong.data

data class Ponit(
    val top: Float = 0F,
    val bottom: Float = 0F,
    val left: Float = 0F,
    val right:Float = 0F
)
