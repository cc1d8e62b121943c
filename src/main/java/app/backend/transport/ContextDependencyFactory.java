package app.backend.transport;

import android.content.Context;

import i7.l0_2;

/**
 * Builds a new ContextDependency on every get(), pairing the provided context with an uptime clock
 * and a wall clock.
 */
public final class ContextDependencyFactory implements q5.b_2 {

   public final mb.a_2<Context> contextProvider;

   public final mb.a_2<v5.a_2> uptimeClock;

   public final mb.a_2<v5.a_2> wallClock;

   public ContextDependencyFactory(l0_2 contextProvider) {
      // Both clocks are fixed instances. Only the context provider is injected.
      v5.b_2 uptime = v5.b_2.a_2.a;
      v5.c_2 wall = v5.c_2.a_2.a;
      this.contextProvider = contextProvider;
      this.uptimeClock = uptime;
      this.wallClock = wall;
   }

   @Override
   public Object get() {
      return new ContextDependency((Context)this.contextProvider.get(), (v5.a_2)this.uptimeClock.get(), (v5.a_2)this.wallClock.get());
   }
}
