package ads.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.y;

import ads.NativeAdBinder;

import app.vehicle.model.DataCompatible;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.keyconnect.carremote.R;

import databinding.ItemCompatibleBinding;

import java.util.concurrent.Executors;

import nb.m_2;

import yb.h_2;

/**
 * One list mixes native ads and compatible-brand entries. Items that are l6.b_2 get view type 1,
 * and all others get 0.
 */
public final class AdListAdapter extends y<Object, RecyclerView.d0_2> {

    public static final class AdDiffCallback extends r_2.d_2<Object> {
        public static final AdDiffCallback DIFF_CALLBACK = new AdDiffCallback();

        @Override
        public final boolean b(Object oldItem, Object newItem) {
            // Contents are the same only when the two items are equal as whole objects.
            return h_2.a(oldItem, newItem);
        }

        // Compatible entries count as the same item when their brand matches
        @Override
        public final boolean a(Object oldItem, Object newItem) {
            // Any other pair of types, including an ad against a brand entry, is compared by plain
            // equality.
            if ((oldItem instanceof DataCompatible) && (newItem instanceof DataCompatible)) {
                DataCompatible oldCompatible = (DataCompatible) oldItem;
                DataCompatible newCompatible = (DataCompatible) newItem;
                oldItem = oldCompatible.brand;
                newItem = newCompatible.brand;
            }
            return h_2.a(oldItem, newItem);
        }
    }

    public AdListAdapter() {
        super(createConfig());
    }

    private static c_2<Object> createConfig() {
        c_2.a_2<Object> builder = new c_2.a_2<>(AdDiffCallback.DIFF_CALLBACK);
        // Diffs are computed on one background thread per adapter, so successive list updates are
        // diffed in order.
        builder.a = Executors.newSingleThreadExecutor();
        return builder.a();
    }

    public final class AdViewHolder extends RecyclerView.d0_2 {
        public final View view;
        public AdViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public final class CompatibleViewHolder extends RecyclerView.d0_2 {
        public final ItemCompatibleBinding binding;
        public CompatibleViewHolder(ItemCompatibleBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = a(position);
        return item instanceof l6.b_2 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.d0_2 holder, int position) {
        l6.b_2 nativeAd;
        h_2.f(holder, "holder");
        if (holder instanceof AdViewHolder) {
            Object item = a(position);
            // If an item of any other type lands here, the holder is left unbound.
            if (item instanceof l6.b_2) {
                nativeAd = (l6.b_2) item;
            } else {
                nativeAd = null;
            }
            l6.b_2 ad = nativeAd;
            if (ad != null) {
                View nativeView = ((AdViewHolder) holder).view.findViewById(R.id.nativeView);
                h_2.e(nativeView, "holder.view.findViewById(R.id.nativeView)");
                // The item_ad_medium layout must have nativeView as a NativeAdView, or this cast
                // throws.
                NativeAdBinder.bind((NativeAdView) nativeView, ad);
            }
        } else if (holder instanceof CompatibleViewHolder) {
            Object compatible = a(position);
            h_2.e(compatible, "getItem(position)");
            // A non-DataCompatible item leaves the text as it was.
            if ((compatible instanceof DataCompatible ? (DataCompatible) compatible : null) != null) {
                ((CompatibleViewHolder) holder).binding.tvCompatibleItem.setText(((DataCompatible) compatible).brand);
                m_2 unit = m_2.a;
            }
        }
    }

    @Override
    public final RecyclerView.d0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.d0_2 viewHolder;
        h_2.f(parent, "parent");
        // Every view type other than 1 gets the compatible-entry layout.
        if (viewType == 1) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_medium, parent, false);
            h_2.e(adView, "from(parent.context)\n   \u2026ad_medium, parent, false)");
            viewHolder = new AdViewHolder(adView);
        } else {
            View compatibleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compatible, parent, false);
            int id = R.id.tvCompatibleItem;
            // If the layout lacks tvCompatibleItem, creation fails with a NullPointerException
            // that names the missing resource.
            TextView textView = (TextView) ba.h_2.f(R.id.tvCompatibleItem, compatibleView);
            if (textView != null) {
                ItemCompatibleBinding binding = new ItemCompatibleBinding((ConstraintLayout) compatibleView, textView);
                viewHolder = new CompatibleViewHolder(binding);
            } else {
                String str = "Missing required view with ID: ";
                throw new NullPointerException(str.concat(compatibleView.getResources().getResourceName(id)));
            }
        }
        return viewHolder;
    }
}
