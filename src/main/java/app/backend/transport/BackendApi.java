package app.backend.transport;

/**
 * Converts single events and sends batched requests, returning the backend's status and the wait
 * before the next request.
 */
public interface BackendApi {

   o5.a_2 convert(o5.f_2 event);

   BackendResponse send(BackendRequest request);
}
