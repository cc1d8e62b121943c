package ads.network;

import app.model.FoxApp;
import app.model.TrackingRequest;

import java.util.List;

import qb.d_2;

import xd.a_2;
import xd.f_2;
import xd.o;
import xd.t_2;
import xd.y;

public interface ApiService {

    /**
     * The URL is supplied by the caller on every call, and the result arrives through the
     * continuation as a list of FoxApp.
     */
    @f_2
    Object fetchAdGroups(
            @y String url,
            @t_2("storeAppId") String storeAppId,
            d_2<? super List<FoxApp>> continuation
    );

    /**
     * The URL is given per call, and the TrackingRequest travels with it.
     */
    @o
    Object sendAdEvent(
            @y String url,
            @a_2 TrackingRequest request,
            d_2<Object> continuation
    );
}
