/*
 * Pairs a drawable id and text with a navigation action id.
 */
package com.sylenor.xiaodong.data

import com.sylenor.xiaodong.R

data class Mode(

    val icon: Int = R.drawable.normal,

    val text: String = "",

    val navigate : Int = R.id.action_mainFragment_to_MainFragment
)
