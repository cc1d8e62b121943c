/*
 * A Dagger-style factory that builds a creation context from a supplied Context, an uptime clock
 * and an event clock. The constructor wires in the two clock factories itself. Each get() call
 * pulls a value from all three providers and hands them to
 * CreationContextFactory_Factory.newInstance.
 */
package app.backend.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

public final class ContextDependencyFactory implements Factory {

   public final Provider<Context> contextProvider;

   public final Provider<Clock> uptimeClock;

   public final Provider<Clock> wallClock;

   public ContextDependencyFactory(Provider<Context> contextProvider) {
      TimeModule_UptimeClockFactory uptime = TimeModule_UptimeClockFactory.create();
      TimeModule_EventClockFactory wall = TimeModule_EventClockFactory.create();
      this.contextProvider = contextProvider;
      this.uptimeClock = uptime;
      this.wallClock = wall;
   }

   @Override
   public Object get() {
      // The arguments are passed in the order context, uptime clock, then event clock.
      return CreationContextFactory_Factory.newInstance(this.contextProvider.get(), this.uptimeClock.get(), this.wallClock.get());

   }
}
