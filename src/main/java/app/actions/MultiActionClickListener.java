/*
 * Click handler with two behaviours picked by kind, each reading target and argument differently.
 * Kind 0 runs an upload callback and dismisses a bottom sheet. Any other kind forwards the
 * argument to the owner callback of a ServicesAccountAdapter.
 */
package app.actions;

import android.view.View;

import app.ui.list.ServicesAccountAdapter;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
            case 0:
                {
                    Function0 onUpload = (Function0) target;
                    // For kind 0, argument must be the BottomSheetDialog. The callback runs before
                    // the sheet closes.
                    AppCompatDialog bottomSheet = (BottomSheetDialog) argument;
                    onUpload.invoke();
                    bottomSheet.dismiss();
                    return;
                }
            default:
                {
                    // adapter.owner is cast to a one-argument function and receives argument
                    // unchanged, so the adapter's callback decides what the clicked item means.
                    ServicesAccountAdapter adapter = (ServicesAccountAdapter) target;
                    ((Function1) adapter.owner).invoke(argument);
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
