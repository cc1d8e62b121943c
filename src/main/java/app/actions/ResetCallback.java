package app.actions;

import base.Unit;

import functions.Callback;

import internal.Lambda;

/**
 * A callback that does nothing and returns Unit.INSTANCE. Reuse the shared INSTANCE.
 */
public final class ResetCallback extends Lambda implements Callback {
   public static final ResetCallback INSTANCE = new ResetCallback();

   public ResetCallback() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
