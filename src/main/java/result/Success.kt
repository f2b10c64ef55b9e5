package result

/**
 * The outcome of a data-layer call that returned [data].
 */
class Success<out T>(@JvmField val data: T) : Result<T>() {
    override fun equals(other: Any?): Boolean = other is Success<*> && data == other.data

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "Success(data=$data)"
}
