/*
 * Shows one RecyclerView list of native ads and DataCompatible brand entries. Lists given to
 * ListAdapter are diffed off the main thread with AdDiffCallback. getItemViewType sorts each
 * position into an ad row or a brand row, and onCreateViewHolder inflates the matching layout and
 * holder for it. onBindViewHolder then fills the row, passing ads to NativeAdBinder and setting
 * the brand text on brand rows. The view type numbers and the two holder classes must stay matched
 * across these three methods.
 */
package ads.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import ads.NativeAdBinder;

import app.vehicle.model.DataCompatible;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.keyconnect.carremote.R;

import com.keyconnect.carremote.databinding.ItemCompatibleBinding;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import views.ViewLookup;

/**
 * One list mixes native ads and compatible-brand entries. Items that are NativeAd get view type 1,
 * and all others get 0.
 */
public final class AdListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Tells DiffUtil which old and new entries are the same row and whether that row must be
     * rebound; one static instance serves every adapter config.
     */
    public static final class AdDiffCallback extends DiffUtil.ItemCallback<Object> {
        public static final AdDiffCallback DIFF_CALLBACK = new AdDiffCallback();

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Full equality decides rebinding, so a brand entry with the same brand that is not
            // equal as a whole stays in place and is bound again; Intrinsics.areEqual treats two
            // nulls as equal and a single null as unequal.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        // Compatible entries count as the same item when their brand matches
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            if ((oldItem instanceof DataCompatible) && (newItem instanceof DataCompatible)) {
                DataCompatible oldCompatible = (DataCompatible) oldItem;
                DataCompatible newCompatible = (DataCompatible) newItem;
                // Swapping the items for their brands lets the check below compare brands: an old
                // and a new entry that both have brand "A" count as one row even when they are
                // different objects.
                oldItem = oldCompatible.brand;
                newItem = newCompatible.brand;
            }
            // Any other pair, including an ad against a brand entry, is matched by plain equality.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();

    public AdListAdapter() {
        // Passing a config rather than a bare callback is what puts diffing on DIFF_EXECUTOR.
        super(createConfig());
    }

    private static AsyncDifferConfig<Object> createConfig() {
        AsyncDifferConfig.Builder<Object> builder = new AsyncDifferConfig.Builder<>(AdDiffCallback.DIFF_CALLBACK);
        // Diffs are computed on one background thread that the adapters share, so successive list
        // updates are diffed in order.
        builder.setBackgroundThreadExecutor(DIFF_EXECUTOR);
        return builder.build();
    }

    /**
     * Holds the inflated ad row, and the ad view inside it is looked up again on each bind.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public AdViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the brand text view without a lookup.
     */
    public final class CompatibleViewHolder extends RecyclerView.ViewHolder {
        public final ItemCompatibleBinding binding;
        public CompatibleViewHolder(ItemCompatibleBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = getItem(position);
        return item instanceof NativeAd ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NativeAd nativeAd;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder's class picks the branch, so this relies on onCreateViewHolder having built
        // the matching holder for the item's view type.
        if (holder instanceof AdViewHolder) {
            Object item = getItem(position);
            // An ad holder whose item is not a NativeAd is left unbound.
            if (item instanceof NativeAd) {
                nativeAd = (NativeAd) item;
            } else {
                nativeAd = null;
            }
            NativeAd ad = nativeAd;
            if (ad != null) {
                // The ad layout must hold a NativeAdView with id nativeView, or the cast below
                // fails.
                View nativeView = ((AdViewHolder) holder).view.findViewById(R.id.nativeView);
                Intrinsics.checkNotNullExpressionValue(nativeView, "holder.view.findViewById(R.id.nativeView)");
                NativeAdBinder.bind((NativeAdView) nativeView, ad);
            }
        } else if (holder instanceof CompatibleViewHolder) {
            Object compatible = getItem(position);
            // A null item fails this check with an exception before any type test.
            Intrinsics.checkNotNullExpressionValue(compatible, "getItem(position)");
            // Items that are not DataCompatible leave the text unchanged.
            if ((compatible instanceof DataCompatible ? (DataCompatible) compatible : null) != null) {
                ((CompatibleViewHolder) holder).binding.tvCompatibleItem.setText(((DataCompatible) compatible).brand);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every type other than 1 gets a brand row, so a new view type needs its own branch here.
        if (viewType == 1) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_medium, parent, false);
            Intrinsics.checkNotNullExpressionValue(adView, "from(parent.context)\n   \u2026ad_medium, parent, false)");
            viewHolder = new AdViewHolder(adView);
        } else {
            View compatibleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compatible, parent, false);
            int id = R.id.tvCompatibleItem;
            // The brand text view must exist inside the inflated row, or no binding can be built.
            TextView textView = (TextView) ViewLookup.findChildViewById(R.id.tvCompatibleItem, compatibleView);
            if (textView != null) {
                // The row's root view must be a ConstraintLayout, or this cast throws.
                ItemCompatibleBinding binding = new ItemCompatibleBinding((ConstraintLayout) compatibleView, textView);
                viewHolder = new CompatibleViewHolder(binding);
            } else {
                // The message names the missing view by its full resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(compatibleView.getResources().getResourceName(id)));
            }
        }
        return viewHolder;
    }
}
