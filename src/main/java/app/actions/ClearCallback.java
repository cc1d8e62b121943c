package app.actions;

import base.Unit;

import functions.Callback;

import internal.Lambda;

/**
 * A callback that does nothing and returns Unit.INSTANCE. Reuse the shared INSTANCE.
 */
public final class ClearCallback extends Lambda implements Callback {
   public static final ClearCallback INSTANCE = new ClearCallback();

   public ClearCallback() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
