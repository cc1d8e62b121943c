/*
 * Checks that NetworkNotRoamingController treats a work item as constrained unless the network is
 * connected and not roaming. It also checks that the controller applies only to work whose
 * required network type is NOT_ROAMING.
 */
package app.work.constraints;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkNotRoamingControllerTest {

    @Test
    public void constrainedUnlessConnectedAndNotRoaming() {
        NetworkNotRoamingController controller = new NetworkNotRoamingController(
                RuntimeEnvironment.getApplication(), new WorkManagerTaskExecutor(Runnable::run));
        // The NetworkState arguments are connected, validated, metered and not roaming. Here the
        // network is connected and not roaming, so the work is not constrained.
        assertFalse(controller.isConstrained(new NetworkState(true, true, false, true)));
        // The network is connected but roaming, so the work is constrained.
        assertTrue(controller.isConstrained(new NetworkState(true, true, false, false)));
        // The network is not connected, so the work is constrained even though it is not roaming.
        assertTrue(controller.isConstrained(new NetworkState(false, false, false, true)));

        WorkSpec spec = new WorkSpec("id", "Worker");
        spec.constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_ROAMING).build();
        assertTrue(controller.hasConstraint(spec));
        spec.constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // A CONNECTED requirement belongs to another controller, so this one reports no
        // constraint.
        assertFalse(controller.hasConstraint(spec));
    }
}
