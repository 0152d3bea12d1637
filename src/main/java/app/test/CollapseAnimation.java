/*
 * Shrinks a view's height linearly from the given height to zero over the animation, then hides
 * it.
 */
package app.test;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CollapseAnimation extends Animation {

  public final View view;
  public final int height;

  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {
    float ft = interpolatedTime;
    int ht = height;

    if (ft == 1) view.setVisibility(View.GONE);
    else {
      // Example: height 200 at interpolated time 0.25 gives 200 - 50 = 150; at time 1 the view
      // becomes GONE instead of being set to height 0.
      int hi = ht - ((int) (ht * ft));
      view.getLayoutParams().height = hi;
      view.requestLayout();
    }
  }

  @Override
  public boolean willChangeBounds() {
    return true;
  }

  public CollapseAnimation(ResultAdapter adapter, View view, int height) {
    this.view = view;
    this.height = height;

  }
}
