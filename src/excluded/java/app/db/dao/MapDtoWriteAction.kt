package app.db.dao

import tr.ralsavex.data.local.db.dto.MapDTO

class MapDtoWriteAction(private val dao: MapDaoImpl, private val dto: MapDTO, private val id: Int) : (Any?) -> Any {

   override fun invoke(p0: Any?): Any {
      val connection = p0 as b4.a_2
      // Any nonzero id inserts and only 0 deletes, the reverse of PlanDtoWriteAction.
      if (id != 0) {
         dao.insertAdapter.f(connection, dto)
      } else {
         dao.deleteAdapter.e(connection, dto)
      }

      return Unit
   }
}
