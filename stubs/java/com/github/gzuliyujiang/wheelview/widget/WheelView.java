/*
 * Stand-in for the WheelView picker (com.github.gzuliyujiang:wheelview, not served here): shows the
 * item at the current position; a tap turns the wheel on by one item (the last goes back to the
 * first) and tells the selection listener.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wheel.WheelSelectionListener;

public class WheelView extends TextView {
    private final List<Object> data = new ArrayList<>();
    private int currentPosition;
    private WheelSelectionListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(view -> {
            if (data.isEmpty()) {
                return;
            }
            if (listener != null) {
                listener.onScrollStart();
            }
            show((currentPosition + 1) % data.size());
            if (listener != null) {
                listener.onItemSelected(currentPosition);
                listener.onScrollEnd();
            }
        });
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        show(0);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setOnWheelChangedListener(WheelSelectionListener listener) {
        this.listener = listener;
    }

    private void show(int position) {
        currentPosition = position;
        setText(data.isEmpty() ? "" : String.valueOf(data.get(position)));
    }
}
