/*
 * Robolectric test, drawing with native graphics, that starts a backend through AppStart before
 * the class. It then runs AppStart.start and checks that PNG files of the splash and paywall
 * screens are written.
 */
package start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertTrue;

/** The README's start command goes from the splash to the paywall and writes both screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppStart.startBackend();
    }

    @Test
    public void writesTheSplashAndPaywallScreens() throws Exception {
        File splash = new File("target/screens/1-SplashActivity.png");
        File paywall = new File("target/screens/2-SubscriptionActivity.png");
        // Both files are deleted first, so a length above zero proves this run wrote them;
        // File.length returns 0 for a missing file.
        splash.delete();
        paywall.delete();
        new AppStart().start();
        assertTrue(splash.length() > 0);
        assertTrue(paywall.length() > 0);
    }
}
