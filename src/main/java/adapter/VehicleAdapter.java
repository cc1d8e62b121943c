package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.model.VehicleInfo;

import com.keyconnect.carremote.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The garage list: one row per saved vehicle with its make and model, marked when it is the
 * current vehicle. A row click hands the vehicle to onClick.
 */
public final class VehicleAdapter extends ListAdapter<VehicleInfo, VehicleAdapter.ViewHolder> {

    public final Function1 onClick;

    public VehicleAdapter(Function1 onClick) {
        super(new ItemDiff());
        this.onClick = onClick;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_garage_vehicle, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        VehicleInfo item = getItem(position);
        holder.name.setText(item.make + " " + item.model);
        holder.current.setVisibility(item.isCurrent() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> onClick.invoke(item));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView current;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvVehicleName);
            current = view.findViewById(R.id.tvCurrent);
        }
    }

    // The same vehicle when the ids match; unchanged when the whole item is equal.
    static final class ItemDiff extends DiffUtil.ItemCallback<VehicleInfo> {
        @Override
        public final boolean areItemsTheSame(VehicleInfo oldItem, VehicleInfo newItem) {
            return Intrinsics.areEqual(oldItem.vehicleId, newItem.vehicleId);
        }

        @Override
        public final boolean areContentsTheSame(VehicleInfo oldItem, VehicleInfo newItem) {
            return oldItem.equals(newItem);
        }
    }
}
