package tr.ralsavex.exception

class EmptyTodoException(errorId: Int) : BaseException(errorId)
