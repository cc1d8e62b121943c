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
        ServicesAccountAdapter adapter = (ServicesAccountAdapter) activity.adapter.getValue();
        int type = adapter.getItemViewType(position);
        // View type 0 takes one grid span and type 1 takes two. Any other type returns -1.
        return (type == 0) ? 1 : ((type == 1) ? 2 : -1);
    }
}
