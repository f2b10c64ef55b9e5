/*
 * Supplies menu data (kind 0) or a position (kind 1) for a TextToolbarController. Each is built
 * inside controller.snapshotObserver.d with its own label and scope, and the result is captured
 * through a lateinit local. Kind 1 delegates to a kind-2 instance, and any other kind maps the
 * zero offset of the current coordinates through factory.
 */
package ui.menu

import A.X0_2
import X0.v_2

class ActionMenuSupplier(
  val owner: TextToolbarController,
  val factory: U.e_2,
  val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val controller = owner
        val state = controller.dataScope
        val builder = X0_2(24, factory)
        lateinit var result: Q.c_2
        controller.snapshotObserver.d("dataBuilder", state) {
          result = builder.invoke() as Q.c_2
        }
        return result
      }

      1 -> {
        val controller = owner
        val state = controller.positionerScope
        val positioner = ActionMenuSupplier(controller, factory, 2)
        lateinit var result: F0.c_2
        controller.snapshotObserver.d("positioner", state) {
          result = positioner.invoke() as F0.c_2
        }
        return result
      }

      else -> {
        val coordinates = owner.coordinatesProvider.invoke() as v_2
        return factory.X(coordinates).i(coordinates.O(0L))
      }
    }
  }
}
