package tr.ralsavex.entity

import android.graphics.Bitmap
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.UUID
import tr.ralsavex.util.decodeFromBase64

/**
 * A saved pin of the old maps screen (table pin_items): title, detail, coordinates and a base64
 * screenshot of the map, read back as a bitmap through snapShot.
 */
@Entity(tableName = "pin_items")
data class MapDTO(
    @ColumnInfo(name = "pin_title")
    var title: String?,
    @ColumnInfo(name = "pin_detail")
    var detail: String?,
    @ColumnInfo(name = "pin_latitude")
    var pinLatitude: Double,
    @ColumnInfo(name = "pin_longitude")
    var pinLongitude: Double,
    @ColumnInfo(name = "pin_snapshot")
    var screenShot: String?
) {
    @PrimaryKey
    @ColumnInfo(name = "pin_id")
    var pinId: String? = UUID.randomUUID().toString()

    @ColumnInfo(name = "pin_create_date")
    var pinCreateDate: Long = System.currentTimeMillis()

    @get:Ignore
    val snapShot: Bitmap?
        get() = screenShot?.decodeFromBase64()
}
