/*
 * Touch handler for ZoomableImageView. It feeds every event to the view's scale detector and pans
 * the view's matrix within bounds kept by the view. It reads and writes the view's package-private
 * state directly: touchMode, lastTouch, startTouch, matrix and the size and offset fields set in
 * onMeasure. A touch that ends within a few pixels of its start triggers performClick. Every event
 * ends by reapplying the matrix and invalidating, and the method returns true.
 */
package dev.mobile.wallpaperstwice;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomTouchListener implements View.OnTouchListener {
    final ZoomableImageView imageView;

    ZoomTouchListener(ZoomableImageView view) {
        this.imageView = view;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The scale detector sees every event before the pan logic, and the translation values are
        // read from the matrix after it.
        this.imageView.scaleDetector.onTouchEvent(motionEvent);
        this.imageView.matrix.getValues(this.imageView.matrixValues);
        // Current pan position of the image. 0 puts its left or top edge at the view origin, and
        // more negative values mean it is panned further right or down.
        float transX = this.imageView.matrixValues[Matrix.MTRANS_X];
        float transY = this.imageView.matrixValues[Matrix.MTRANS_Y];
        PointF current = new PointF(motionEvent.getX(), motionEvent.getY());
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.imageView.lastTouch.set(motionEvent.getX(), motionEvent.getY());
                this.imageView.startTouch.set(this.imageView.lastTouch);
                // touchMode 1 marks a one-finger drag, 2 marks a second finger down, and 0 means
                // idle.
                this.imageView.touchMode = 1;
                break;
            case MotionEvent.ACTION_UP:
                this.imageView.touchMode = 0;
                // Tap test: the distance from the start, truncated to int, must be under 3 pixels
                // on x and then on y. For example, start (100,200) and up at (102.5,201) give 2
                // and 1, so performClick runs.
                int abs = (int) Math.abs(current.x - this.imageView.startTouch.x);
                if (abs < 3) {
                    abs = (int) Math.abs(current.y - this.imageView.startTouch.y);
                    if (abs < 3) {
                        this.imageView.performClick();
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning runs in mode 2, or in mode 1 only when currentScale is above minZoom. At
                // the fitted scale, a single finger does not move the image.
                if (this.imageView.touchMode != 2 && (this.imageView.touchMode != 1 || this.imageView.currentScale <= this.imageView.minZoom)) {
                    break;
                }
                // Clamp the drag so the image stays inside its allowed bounds
                float fixedDeltaX;
                float deltaX = current.x - this.imageView.lastTouch.x;
                float deltaY = current.y - this.imageView.lastTouch.y;
                // Displayed content size at the current zoom, rounded to whole pixels, which
                // decides which axes may pan.
                float scaledWidth = Math.round(this.imageView.contentWidth * this.imageView.currentScale);
                float scaledHeight = Math.round(this.imageView.contentHeight * this.imageView.currentScale);
                // Content narrower than the view: horizontal motion is dropped, and vertical
                // motion is clamped so transY stays between -maxOffsetY and 0. For example, transY
                // -10 with deltaY 25 would reach 15, so deltaY becomes 10 and the top edge lands
                // at 0.
                if (scaledWidth < this.imageView.viewWidth) {
                    fixedDeltaX = 0.0f;
                    if (transY + deltaY > 0.0f) {
                        deltaY = -transY;
                    } else if (transY + deltaY < (-this.imageView.maxOffsetY)) {
                        deltaY = -(this.imageView.maxOffsetY + transY);
                    }
                } else if (scaledHeight < this.imageView.viewHeight) {
                    // Content shorter than the view: vertical motion is dropped, and horizontal
                    // motion is clamped the same way to the range -maxOffsetX to 0.
                    deltaY = 0.0f;
                    if (transX + deltaX > 0.0f) {
                        fixedDeltaX = -transX;
                    } else if (transX + deltaX < (-this.imageView.maxOffsetX)) {
                        fixedDeltaX = -(this.imageView.maxOffsetX + transX);
                    } else {
                        fixedDeltaX = deltaX;
                    }
                } else {
                    // Content at least as large as the view on both axes: each delta is clamped
                    // independently against its own limit.
                    if (transX + deltaX > 0.0f) {
                        fixedDeltaX = -transX;
                    } else if (transX + deltaX < (-this.imageView.maxOffsetX)) {
                        fixedDeltaX = -(this.imageView.maxOffsetX + transX);
                    } else {
                        fixedDeltaX = deltaX;
                    }
                    if (transY + deltaY > 0.0f) {
                        deltaY = -transY;
                    } else if (transY + deltaY < (-this.imageView.maxOffsetY)) {
                        deltaY = -(this.imageView.maxOffsetY + transY);
                    }
                }
                // The clamped shift is applied after the existing scale, and lastTouch advances so
                // the next move is measured from this point.
                this.imageView.matrix.postTranslate(fixedDeltaX, deltaY);
                this.imageView.lastTouch.set(current.x, current.y);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The drag origin resets to the first pointer's position, since getX with no index
                // reads pointer 0, and the mode switches to 2.
                this.imageView.lastTouch.set(motionEvent.getX(), motionEvent.getY());
                this.imageView.startTouch.set(this.imageView.lastTouch);
                this.imageView.touchMode = 2;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any one of several fingers stops panning until a new ACTION_DOWN or
                // pointer down.
                this.imageView.touchMode = 0;
                break;
            default:
                break;
        }
        // Applied on every event, even ones that changed nothing, so the view always draws the
        // latest matrix.
        this.imageView.setImageMatrix(this.imageView.matrix);
        this.imageView.invalidate();
        return true;
    }
}
