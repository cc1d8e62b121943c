package state

/**
 * State of a request as the screens show it: Unknown before the first request, Loading while it
 * runs, then Success with its value or Failure (also named Error) with what went wrong.
 */
sealed class ConnectState<out T> {
    object Unknown : ConnectState<Nothing>()

    class Loading(@JvmField val progress: Int = 0) : ConnectState<Nothing>()

    open class Failure(@JvmField val error: Throwable) : ConnectState<Nothing>()

    class Error(error: Throwable) : Failure(error)

    class Success<out T>(@JvmField val value: T) : ConnectState<T>()
}
