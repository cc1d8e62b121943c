package storage

import android.content.Context

/**
 * The app's local storage, bound to its context.
 */
class LocalStorage(val context: Context)
