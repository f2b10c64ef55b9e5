/*
 * Animates a view open from one pixel to its full measured height.
 */
package tr.ralsavex.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Utils {
    public static void expand(final View v) {

        // Measured at the parent's current width with unbounded height, so the parent must already
        // be laid out or the width is zero.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;

        v.setVisibility(View.VISIBLE);

        Animation a = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                // The last frame switches to WRAP_CONTENT, so the view can still resize later when
                // its content changes.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);

                v.requestLayout();

            }

            @Override
            public boolean willChangeBounds() {

                return true;

            }

        };


        // Expansion speed of 1dp/ms

        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));

        // Duration is height in dp as milliseconds; for example, 300 px at density 2 runs for 150
        // ms.
        v.startAnimation(a);

    }

}
