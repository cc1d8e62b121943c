/*
 * Tells a GridLayoutManager how many spans each adapter position takes. It asks the activity's
 * ServicesAccountAdapter for that position's view type and maps the type to a span count.
 */
package account;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvazo.studio.key.connect.ui.services_account.ServicesAccountActivity;

import app.ui.list.ServicesAccountAdapter;

public final class ServicesSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    public final ServicesAccountActivity activity;

    public ServicesSpanSizeLookup(ServicesAccountActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position)
    {
        // The adapter is fetched from the activity on every call, so it must already be available
        // there when the layout first measures rows.
        ServicesAccountAdapter adapter = (ServicesAccountAdapter) activity.adapter.getValue();
        int type = adapter.getItemViewType(position);
        // An item takes one grid span and an ad takes two. Any other type returns -1.
        return (type == ServicesAccountAdapter.ServicesViewHolder.VIEW_TYPE_ITEM) ? 1 : ((type == ServicesAccountAdapter.VIEW_TYPE_AD) ? 2 : -1);
    }
}
