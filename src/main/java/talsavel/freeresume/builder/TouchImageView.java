package talsavel.freeresume.builder;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageView that fits its image to the view, zooms it with a pinch (1x to 4x) and lets it be
 * dragged while zoomed in.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Pinch zoom is clamped to this range relative to the fitted image; at minScale the image is
     * exactly fitted and cannot be dragged.
     */
    float minScale = 1f;
    float maxScale = 4f;
    /**
     * Zoom relative to the fitted image; 1 means not zoomed.
     */
    float saveScale = 1f;

    Matrix matrix;
    PointF last = new PointF();
    ScaleGestureDetector mScaleDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Runs after the super constructor, which may already have called setImageDrawable.
     */
    private void init(Context context) {
        matrix = new Matrix();
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        // MATRIX makes the view draw with the image matrix, so the fit, zoom and pan below take
        // effect.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Also called by the ImageView constructor, before init has created the matrix.
        if (matrix != null) {
            fitImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The view is 0x0 until laid out, so fitImage returns early until the size is known.
        // Resizing also resets the zoom.
        fitImage();
    }

    /**
     * Scales the image to fit the view, centred, and resets the zoom.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // The smaller ratio makes the whole image fit. Example: a 1000x500 image in a 500x500 view
        // gives 0.5, a 500x250 image, shifted down (500 - 250) / 2 = 125.
        float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - scale * drawable.getIntrinsicWidth()) / 2,
                (viewHeight - scale * drawable.getIntrinsicHeight()) / 2);
        saveScale = 1f;
        setImageMatrix(matrix);
    }

    /**
     * Keeps the image inside the view: centred along a side smaller than the view, otherwise with
     * no gap at the edges.
     */
    private void fixTrans() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        // Applied after the pan or zoom, so the mapped rect shows where the image landed.
        matrix.postTranslate(getFixTrans(rect.left, rect.right, getWidth()),
                getFixTrans(rect.top, rect.bottom, getHeight()));
    }

    private float getFixTrans(float start, float end, float viewSize) {
        if (end - start <= viewSize) {
            // Centres a side no larger than the view. Example: width 200 starting at 10 in a 300
            // view gives (300 - 200) / 2 - 10 = 40, so the image starts at 50.
            return (viewSize - (end - start)) / 2 - start;
        }
        // A larger side may not leave a gap. Example: left at 20 gives -20, closing the gap on the
        // left.
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first, so isInProgress below reflects the current
        // pinch.
        mScaleDetector.onTouchEvent(event);
        PointF curr = new PointF(event.getX(), event.getY());

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(curr);
                // While zoomed the drag pans the image instead of swiping the pager.
                getParent().requestDisallowInterceptTouchEvent(saveScale > minScale);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch, so the parent must not take the gesture even at
                // minScale.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning is skipped during a pinch; the scale listener already moves the image
                // around the focus point.
                if (saveScale > minScale && !mScaleDetector.isInProgress()) {
                    matrix.postTranslate(curr.x - last.x, curr.y - last.y);
                    fixTrans();
                }
                // Updated on every move, so panning resumes without a jump once a pinch ends.
                last.set(curr);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger continues the drag from where it is.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(index), event.getY(index));
                break;
        }
        // Reapplied after every event, whether or not the matrix changed.
        setImageMatrix(matrix);
        // Returning true keeps the following events of the gesture coming to this view.
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float origScale = saveScale;
            // When the clamp applies, the factor is recomputed so the matrix moves only to the
            // limit. Example: saveScale 3 and factor 2 give 6, which becomes 4 with factor 4 / 3.
            saveScale *= scaleFactor;
            if (saveScale > maxScale) {
                saveScale = maxScale;
                scaleFactor = maxScale / origScale;
            } else if (saveScale < minScale) {
                saveScale = minScale;
                scaleFactor = minScale / origScale;
            }
            matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            fixTrans();
            return true;
        }
    }
}
