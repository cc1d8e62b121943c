// Stand-in for play-services-maps' map delegate (not served here), under the name the app calls:
// the map needs no preparation in memory.
package mapdelegate;

public final class MapDelegate {
    public void prepareMap() {
    }
}
