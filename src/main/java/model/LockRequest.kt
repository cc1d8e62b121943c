package model

/**
 * Body of a lock command for POST vehicles/{id}/security: value is "LOCK" or "UNLOCK".
 */
data class LockRequest(val value: String)
