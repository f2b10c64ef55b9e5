/*
 * Runs one write on a connection through the DAO's adapters: id 0 deletes the pin, any other id
 * inserts it; the result is Unit.
 */
package app.db.dao

import tr.ralsavex.data.local.db.dto.MapDTO

class MapDtoWriteAction(private val dao: MapDaoImpl, private val dto: MapDTO, private val id: Int) : (Any?) -> Any {

   override fun invoke(p0: Any?): Any {
      val connection = p0 as androidx.sqlite.SQLiteConnection
      if (id != 0) {
         dao.insertAdapter.insert(connection, dto)
      } else {
         dao.deleteAdapter.handle(connection, dto)
      }

      return Unit
   }
}
