// Stand-in for the maker's find-differences library: shows a level's two images one above the other. A
// tap on either is mapped to image pixels; a difference found there is marked on both images and
// reported, anything else is reported as a touch on what is the same. prompt() marks one difference not
// yet found.
package com.stark.finddiff.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class DiffImgContainer extends LinearLayout {
    public interface IListener {
        void onFindOneDiff(DiffRect diffRect, boolean finishAll);

        void onTouchSame();
    }

    private final ImageArea[] areas = new ImageArea[2];
    private final List<DiffRect> found = new ArrayList<>();
    private DiffRect prompted;
    private DiffImage diffImage;
    private IListener listener;

    public DiffImgContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < areas.length; i++) {
            areas[i] = new ImageArea(context);
            addView(areas[i], new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public void setDiffImage(DiffImage image) {
        diffImage = image;
        found.clear();
        prompted = null;
        areas[0].bitmap = load(image.image1);
        areas[1].bitmap = load(image.image2);
        refresh();
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void prompt() {
        for (DiffRect rect : diffImage.diffPoints) {
            if (!found.contains(rect)) {
                prompted = rect;
                refresh();
                return;
            }
        }
    }

    private void onTap(float x, float y) {
        for (DiffRect rect : diffImage.diffPoints) {
            if (!found.contains(rect) && rect.contains(x, y)) {
                found.add(rect);
                refresh();
                listener.onFindOneDiff(rect, found.size() == diffImage.diffPoints.size());
                return;
            }
        }
        listener.onTouchSame();
    }

    private void refresh() {
        areas[0].invalidate();
        areas[1].invalidate();
    }

    private Bitmap load(String asset) {
        try (InputStream in = getContext().getAssets().open(asset)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private class ImageArea extends View {
        private final Paint paint = new Paint();
        private Bitmap bitmap;

        ImageArea(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (bitmap == null) {
                return;
            }
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
            float sx = (float) getWidth() / bitmap.getWidth();
            float sy = (float) getHeight() / bitmap.getHeight();
            for (DiffRect rect : diffImage.diffPoints) {
                boolean isFound = found.contains(rect);
                if (isFound || rect == prompted) {
                    paint.setColor(isFound ? Color.RED : Color.YELLOW);
                    canvas.drawRect(rect.left * sx, rect.top * sy, rect.right * sx, rect.bottom * sy, paint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && bitmap != null) {
                onTap(event.getX() * bitmap.getWidth() / getWidth(), event.getY() * bitmap.getHeight() / getHeight());
            }
            return true;
        }
    }
}
