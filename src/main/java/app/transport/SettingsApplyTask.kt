package app.transport

import app.tasks.QueuedTask
import java.io.IOException

class SettingsApplyTask(
    name: String,
    val connection: MultiplexedConnection.FrameReaderLoop,
    val settings: FrameSettings
) : QueuedTask(name, true) {
    val mergeWithCurrent = false

    override fun runTask(): Long {
        val tt = connection.owner
        // add settings to the existing ones
        val mergeWith = this.mergeWithCurrent
        var resultSettings = this.settings
        var delta = 0L
        var notifyStreams: Array<MultiplexedStream>? = null
        // Lock order is the frame writer, then the connection. Holding the writer lock through the
        // write keeps the frames sent in the same order as the peerSettings updates.
        synchronized(tt.frameWriter) {
            synchronized(tt) {
                val oldSettings = tt.peerSettings
                // With mergeWith false, a fresh object takes the old settings and then the new
                // ones.
                if (!mergeWith) {
                    resultSettings = FrameSettings()
                    resultSettings.merge(oldSettings)
                    resultSettings.merge(settings)
                }
                // The delta can be negative. For example, a window going from 65535 to 131070
                // gives +65535.
                delta = resultSettings.initialWindowSize().toLong() - oldSettings.initialWindowSize()
                if (delta != 0L && tt.streams.isNotEmpty()) {
                    notifyStreams = tt.streams.values.toTypedArray()
                }
                tt.peerSettings = resultSettings
                tt.listenerQueue.schedule(SettingsListenerTask(" onSettings" + tt.connectionName, tt, resultSettings), 0L)
            }
            try {
                tt.frameWriter.applySettings(resultSettings)
            } catch (ioe: IOException) {
                tt.failConnection(ioe)
            }
        }
        // Apply the delta to the affected streams
        val streams = notifyStreams
        if (streams != null) {
            for (stream in streams) {
                synchronized(stream) {
                    stream.writeBytesMaximum += delta
                    if (delta > 0) {
                        // Only a growing window wakes waiting writers.
                        stream.notifyAll()
                    }
                }
            }
        }
        return -1L
    }
}
