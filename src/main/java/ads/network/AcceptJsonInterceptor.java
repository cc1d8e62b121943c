package ads.network;

import kc.c0_2;
import kc.t_2;
import kc.y;

import pc.f_2;

/**
 * Every request passing through here is rebuilt with an Accept value of application/json.
 */
public final class AcceptJsonInterceptor implements t_2 {
    @Override
    public final c0_2 a(f_2 chain) {
        y request = chain.e;
        request.getClass();
        y.a_2 builder = new y.a_2(request);
        builder.b("Accept", "application/json");
        return chain.c(builder.a());
    }
}
