package api

/**
 * The backend's answer to a lock command, also carried in the body of its HTTP errors: status is
 * "success" when the vehicle took the command, and message is the text to show.
 */
class CommandResponse(@JvmField val status: String, @JvmField val message: String)
