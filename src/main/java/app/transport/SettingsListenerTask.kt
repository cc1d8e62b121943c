@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transport

import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

/** Tells the connection's listener of the settings its peer now has. */
class SettingsListenerTask(
    name: String,
    val connection: Http2Connection,
    val settings: Settings
) : Task(name, true) {
    override fun runOnce(): Long {
        connection.listener.onSettings(connection, settings)
        return -1L
    }
}
