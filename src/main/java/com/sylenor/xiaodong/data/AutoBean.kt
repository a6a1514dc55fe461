/*
 * Holds a single token string, empty by default.
 */
package com.sylenor.xiaodong.data

data class AutoBean(
    val token: String = ""
)
