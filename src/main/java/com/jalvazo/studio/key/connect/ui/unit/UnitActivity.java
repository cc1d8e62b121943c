/*
 * Shows two unit choices and marks the stored one by its background. BaseActivity.onCreate first
 * calls getBinding, which inflates the binding and sets it as the content view, so the calls made
 * here get that same instance back.
 */
package com.jalvazo.studio.key.connect.ui.unit;

import android.os.Bundle;

import app.ixroria.ui.ActionClickListener;
import app.ixroria.ui.SelectionClickListener;
import app.key.ui.UnlockOrBackClickListener;

import base.BaseActivity;

import com.jalvazo.studio.key.connect.utils.Pref;
import com.keyconnect.carremote.R;
import com.keyconnect.carremote.databinding.UnitItemBinding;

/**
 * The units screen: metric or imperial, stored in Pref.isMetric. The selected one shows the
 * selected background; a tap on the other switches (the listeners' unit kinds), back leaves.
 */
public final class UnitActivity extends BaseActivity<UnitItemBinding> {
    public static final int ZERO_VALUE = 0;
    public static final int UNSET_INDEX = 0;
    private UnitItemBinding binding;

    @Override
    public final UnitItemBinding getBinding() {
        // The binding is cached so that the content view and the views wired below belong to one
        // binding.
        if (binding == null) {
            binding = UnitItemBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnitItemBinding binding = getBinding();
        boolean metric = Pref.INSTANCE.isMetric();
        // These two lines set opposite drawables, so exactly one choice looks selected: when
        // metric is true, metricUnit is selected and imperialUnit is not.
        binding.metricUnit.setBackgroundResource(metric ? R.drawable.bg_unit_item_select : R.drawable.bg_unit_item_un_select);
        binding.imperialUnit.setBackgroundResource(metric ? R.drawable.bg_unit_item_un_select : R.drawable.bg_unit_item_select);
        // The listeners receive the binding, so they can reach both unit views after a tap.
        binding.metricUnit.setOnClickListener(new ActionClickListener(3, binding));
        binding.imperialUnit.setOnClickListener(new SelectionClickListener(2, binding));
        binding.toolbar.setNavigationOnClickListener(new UnlockOrBackClickListener(1, this));
    }
}
