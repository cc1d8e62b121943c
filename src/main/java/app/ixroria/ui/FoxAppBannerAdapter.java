/*
 * Adapts a list of image URLs for the banner in FoxAppAdsDialog: each page is an item layout
 * holding one image view, filled by Glide from the URL at that page's position.
 */
package app.ixroria.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.keyconnect.carremote.R;
import com.youth.banner.adapter.BannerAdapter;

import com.keyconnect.carremote.databinding.BannerAdItemBinding;

import java.util.List;

import views.ViewLookup;

public final class FoxAppBannerAdapter
        extends BannerAdapter<String, FoxAppBannerAdapter.BannerViewHolder> {

    /**
     * The same list given to the base class; onBindView reads URLs from here by position.
     */
    public final List<String> items;

    public FoxAppBannerAdapter(List<String> items) {
        super(items);
        this.items = items;
    }

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final BannerAdItemBinding binding;

        public BannerViewHolder(BannerAdItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, since the banner's RecyclerView attaches each item
        // itself.
        View view = LayoutInflater.from(parent != null ? parent.getContext() : null)
                .inflate(R.layout.item_banner_ad_fox_app, parent, false);
        AppCompatImageView ivBanner = (AppCompatImageView) ViewLookup.findChildViewById(R.id.iv_banner, view);
        // Without iv_banner the item cannot be bound, so creation fails with the resource name of
        // that ID.
        if (ivBanner == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.iv_banner));
            throw new NullPointerException(message);
        }
        BannerAdItemBinding binding = new BannerAdItemBinding((ConstraintLayout) view, ivBanner);
        return new BannerViewHolder(binding);
    }

    @Override
    public final void onBindView(
            BannerViewHolder holder,
            String data,
            int position,
            int size
    ) {
        // A null holder binds nothing. The URL comes from items at position rather than from the
        // data argument, so position must be an index into the constructor's list.
        if (holder != null) {
            String banner = items.get(position);
            Context context = holder.itemView.getContext();
            RequestManager requestManager = Glide.get(context).getRequestManagerRetriever().get(context);
            requestManager.asDrawable()
                    .load(banner)
                    .into(holder.binding.ivBanner);
        }
    }

}
