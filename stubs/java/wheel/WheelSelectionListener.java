/*
 * Stand-in for the WheelView library's selection listener (com.github.gzuliyujiang:wheelview, not
 * served here), under the name the code uses.
 */
package wheel;

public interface WheelSelectionListener {
    void onItemSelected(int position);

    void onScrollStart();

    void onScrollEnd();

    void onScrollCancel();
}
