package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.y;

import app.actions.MultiActionClickListener;
import ads.NativeAdBinder;
import com.google.android.gms.ads.nativead.NativeAd;
import app.databinding.ItemListDataTutorialBinding;
import app.vehicle.model.ListDataTutorial;

import com.jalvazo.studio.key.connect.ui.services_account.ServicesAccountItemClick;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.keyconnect.carremote.R;

import nb.m_2;

import xb.l_2;

import java.util.concurrent.Executors;

import yb.h_2;

/**
 * Shows a mixed list of NativeAdItem entries and ListDataTutorial rows. View type 1 means an ad; 0
 * means anything else.
 */
public final class ServicesAccountAdapter extends y<Object, RecyclerView.d0_2> {

    public static final int VIEW_TYPE_AD = 1;

    @Override
    public final void onBindViewHolder(RecyclerView.d0_2 holder, int position) {
        Object item;
        h_2.f(holder, "holder");
        // An ad holder bound to a non-ad item is left as it is. The method still returns, so it
        // never falls through to the item branch.
        boolean isAd = holder instanceof AdViewHolder;
        NativeAd ad = null;
        if (isAd) {
            Object adItem = null;
            item = a(position);
            if (item instanceof NativeAd) {
                ad = (NativeAd) item;
                adItem = ad;
            }
            if (adItem != null) {
                View nativeView = ((AdViewHolder) holder).view.findViewById(R.id.nativeView);
                h_2.e(nativeView, "holder.view.findViewById(R.id.nativeView)");
                NativeAdBinder.bind((NativeAdView) nativeView, ad);
            }
            return;
        }
        if (holder instanceof ServicesViewHolder) {
            ServicesViewHolder servicesViewHolder = (ServicesViewHolder) holder;
            Object itemObj = a(position);
            h_2.e(itemObj, "getItem(position)");
            ListDataTutorial listDataTutorial;
            if (itemObj instanceof ListDataTutorial) {
                listDataTutorial = (ListDataTutorial) itemObj;
            } else {
                listDataTutorial = null;
            }
            // Any other item type leaves the holder unbound. The click listener is set on every
            // bind because holders are recycled and must not keep the previous item.
            if (listDataTutorial != null) {
                ItemListDataTutorialBinding binding = servicesViewHolder.binding;
                binding.rootView.setOnClickListener(new MultiActionClickListener(1, ServicesAccountAdapter.this, itemObj));
                ListDataTutorial data = (ListDataTutorial) itemObj;
                binding.tvListDataTutorialItem.setText(data.title);
                m_2 unit = m_2.a;
            }
        }
    }

    @Override
    public final RecyclerView.d0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        h_2.f(parent, "parent");
        RecyclerView.d0_2 viewHolder;
        // Any view type other than VIEW_TYPE_AD gets the tutorial layout, so a new view type needs
        // its own branch here.
        if (viewType == VIEW_TYPE_AD) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_medium, parent, false);
            h_2.e(adView, "from(parent.context)\n   \u2026ad_medium, parent, false)");
            viewHolder = new AdViewHolder(adView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_data_tutorial, parent, false);
            int titleId = R.id.tvListDataTutorialItem;
            TextView textView = (TextView) ba.h_2.f(titleId, itemView);
            // A layout without the title view fails at creation with the resource name, not later
            // at bind time.
            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(titleId)));
            }
            ItemListDataTutorialBinding binding = new ItemListDataTutorialBinding((ConstraintLayout) itemView, textView);
            viewHolder = new ServicesViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = a(position);
        // This must agree with onCreateViewHolder: 1 for ads, and 0 matches
        // ServicesViewHolder.VIEW_TYPE_ITEM.
        return (item instanceof NativeAd ? VIEW_TYPE_AD : 0);
    }

    public final class AdViewHolder extends RecyclerView.d0_2 {

        public final View view;

        public AdViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    // List items are the same entry when their ids match; other items are compared by equality.
    public static final class AccountItemDiffCallback extends r_2.d_2<Object> {

        @Override
        public final boolean a(Object oldItem, Object newItem) {
            if ((oldItem instanceof ListDataTutorial) && (newItem instanceof ListDataTutorial)) {
                oldItem = ((ListDataTutorial) oldItem).id;
                newItem = ((ListDataTutorial) newItem).id;
            }
            return h_2.a(oldItem, newItem);
        }

        /**
         * Content equality compares whole items, so an item with the same id but unequal fields
         * counts as changed content.
         */
        @Override
        public final boolean b(Object oldItem, Object newItem) {
            return h_2.a(oldItem, newItem);
        }

        public static final AccountItemDiffCallback INSTANCE = new AccountItemDiffCallback();
    }

    public final class ServicesViewHolder extends RecyclerView.d0_2 {

        public static final int VIEW_TYPE_ITEM = 0;

        public final ItemListDataTutorialBinding binding;

        public ServicesViewHolder(ItemListDataTutorialBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public ServicesAccountAdapter(ServicesAccountItemClick servicesAccountItemClick) {
        // Each adapter builds its own single-thread executor and passes it, together with the diff
        // callback, in the config handed to super.
        c_2.a_2 configBuilder = new c_2.a_2(AccountItemDiffCallback.INSTANCE);
        configBuilder.a = Executors.newSingleThreadExecutor();
        super(configBuilder.a());
        this.owner = servicesAccountItemClick;
    }

    public final l_2<ListDataTutorial, m_2> owner;
}
