package app.actions;

import base.Unit;

import functions.Callback;

import internal.Lambda;

/**
 * A callback that does nothing and returns Unit.INSTANCE. Reuse the shared INSTANCE.
 */
public final class DismissCallback extends Lambda implements Callback {
   public static final DismissCallback INSTANCE = new DismissCallback();

   public DismissCallback() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
