package ui.menu

import A2.M_2
import A2.b0
import android.os.Looper
import android.view.ActionMode

/**
 * Shows the floating text action mode, waits until the menu session completes and
 * then hides it again, posting to the view's thread where needed.
 */
class ActionModeCoroutine(
  val owner: TextToolbarController,
  val factory: U.e_2,
) : suspend () -> Unit {
  override suspend fun invoke() {
    val controller = owner
    val textToolbarState = controller.snapshotObserver
    val view = controller.view
    val scope = MenuSession()
    val basePopulator = TextActionMenuPopulator(
      scope,
      ActionMenuSupplier(controller, factory, 0),
      ActionMenuSupplier(controller, factory, 1),
      view,
    )
    val transform = controller.menuTransform
    val populator = transform?.invoke(basePopulator) as TextActionMenuPopulator? ?: basePopulator
    // startActionMode must run on the view's thread, so other threads post a runnable that is
    // stored on the controller for removal.
    if (Looper.myLooper() != view.handler?.looper) {
      val showRunnable = b0(
        controller,
        populator,
        scope,
        3,
      ).also { controller.showRunnable = it }
      view.post(showRunnable)
    } else {
      // A null action mode returns before the try, so there is no wait and no cleanup.
      controller.actionMode = view.startActionMode(FloatingActionModeCallback(populator), ActionMode.TYPE_FLOATING)
        ?: return
    }
    try {
      // The finally block also runs when the wait is cancelled.
      scope.completion.i()
    } finally {
      textToolbarState.a()
      if (Looper.myLooper() != view.handler?.looper) {
        val hideRunnable = controller.hideRunnable ?: M_2(
          14,
          controller,
        ).also { controller.hideRunnable = it }
        view.post(hideRunnable)
      } else {
        controller.actionMode?.finish()
        controller.actionMode = null
      }
      // A show that was posted but has not yet run is removed, so it cannot appear after the hide.
      controller.showRunnable?.let {
        view.removeCallbacks(it)
      }
    }
  }
}
