/*
 * Immutable holder for one order id string that defaults to empty.
 */
package com.sylenor.xiaodong.data

data class Order(

    val orderId : String = ""
)
