/*
 * Rows are the TextView roots of item_tutorial, and ListAdapter diffs each submitted list off the
 * main thread with ItemDiff to find which rows changed. The click handler is replaced on every
 * bind with the row's current item, so a recycled row never reports the item it showed before.
 */
package app.ui.tutorials;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ThrottledClickListener;
import app.vehicle.model.DataTutorial;

import com.keyconnect.carremote.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The tutorials list: one row per DataTutorial showing its title. A row click hands the item to
 * onClick.
 */
public final class TutorialAdapter extends ListAdapter<DataTutorial, TutorialAdapter.ViewHolder> {

    public final Function1 onClick;

    public TutorialAdapter(Function1 onClick) {
        super(new ItemDiff());
        this.onClick = onClick;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutorial, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        DataTutorial item = getItem(position);
        ((TextView) holder.itemView).setText(item.title);
        // Kind 1 gets this adapter and the item, while ThrottledClick.set uses kind 0 with the
        // handler alone.
        holder.itemView.setOnClickListener(new ThrottledClickListener(1, this, item));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(android.view.View view) {
            super(view);
        }
    }

    // The same tutorial when the ids match; unchanged when the whole item is equal.
    static final class ItemDiff extends DiffUtil.ItemCallback<DataTutorial> {
        @Override
        public final boolean areItemsTheSame(DataTutorial oldItem, DataTutorial newItem) {
            // areEqual treats two null ids as the same item.
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }

        @Override
        public final boolean areContentsTheSame(DataTutorial oldItem, DataTutorial newItem) {
            return oldItem.equals(newItem);
        }
    }
}
