/*
 * One checklist entry in a plan: its text, a done flag that starts false, and a check that throws
 * on empty text.
 */
package tr.ralsavex.entity

import tr.ralsavex.exception.EmptyTodoException
import tr.ralsavex.exception.ExceptionMessages

data class TodoDTO(
    var todo: String
) {
    var isDone: Boolean = false

    fun isValid(): Boolean {
        if (todo.isEmpty()) throw EmptyTodoException(ExceptionMessages.EmptyTodo.stringId)
        else return true
    }
}
