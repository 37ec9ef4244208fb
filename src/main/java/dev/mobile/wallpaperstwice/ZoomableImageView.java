/*
 * Image view that draws its bitmap through a Matrix. It fits and centers the bitmap in onMeasure
 * and lets ZoomTouchListener and a ScaleGestureDetector pan and zoom it. Its package-private
 * fields are the state those listeners share with it. setImageBitmap records the bitmap size that
 * onMeasure divides by, so the fit depends on a bitmap having been set before measuring.
 */
package dev.mobile.wallpaperstwice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {

    float viewWidth, viewHeight;
    float imageWidth, imageHeight;

    float contentWidth, contentHeight;
    float maxOffsetX, maxOffsetY;
    float offsetX;
    float offsetY;

    ScaleGestureDetector scaleDetector;
    Matrix matrix = new Matrix();
    int touchMode = 0;
    PointF lastTouch = new PointF();
    PointF startTouch = new PointF();
    /**
     * Zoom range as a factor of the fitted size. onMeasure resets currentScale to 1 each time it
     * runs.
     */
    float minZoom = 1f;
    float maxZoom = 4.0f;
    float currentScale = 1.0f;
    float[] matrixValues;
    Context context;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        super.setClickable(true);
        this.context = context;

        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleGestureListener(this));

        // This starting translation is discarded, because setScale in onMeasure replaces the whole
        // matrix.
        matrix.setTranslate(1f, 1f);
        matrixValues = new float[9];
        setImageMatrix(matrix);
        // MATRIX scale type makes the view draw with the image matrix instead of its own fitting.
        setScaleType(ScaleType.MATRIX);

        setOnTouchListener(new ZoomTouchListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The MeasureSpec sizes are taken as they are, whatever the measure mode.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Scale the image so that it fits inside the view
        float scaleX = viewWidth / imageWidth;
        float scaleY = viewHeight / imageHeight;
        // For example, a 1080x1920 view with a 540x540 bitmap gives scales 2 and about 3.56, so
        // fitScale is 2 and the image is drawn at 1080x1080.
        float fitScale = Math.min(scaleX, scaleY);
        matrix.setScale(fitScale, fitScale);
        setImageMatrix(matrix);

        currentScale = 1f;
        // Continuing the example, offsetY is (1920-1080)/2 = 420 and offsetX is 0, so contentWidth
        // and contentHeight both come back to 1080.
        offsetY = viewHeight - (fitScale * imageHeight);
        offsetX = viewWidth - (fitScale * imageWidth);
        offsetY /= 2;
        offsetX /= 2;
        matrix.postTranslate(offsetX, offsetY);
        contentWidth = viewWidth - (2 * offsetX);
        contentHeight = viewHeight - (2 * offsetY);

        // The pan limits scale with currentScale. At the value 1 set above they reduce to
        // -2*offsetX and -2*offsetY, which is 0 and -840 in the example.
        maxOffsetX = (viewWidth * currentScale) - viewWidth - (2 * offsetX * currentScale);
        maxOffsetY = (viewHeight * currentScale) - viewHeight - (2 * offsetY * currentScale);

        setImageMatrix(matrix);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);

        // Stores the pixel size for the next onMeasure. A null bitmap throws here, after the
        // superclass has already accepted it.
        imageWidth = bm.getWidth();
        imageHeight = bm.getHeight();
    }

    /**
     * Only stores the value; nothing in this class reads maxZoom.
     */
    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

}
