/*
 * Declares converting an event and sending a request for a response.
 */
package app.backend.transport;

import com.google.android.datatransport.runtime.EventInternal;

public interface BackendApi {

   EventInternal convert(EventInternal event);


   BackendResponse send(BackendRequest request);
}
