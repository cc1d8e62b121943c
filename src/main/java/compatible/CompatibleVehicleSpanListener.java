package compatible;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvazo.studio.key.connect.ui.compatible_vehicle.CompatibleVehicleActivity;

/**
 * Brands take one of the grid's two spans; a native ad (view type 1) takes the whole row.
 */
public final class CompatibleVehicleSpanListener extends GridLayoutManager.SpanSizeLookup {
    public final CompatibleVehicleActivity activity;

    public CompatibleVehicleSpanListener(CompatibleVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return activity.compatibleAdapter.getItemViewType(position) == 1 ? 2 : 1;
    }
}
