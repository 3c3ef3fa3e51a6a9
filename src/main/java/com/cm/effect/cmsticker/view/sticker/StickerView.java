/*
 * Draws sticker bitmaps over the picture, each placed by its own matrix, and lets a finger drag
 * one. addBitImage puts a new sticker at the centre under the next id. A touch-down picks the
 * topmost sticker under the finger, each move shifts that sticker by the finger's travel since the
 * last event, and up or cancel ends the drag. getBank hands out the live map, so a caller can read
 * every sticker's bitmap and matrix.
 */
package com.cm.effect.cmsticker.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Layer of stickers over the picture. A sticker is added at the centre and can be dragged.
 */
public class StickerView extends View {

    /**
     * Ids start at 1 because addBitImage pre-increments, and they are not reset by clear.
     */
    private int mId = 0;
    // Kept in the order added, so later stickers are drawn on top.
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private StickerItem currentItem;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBitImage(Bitmap bitmap) {
        StickerItem item = new StickerItem(bitmap);
        // Centres by the view's size at this moment: a 100x80 bitmap in a 600x400 view gets offset
        // (250, 160). Before layout both sizes are 0, so the offset is negative.
        item.matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        bank.put(++mId, item);
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    public void clear() {
        bank.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : bank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The last hit is the topmost sticker.
                currentItem = null;
                for (StickerItem item : bank.values()) {
                    if (item.contains(x, y)) {
                        currentItem = item;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentItem != null) {
                    // lastX and lastY hold the previous event's point, so each move adds only its
                    // own step: from (10, 10) to (15, 12) shifts the sticker by (5, 2).
                    currentItem.matrix.postTranslate(x - lastX, y - lastY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentItem = null;
                break;
        }
        // Updated for every action, including down, so the first move is measured from the
        // touch-down point.
        lastX = x;
        lastY = y;
        // Returning true on down claims the gesture, so the move and up events also come to this
        // view.
        return true;
    }
}
