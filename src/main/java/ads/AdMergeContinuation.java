/*
 * Merges a list of items with a list of ads into one read-only list in which every seventh element
 * is an ad, taking the ads in turn and starting over after the last one. invoke stores both lists
 * on a fresh instance and runs invokeSuspend straight away. The body has no suspension point, so
 * the merged list is the direct return value, and neither input list is changed.
 */
package ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.jalvazo.foxcode_framework.extension.AdvertisementKt$mergeAds$1", f = "Advertisement.kt", l = {}, m = "invokeSuspend")
public final class AdMergeContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Source items, set by invoke before invokeSuspend reads them; only a copy is modified.
    public List items;
    public List ads;

    // Each call makes a new instance bound to the given continuation, so concurrent merges share
    // no state.
    @Override
    public final Object invoke(Object itemsArg, Object adsArg, Object continuationArg) {
        List<? extends Object> itemList = (List) itemsArg;
        List<? extends Object> adList = (List) adsArg;
        Continuation continuation = (Continuation) continuationArg;
        AdMergeContinuation mergeAds = new AdMergeContinuation(continuation);
        mergeAds.items = itemList;
        mergeAds.ads = adList;
        return mergeAds.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure; invoke always passes Unit, so this passes.
        ResultKt.throwOnFailure(result);
        List<? extends Object> itemList = this.items;
        List<? extends Object> adList = this.ads;
        // Fails at once if invoke was handed a null list, before any copying.
        Intrinsics.checkNotNullParameter(itemList, "items");
        Intrinsics.checkNotNullParameter(adList, "ads");
        // Works on a copy so the caller's item list keeps its contents.
        List arrayList = new ArrayList<>(itemList);
        if ((arrayList instanceof KMappedMarker) && !(arrayList instanceof KMutableList)) {
            TypeIntrinsics.throwCce(arrayList, "kotlin.collections.MutableList");
            throw null;
        }
        // With no ads the copy comes back unchanged; this also keeps adList.get(0) from running on
        // an empty list.
        if (!adList.isEmpty()) {
            // The loop bound re-reads the growing size. With 12 items and ads [A, B], A goes in at
            // 6 (size 13). Position 13 then equals the size, so B is appended (size 14), and 20 >
            // 14 ends the loop. Fewer than six items get no ad, and exactly six get one ad at the
            // end.
            int adIndex = 0;
            int placed = 0;
            // Insert an ad at every seventh position, cycling through the ads.
            for (int position = 6; position <= arrayList.size(); position += 7) {
                if (placed < 5) {
                    arrayList.add(position, adList.get(adIndex));
                    placed++;
                } else {
                    arrayList.add(position, adList.get(adIndex));
                }
                // Wraps after the last ad, so with two ads the indices run 0, 1, 0, 1.
                if (adIndex == adList.size() - 1) {
                    adIndex = 0;
                } else {
                    adIndex++;
                }
            }
        }
        // Returns a read-only snapshot of the merged list.
        return CollectionsKt.toList(arrayList);
    }

    // Arity 3 matches invoke's two lists plus the continuation.
    public AdMergeContinuation(Continuation<? super AdMergeContinuation> continuation) {
        super(3, (Continuation) continuation);
    }
}
