/*
 * Draws a numbered circle in the top-right corner of the image while messageNum is above zero.
 * setMessageNum stores the count and asks for a redraw.
 */
package com.zaltedex.tuition.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image with a red badge that counts its items (none for 0).
 */
public class PointImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int messageNum;

    public PointImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The size is 12 scaled pixels, so the badge grows with the user's font size.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (messageNum > 0) {
            // The text size doubles as the radius. At a scaledDensity of 2 it is 24 px, which
            // centres the circle 24 px in from the right and top edges and puts the digits'
            // baseline at 33.6 px.
            float r = paint.getTextSize();
            paint.setColor(Color.parseColor("#FF3C30"));
            canvas.drawCircle(getWidth() - r, r, r, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(messageNum), getWidth() - r, r * 1.4f, paint);
        }
    }
}
