package ads;

import androidx.lifecycle.o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nb.m_2;

import ob.l_2;

import qb.d_2;

import sb.e_2;
import sb.g_2;

import xb.q_2;

import yb.h_2;
import yb.v_2;

import zb.b_2;

/**
 * Merges a list of items with a list of ads and returns a new list with ads interleaved. Neither
 * input list is changed.
 */
@e_2(c = "com.jalvazo.foxcode_framework.extension.AdvertisementKt$mergeAds$1", f = "Advertisement.kt", l = {}, m = "invokeSuspend")
public final class AdMergeContinuation extends g_2 implements q_2 {
    public List items;
    public List ads;

    // Each call builds a fresh instance, binds both lists to it and runs the body at once, so
    // calls share no state.
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        List<? extends Object> list = (List) obj;
        List<? extends Object> list2 = (List) obj2;
        d_2 continuation = (d_2) obj3;
        AdMergeContinuation mergeAds = new AdMergeContinuation(continuation);
        mergeAds.items = list;
        mergeAds.ads = list2;
        return mergeAds.t(m_2.a);
    }

    @Override
    public final Object t(Object obj) {
        o.j(obj);
        List<? extends Object> list = (List) this.items;
        List<? extends Object> list2 = (List) this.ads;
        h_2.f(list, "items");
        h_2.f(list2, "ads");
        // Works on a copy, so the caller's items list keeps its size and order.
        List arrayList = new ArrayList<>((Collection) list);
        if ((arrayList instanceof zb.a_2) && !(arrayList instanceof b_2)) {
            v_2.c(arrayList, "kotlin.collections.MutableList");
            throw null;
        }
        // With no ads the copy is returned unchanged. An items list shorter than 6 also gets no
        // ads, because index 6 is past its end.
        if (!((Collection) list2).isEmpty()) {
            // Example: 13 items get an ad at index 6 (size 14), then at 13 (size 15). Index 20
            // exceeds 15, so the loop stops. Because the bound is <=, an ad can land at the very
            // end.
            int i = 0;
            int i2 = 0;
            // Insert an ad at every seventh position, cycling through the ads.
            for (int i3 = 6; i3 <= arrayList.size(); i3 += 7) {
                if (i2 < 5) {
                    arrayList.add(i3, list2.get(i));
                    i2++;
                } else {
                    arrayList.add(i3, list2.get(i));
                }
                // Wraps back to the first ad after the last one, so fewer ads than slots are
                // reused in order.
                if (i == list2.size() - 1) {
                    i = 0;
                } else {
                    i++;
                }
            }
        }
        return l_2.o(arrayList);
    }

    public AdMergeContinuation(d_2<? super AdMergeContinuation> continuation) {
        super(3, (d_2) continuation);
    }
}
