/*
 * RecyclerView adapter for a mixed list of native ads and ListDataTutorial entries, with list
 * diffs computed on its own background thread. getItemViewType maps each item to a view type,
 * onCreateViewHolder inflates the layout and holder for that type, and onBindViewHolder fills the
 * holder from the item at the same position. Ad rows go to NativeAdBinder. Tutorial rows show
 * their title and get a MultiActionClickListener built with action 1, this adapter and the item.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.actions.MultiActionClickListener;
import ads.NativeAdBinder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.keyconnect.carremote.databinding.ItemListDataTutorialBinding;
import app.vehicle.model.ListDataTutorial;

import com.jalvazo.studio.key.connect.ui.services_account.ServicesAccountItemClick;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.keyconnect.carremote.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executors;

import views.ViewLookup;

public final class ServicesAccountAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * View type for NativeAd items, while every other item uses ServicesViewHolder.VIEW_TYPE_ITEM
     * (0). The two values must stay distinct so onCreateViewHolder can tell them apart.
     */
    public static final int VIEW_TYPE_AD = 1;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder's class, not the item, picks the branch. An ad holder whose item at this
        // position is not a NativeAd is left as it was.
        boolean isAd = holder instanceof AdViewHolder;
        NativeAd ad = null;
        if (isAd) {
            Object adItem = null;
            item = getItem(position);
            if (item instanceof NativeAd) {
                ad = (NativeAd) item;
                adItem = ad;
            }
            if (adItem != null) {
                View nativeView = ((AdViewHolder) holder).view.findViewById(R.id.nativeView);
                Intrinsics.checkNotNullExpressionValue(nativeView, "holder.view.findViewById(R.id.nativeView)");
                NativeAdBinder.bind((NativeAdView) nativeView, ad);
            }
            return;
        }
        if (holder instanceof ServicesViewHolder) {
            ServicesViewHolder servicesViewHolder = (ServicesViewHolder) holder;
            Object itemObj = getItem(position);
            Intrinsics.checkNotNullExpressionValue(itemObj, "getItem(position)");
            ListDataTutorial listDataTutorial;
            // A non-tutorial item in a tutorial holder leaves the title and click listener from
            // the holder's previous binding untouched.
            if (itemObj instanceof ListDataTutorial) {
                listDataTutorial = (ListDataTutorial) itemObj;
            } else {
                listDataTutorial = null;
            }
            if (listDataTutorial != null) {
                ItemListDataTutorialBinding binding = servicesViewHolder.binding;
                // A new listener is set on every bind and replaces the one from the holder's last
                // position, so a recycled row reports the item it now shows.
                binding.rootView.setOnClickListener(new MultiActionClickListener(1, ServicesAccountAdapter.this, itemObj));
                binding.tvListDataTutorialItem.setText(listDataTutorial.title);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        // Any viewType other than 1 falls to the tutorial layout, so 0 and any unknown value both
        // get a ServicesViewHolder.
        if (viewType == VIEW_TYPE_AD) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_medium, parent, false);
            Intrinsics.checkNotNullExpressionValue(adView, "from(parent.context)\n   \u2026ad_medium, parent, false)");
            viewHolder = new AdViewHolder(adView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_data_tutorial, parent, false);
            int titleId = R.id.tvListDataTutorialItem;
            // The title TextView is looked up by id inside the inflated row. If the layout lacks
            // it, creation fails at once with the resource name in the message rather than later
            // during binding.
            TextView textView = (TextView) ViewLookup.findChildViewById(titleId, itemView);
            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(titleId)));
            }
            // The cast needs the layout's root to be a ConstraintLayout, and any other root type
            // throws ClassCastException here.
            ItemListDataTutorialBinding binding = new ItemListDataTutorialBinding((ConstraintLayout) itemView, textView);
            viewHolder = new ServicesViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = getItem(position);
        // This must agree with onCreateViewHolder: VIEW_TYPE_AD for ads, and
        // ServicesViewHolder.VIEW_TYPE_ITEM for anything else.
        return (item instanceof NativeAd ? VIEW_TYPE_AD : ServicesViewHolder.VIEW_TYPE_ITEM);
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public final View view;

        public AdViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    // List items are the same entry when their ids match; other items are compared by equality.
    public static final class AccountItemDiffCallback extends DiffUtil.ItemCallback<Object> {

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            // For example, old and new entries with the same id but a changed title count as the
            // same row. areContentsTheSame then compares the whole objects, so the row is rebound
            // in place.
            if ((oldItem instanceof ListDataTutorial) && (newItem instanceof ListDataTutorial)) {
                oldItem = ((ListDataTutorial) oldItem).id;
                newItem = ((ListDataTutorial) newItem).id;
            }
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        /**
         * Shared stateless instance that the constructor passes to the differ.
         */
        public static final AccountItemDiffCallback INSTANCE = new AccountItemDiffCallback();
    }

    public final class ServicesViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE_ITEM = 0;

        public final ItemListDataTutorialBinding binding;

        public ServicesViewHolder(ItemListDataTutorialBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public ServicesAccountAdapter(ServicesAccountItemClick servicesAccountItemClick) {
        // Each adapter creates its own single-thread executor, so lists submitted one after
        // another are diffed in turn.
        super(new AsyncDifferConfig.Builder<>(AccountItemDiffCallback.INSTANCE)
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        this.owner = servicesAccountItemClick;
    }

    public final Function1<ListDataTutorial, Unit> owner;
}
