/*
 * Titled item with a mutable selection flag that starts unselected.
 */
package com.sylenor.xiaodong.data

data class DefaultModel(
    val title: String,
    var isSelected: Boolean = false
)
