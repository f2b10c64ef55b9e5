package app.db.dao

import tr.ralsavex.data.local.db.dto.PlanDTO

class PlanDtoWriteAction(private val dao: PlanDaoImpl, private val dto: PlanDTO, private val id: Int) : (Any?) -> Any {

   override fun invoke(p0: Any?): Any {
      val connection = p0 as b4.a_2
      // Here a nonzero id deletes and 0 inserts, the opposite of MapDtoWriteAction.
      if (id != 0) {
         dao.deleteAdapter.e(connection, dto)
      } else {
         dao.insertAdapter.f(connection, dto)
      }

      return Unit
   }
}
