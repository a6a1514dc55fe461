/*
 * Room entity holding one nullable nextKey per articleType in remote_keys.
 */
package com.sylenor.xiaodong.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "remote_keys")
data class RemoteKey(
    @PrimaryKey
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    val articleType: String,
    val nextKey: Int?
)
