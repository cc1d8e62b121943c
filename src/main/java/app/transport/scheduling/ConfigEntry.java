package app.transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.Set;

/**
 * A priority's schedule entry. Its builder takes the values as fields and hands them to the
 * transport runtime's own builder, whose fields are private.
 */
public final class ConfigEntry {

    public static final class Builder {
        public Set<SchedulerConfig.Flag> flags;
        public long delayMs;
        public long maxDelayMs;

        public SchedulerConfig.ConfigValue build() {
            return SchedulerConfig.ConfigValue.builder().setFlags(flags).setDelta(delayMs).setMaxAllowedDelay(maxDelayMs).build();
        }
    }
}
