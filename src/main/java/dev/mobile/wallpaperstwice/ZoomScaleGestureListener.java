package dev.mobile.wallpaperstwice;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

/**
 * Applies pinch gestures to the ZoomableImageView matrix and keeps currentScale within minZoom to
 * maxZoom.
 */
class ZoomScaleGestureListener
        extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final ZoomableImageView imageView;

    ZoomScaleGestureListener(ZoomableImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // zoom mode
        imageView.touchMode = 2;
        // Returning true lets the detector go on and deliver onScale events for this gesture.
        return true;
    }

    /**
     * The user's pinch is changing. We must properly scale the image and
     * transform it with the matrix.
     * In addition, we must make sure resulting zoom is within our
     * constraints and that the image is still in the proper place.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleBy = detector.getScaleFactor();
        float startingScale = imageView.currentScale;
        // Scale is updated before clamping, and startingScale is kept so the matrix factor can be
        // recomputed.
        imageView.currentScale *= scaleBy;


        if (imageView.currentScale > imageView.maxZoom) {
            imageView.currentScale = imageView.maxZoom;
            // Example: startingScale 2.8, maxZoom 3, factor 1.2 gives 3.36, clamped to 3, so
            // scaleBy becomes 3 / 2.8, about 1.07, and the matrix lands exactly on maxZoom.
            scaleBy = imageView.maxZoom / startingScale;
        } else if (imageView.currentScale < imageView.minZoom) {
            imageView.currentScale = imageView.minZoom;
            scaleBy = imageView.minZoom / startingScale;
        }


        // Largest leftward translation: for viewWidth 1000, scale 2 and offsetX 0 this is 1000.
        // The offset is subtracted once for each side.
        imageView.maxOffsetX = (imageView.viewWidth * imageView.currentScale) - imageView.viewWidth
                - (2 * imageView.offsetX * imageView.currentScale);
        imageView.maxOffsetY = (imageView.viewHeight * imageView.currentScale) - imageView.viewHeight
                - (2 * imageView.offsetY * imageView.currentScale);

        // If our image doesn't fill up the imageview yet, we center it.
        // the proportional offset between the viewport and
        // the content - our content is smaller than our viewport.
        if (imageView.contentWidth * imageView.currentScale <= imageView.viewWidth
                || imageView.contentHeight * imageView.currentScale <= imageView.viewHeight) {
            // While content does not fill the view on some axis, scale about the view center
            // rather than the finger focus.
            imageView.matrix.postScale(scaleBy, scaleBy, imageView.viewWidth / 2F, imageView.viewHeight / 2F);

            // But what if we were moved? We need to move ourselves back.

            if (scaleBy < 1F) {
                // Only shrinking can leave the content out of bounds, so translation is corrected
                // just then.
                imageView.matrix.getValues(imageView.matrixValues);
                float currentX = imageView.matrixValues[Matrix.MTRANS_X];
                float currentY = imageView.matrixValues[Matrix.MTRANS_Y];
                if (scaleBy < 1F) {

                    //only one will be true

                    if (Math.round(imageView.contentWidth * imageView.currentScale) < imageView.viewWidth) {
                        //portrait
                        if (currentY < -imageView.maxOffsetY) {
                            // Shifts by the overshoot so translation stays within -maxOffsetY to
                            // 0.
                            imageView.matrix.postTranslate(0, -(currentY + imageView.maxOffsetY));
                        } else if (currentY > 0) {
                            imageView.matrix.postTranslate(0, -currentY);
                        }
                    } else {
                        //landscape
                        if (currentX < -imageView.maxOffsetX) {
                            imageView.matrix.postTranslate(-(currentX + imageView.maxOffsetX), 0);
                        } else if (currentX > 0) {
                            imageView.matrix.postTranslate(-currentX, 0);
                        }
                    }
                }
            }

        } else {
            // Image larger than view
            imageView.matrix.postScale(scaleBy, scaleBy, detector.getFocusX(), detector.getFocusY());

            // Let's check if we need to adjust

            imageView.matrix.getValues(imageView.matrixValues);
            float currentX = imageView.matrixValues[Matrix.MTRANS_X];
            float currentY = imageView.matrixValues[Matrix.MTRANS_Y];

            // Past the fill size each axis is clamped on its own to -maxOffset to 0, again only on
            // shrink.
            if (scaleBy < 1F) {

                if (currentX < -imageView.maxOffsetX) {
                    imageView.matrix.postTranslate(-(currentX + imageView.maxOffsetX), 0);
                } else if (currentX > 0) {
                    imageView.matrix.postTranslate(-currentX, 0);
                }

                if (currentY < -imageView.maxOffsetY) {
                    imageView.matrix.postTranslate(0, -(currentY + imageView.maxOffsetY));
                } else if (currentY > 0) {
                    imageView.matrix.postTranslate(0, -currentY);
                }

            }
        }
        // Returning true marks the factor as consumed, so the next factor is relative to this
        // event.
        return true;
    }
}
