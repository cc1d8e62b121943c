package app.backend.transport;

/**
 * A backend's answer: its status (1 OK, 2 transient error, 3 fatal error, 4 invalid payload) and the
 * wait before the next request.
 */
public abstract class AbstractBackendResponse {

   public abstract int status();

   public abstract long nextRequestWaitMillis();
}
