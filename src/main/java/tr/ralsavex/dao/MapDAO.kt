package tr.ralsavex.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.ralsavex.entity.MapDTO

/**
 * Pins of the old maps screen (table pin_items); MapDAO_Impl is its generated form.
 */
@Dao
interface MapDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPin(pin: MapDTO)

    @Delete
    fun deletePin(pin: MapDTO)

    @Query("DELETE FROM pin_items")
    fun deleteAll()

    @Query("SELECT * from pin_items ORDER BY pin_create_date DESC")
    fun getAllPins(): LiveData<List<MapDTO>>
}
