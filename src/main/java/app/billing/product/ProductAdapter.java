/*
 * Binds a list of ProductItem purchase options into RecyclerView rows inflated from
 * item_iap_product. onCreateViewHolder inflates a row, checks that all seven required child views
 * exist and wraps them in a ProductBinding held by ProductViewHolder. onBindViewHolder then fills
 * the texts, popular badge, top margin, price and colors from the item at that position. A tap on
 * a row goes through a ProductClickListener built at bind time, which passes the item and its
 * position to onItemClick. The rows shown are whatever the items field holds, and it starts empty.
 */
package app.billing.product;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import util.AppHelpers;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.jalvazo.foxcode_framework.billing.view.SelectedIndexListener;
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.keyconnect.carremote.R;

import com.keyconnect.carremote.databinding.ProductBinding;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import enums.EnumOrdinals;

import kotlin.jvm.functions.Function2;

import product.ProductItem;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import java.time.Period;

public final class ProductAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Called with the tapped item and its adapter position; the Unit return carries no value.
     */
    public final Function2<ProductItem, Integer, Unit> onItemClick;
    /**
     * Starts as an empty list, so getItemCount is 0 until the field is replaced; onBindViewHolder
     * indexes it directly by position.
     */
    public List<ProductItem> items = CollectionsKt.emptyList();

    // Maps product type ordinals to the cases of the switch in onBindViewHolder.
    public static final class ButtonTypeMap {

        /**
         * Indexed by EnumOrdinals.ordinal of a product type; a value of 1 selects the lifetime
         * branch and any other value falls to default.
         */
        public static final int[] CASES;

        static {
            // One slot per value from EnumOrdinals.values(2); only slot 0 is set to 1, so every
            // other index keeps Java's default 0 and binds as a subscription.
            int[] map = new int[EnumOrdinals.values(2).length];
            map[0] = 1;
            CASES = map;
        }
    }

    /**
     * The activity serves as the Context for inflation, strings, colors and drawables, and the
     * listener is stored as the click callback.
     */
    public ProductAdapter(SubscriptionActivity context, SelectedIndexListener onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.context);
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params are resolved against it.
        View inflate = from.inflate(R.layout.item_iap_product, viewGroup, false);
        // missingId is advanced before each lookup, so when a child is absent the exception below
        // names that first missing view.
        int missingId = R.id.clContent;
        ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clContent);
        if (clContent != null) {
            missingId = R.id.clPrice;
            ConstraintLayout clPrice = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clPrice);
            if (clPrice != null) {
                missingId = R.id.imgPopular;
                ImageView imgPopular = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgPopular);
                if (imgPopular != null) {
                    missingId = R.id.tvDesc;
                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDesc);
                    if (tvDesc != null) {
                        missingId = R.id.tvPer;
                        TextView tvPer = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPer);
                        if (tvPer != null) {
                            missingId = R.id.tvPrice;
                            TextView tvPrice = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPrice);
                            if (tvPrice != null) {
                                missingId = R.id.tvTime;
                                TextView tvTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTime);
                                if (tvTime != null) {
                                    ProductBinding productBinding = new ProductBinding((ConstraintLayout) inflate, clContent, clPrice, imgPopular, tvDesc, tvPer, tvPrice, tvTime);
                                    return new ProductViewHolder(productBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the message carries the resource
        // name of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        ProductItem productItem = this.items.get(position);
        ProductBinding productBinding = productViewHolder.binding;
        // A new listener is set on every bind, replacing the one from the row's previous item, and
        // it records the position passed to this bind.
        productBinding.root.setOnClickListener(new ProductClickListener(this, productItem, position));
        // For example, an item whose type index is 0 reads CASES[0] = 1 and gets the lifetime
        // texts, while an index of 1 reads 0 and takes default.
        switch (ButtonTypeMap.CASES[EnumOrdinals.ordinal(productItem.type)]) {
            case 1:
                productBinding.tvPer.setText(this.context.getString(R.string.lifetime));
                productBinding.tvTime.setText(this.context.getString(R.string.onetime_payment));
                productBinding.tvDesc.setText(this.context.getString(R.string.save_20));
                break;
            default:
                TextView tvPer = productBinding.tvPer;
                Context context = this.context;
                Object[] perArgs = new Object[1];
                SkuDetails details = productItem.skuDetails;
                // With no SkuDetails the period is null and the unit stays empty, so per_s is
                // formatted with an empty string.
                String period = details != null ? details.b.optString("subscriptionPeriod") : null;
                String periodUnit = "";
                if (period != null) {
                    // The hash comparison only narrows the candidates and equals still decides, so
                    // text with a matching hash but different content leaves the unit empty. Only
                    // one-week, one-month and one-year periods get a unit; any other period, such
                    // as P3M, leaves it empty.
                    int hashCode = period.hashCode();
                    if (hashCode == 78476) {
                        if (period.equals("P1M")) {
                            periodUnit = "month";
                        }
                    } else if (hashCode == 78486) {
                        if (period.equals("P1W")) {
                            periodUnit = "week";
                        }
                    } else if (hashCode == 78488 && period.equals("P1Y")) {
                        periodUnit = "year";
                    }
                }
                perArgs[0] = periodUnit;
                tvPer.setText(context.getString(R.string.per_s, perArgs));
                TextView tvTime = productBinding.tvTime;
                SkuDetails timeDetails = productItem.skuDetails;
                // Same period lookup as above, mapped to capitalised labels for tvTime instead of
                // lowercase units.
                String timePeriod = timeDetails != null ? timeDetails.b.optString("subscriptionPeriod") : null;
                String periodLabel = "";
                if (timePeriod != null) {
                    int timeHash = timePeriod.hashCode();
                    if (timeHash == 78476) {
                        if (timePeriod.equals("P1M")) {
                            periodLabel = "Monthly";
                        }
                    } else if (timeHash == 78486) {
                        if (timePeriod.equals("P1W")) {
                            periodLabel = "Weekly";
                        }
                    } else if (timeHash == 78488 && timePeriod.equals("P1Y")) {
                        periodLabel = "Yearly";
                    }
                }
                // Unrecognised or absent periods set an empty label, so a recycled row never keeps
                // a stale one.
                tvTime.setText(periodLabel);
                productBinding.tvDesc.setText(this.context.getString(R.string.cancel_anytime));
                break;
        }
        ConstraintLayout constraintLayout = productBinding.clContent;
        int margin = 0;
        // Runs after the switch, so for a popular item the free-trial text overwrites the tvDesc
        // set above.
        if (productItem.isPopular()) {
            productBinding.imgPopular.setVisibility(View.VISIBLE);
            TextView tvDesc = productBinding.tvDesc;
            Context context = this.context;
            Object[] trialArgs = new Object[1];
            SkuDetails skuDetails = productItem.skuDetails;
            // The trial count is the days component of the parsed ISO-8601 period: P3D gives 3 and
            // P1W gives 7, while P1M gives 0 because months are not converted to days. An absent
            // SkuDetails or an empty trial string also gives 0.
            trialArgs[0] = String.valueOf((skuDetails == null || skuDetails.b.optString("freeTrialPeriod").length() <= 0) ? 0 : Period.parse(skuDetails.b.optString("freeTrialPeriod")).getDays());
            tvDesc.setText(context.getString(R.string.free_trial, trialArgs));
            // For example, 14dp on a density of 3.0 gives
            // 42 px, truncated to an int.
            margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, Resources.getSystem().getDisplayMetrics());
        } else {
            // Keeps margin at 0 and hides the badge so a recycled row does not keep the popular
            // styling.
            productBinding.imgPopular.setVisibility(View.GONE);
        }
        // Applied in both cases so the top margin is reset to 0 for non-popular rows.
        AppHelpers.setTopMargin(constraintLayout, margin);
        SkuDetails priceDetails = productItem.skuDetails;
        // The price text is shown as stored; with no SkuDetails the view receives null.
        productBinding.tvPrice.setText(priceDetails != null ? priceDetails.b.optString("price") : null);
        // The selected and unselected branches each set every style property, because a recycled
        // holder keeps whatever the previous bind left.
        if (productItem.selected) {
            productBinding.tvPrice.setTextSize(20.0f);
            productBinding.tvPrice.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            productBinding.tvPer.setTextColor(ContextCompat.getColor(this.context, R.color.colorNeutral2));
            productBinding.tvTime.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            productBinding.tvDesc.setTextColor(ContextCompat.getColor(this.context, R.color.colorNeutral2));
            constraintLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_item_selected));
            productBinding.clPrice.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_price));
            // Returns early so the unselected styling below never runs for a selected item.
            return;
        }
        productBinding.tvPrice.setTextSize(16.0f);
        productBinding.tvPrice.setTextColor(ContextCompat.getColor(this.context, R.color.colorSecondary));
        productBinding.tvPer.setTextColor(ContextCompat.getColor(this.context, R.color.textSecondary));
        productBinding.tvTime.setTextColor(ContextCompat.getColor(this.context, R.color.colorSecondary));
        productBinding.tvDesc.setTextColor(ContextCompat.getColor(this.context, R.color.colorAccent));
        constraintLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_item));
        // Clearing the price background undoes bg_price left by an earlier selected bind.
        productBinding.clPrice.setBackground((Drawable) null);
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the child views found once in onCreateViewHolder, so binding does no view lookups.
         */
        public final ProductBinding binding;

        public ProductViewHolder(ProductBinding productBinding) {
            super(productBinding.root);
            this.binding = productBinding;
        }
    }
}
