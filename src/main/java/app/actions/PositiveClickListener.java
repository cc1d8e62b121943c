package app.actions;

import android.content.DialogInterface;

import functions.Callback;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
   public final Callback onPositive;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Callback onPositive = this.onPositive;
      // The callback runs first. If it throws, the dialog stays open.
      onPositive.invoke();
      dialog.dismiss();
   }

   public PositiveClickListener(Callback onPositive) {
      this.onPositive = onPositive;
   }
}
