// Stand-in for the face/OCR SDK's RectMaskView: dims the camera preview outside the ID-card frame
// (centred, 85% of the width, the card's 1.58 aspect) and tells where that frame is.
package com.dtf.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RectMaskView extends View {
    private final Paint paint = new Paint();

    public RectMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(0x99, 0, 0, 0));
    }

    public float getRectWidth() {
        return getWidth() * 0.85f;
    }

    public float getRectHeigth() {
        return getRectWidth() / 1.58f;
    }

    public float getRectLeft() {
        return (getWidth() - getRectWidth()) / 2;
    }

    public float getRectTop() {
        return (getHeight() - getRectHeigth()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getRectLeft();
        float top = getRectTop();
        float right = left + getRectWidth();
        float bottom = top + getRectHeigth();
        canvas.drawRect(0, 0, getWidth(), top, paint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, top, left, bottom, paint);
        canvas.drawRect(right, top, getWidth(), bottom, paint);
    }
}
