package app.db.dao

import tr.ralsavex.data.local.db.dto.MapDTO
import tr.ralsavex.data.local.db.dto.PlanDTO

class DeleteEntityAdapter(private val id: Int) : R3.c_2<Any>() {

   /**
    * Id 0 deletes a pin and every other id deletes a plan, matched only by its key column.
    */
   override fun b(): String = when (id) {
      0 -> "DELETE FROM `pin_items` WHERE `pin_id` = ?"
      else -> "DELETE FROM `todo_items` WHERE `plan_id` = ?"
   }

   override fun a(statement: b4.c_2, entity: Any) {
      when (id) {
         0 -> statement.A(1, (entity as MapDTO).pinId)
         else -> statement.A(1, (entity as PlanDTO).planId)
      }
   }
}
