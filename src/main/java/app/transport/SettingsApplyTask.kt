/*
 * Applies a settings frame from the peer to an OkHttp HTTP/2 connection as a one-shot queued task.
 * Reflective extensions reach the reader's outer connection, its settings listener queue and its
 * failure routine. runOnce combines the old peer settings with the frame under the writer and
 * connection locks, then schedules the listener and sends the acknowledgement. Outside those
 * locks, it then shifts each open stream's send window by the change in initial window size.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.transport

import okhttp3.internal.concurrent.Task as QueuedTask
import java.io.IOException
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.Http2Connection as MultiplexedConnection
import okhttp3.internal.http2.Http2Stream as MultiplexedStream
import okhttp3.internal.http2.Settings as FrameSettings
import okhttp3.internal.notifyAll

// OkHttp keeps these members of a connection private; they are reached as its own classes reach them.
val MultiplexedConnection.ReaderRunnable.owner: MultiplexedConnection
    get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as MultiplexedConnection
/**
 * Looked up by name and invoked statically, with the connection as its argument.
 */
val MultiplexedConnection.listenerQueue: TaskQueue
    get() = MultiplexedConnection::class.java.getMethod("access\$getSettingsListenerQueue\$p", MultiplexedConnection::class.java).invoke(null, this) as TaskQueue
fun MultiplexedConnection.failConnection(e: IOException) {
    MultiplexedConnection::class.java.getMethod("access\$failConnection", MultiplexedConnection::class.java, IOException::class.java).invoke(null, this, e)
}

class SettingsApplyTask(
    name: String,
    val connection: MultiplexedConnection.ReaderRunnable,
    val settings: FrameSettings
) : QueuedTask(name, true) {
    /**
     * Fixed at false, so runOnce always builds a fresh Settings from the old values plus the new
     * frame.
     */
    val mergeWithCurrent = false

    /**
     * Returns -1 so the queue does not run the task again.
     */
    override fun runOnce(): Long {
        val owner = connection.owner
        // add settings to the existing ones
        val mergeWith = this.mergeWithCurrent
        var resultSettings = this.settings
        var delta = 0L
        var notifyStreams: Array<MultiplexedStream>? = null
        // The writer lock is held across the settings swap and the acknowledgement, so no other
        // frame is written between them.
        synchronized(owner.writer) {
            synchronized(owner) {
                val oldSettings = owner.peerSettings
                if (!mergeWith) {
                    resultSettings = FrameSettings()
                    resultSettings.merge(oldSettings)
                    resultSettings.merge(settings)
                }
                // Example: old window 65535 and new window 131070 give a delta of 65535. A frame
                // that leaves the window unset keeps the old value and gives 0.
                delta = resultSettings.initialWindowSize.toLong() - oldSettings.initialWindowSize
                if (delta != 0L && owner.streams.isNotEmpty()) {
                    // Snapshot of the streams, so that the windows can be adjusted after the
                    // connection lock is released.
                    notifyStreams = owner.streams.values.toTypedArray()
                }
                owner.peerSettings = resultSettings
                // The listener runs later on its own queue, not under these locks.
                owner.listenerQueue.schedule(SettingsListenerTask(" onSettings" + owner.connectionName, owner, resultSettings), 0L)
            }
            try {
                owner.writer.applyAndAckSettings(resultSettings)

            } catch (ioe: IOException) {
                // A failed write tears the connection down rather than letting the exception leave
                // the task.
                owner.failConnection(ioe)
            }
        }
        // Apply the delta to the affected streams
        val streams = notifyStreams
        // Null when the delta is zero or no stream is open.
        if (streams != null) {
            for (stream in streams) {
                synchronized(stream) {
                    // A negative delta shrinks the window, and only growth wakes writers.
                    stream.writeBytesMaximum += delta
                    if (delta > 0) {
                        // Wakes threads waiting on this stream's monitor so they see the larger
                        // window.
                        stream.notifyAll()
                    }
                }
            }
        }
        return -1L
    }
}
