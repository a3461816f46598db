/*
 * Converts between Date and epoch-millisecond Long so Room can store dates; a null passes through
 * as null either way.
 */
package com.obridex.androidmessaging.persistence.converter

import androidx.room.TypeConverter
import java.util.Date

class RoomConverters {
    @TypeConverter
    fun fromDate(value: Date?): Long? = value?.time

    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let { Date(it) }
}
