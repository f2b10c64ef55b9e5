/*
 * Maps each validation error to the string resource shown for it.
 */
package tr.ralsavex.exception

import tr.ralsavex.R

enum class ExceptionMessages(val stringId: Int) {
    EmptyPlanTitle(R.string.plan_empty_title),
    EmptyTodo(R.string.todo_empty_content)
}
