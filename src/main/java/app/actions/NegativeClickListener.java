package app.actions;

import android.content.DialogInterface;

import functions.Callback;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
   public final Callback onNegative;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Callback onNegative = this.onNegative;
      // The callback runs first. If it throws, the dialog stays open.
      onNegative.invoke();
      dialog.dismiss();
   }

   public NegativeClickListener(Callback onNegative) {
      this.onNegative = onNegative;
   }
}
