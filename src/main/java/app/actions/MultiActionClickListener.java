package app.actions;

import android.view.View;

import app.ui.list.ServicesAccountAdapter;

import appcompat.CompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import functions.Callback;
import functions.ClickHandler;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which action this listener runs.
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // kind 0: target must be a Callback and argument a BottomSheetDialog. The callback
            // runs before the sheet is dismissed.
            case 0:
                {
                    Callback onUpload = (Callback) target;
                    CompatDialog bottomSheet = (BottomSheetDialog) argument;
                    onUpload.invoke();
                    bottomSheet.dismiss();
                    return;
                }
            // Any other kind: target must be a ServicesAccountAdapter whose onClick receives
            // argument. Mismatched types throw ClassCastException.
            default:
                {
                    ServicesAccountAdapter adapter = (ServicesAccountAdapter) target;
                    ((ClickHandler) adapter.onClick).invoke(argument);
                    return;
                }
        }
    }

    public MultiActionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
