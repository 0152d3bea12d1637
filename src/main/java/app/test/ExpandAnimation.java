/*
 * Grows a view's height linearly from zero toward the given height over the animation.
 */
package app.test;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandAnimation extends Animation {

  public final View view;

  public final int height;

  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {
    float ft = interpolatedTime;
    int ht = height;

    // At time 1 the height becomes WRAP_CONTENT so the final size follows the content; before
    // that, height 200 at time 0.5 gives 100.
    ft = ft == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (ht * ft);

    view.getLayoutParams().height = (int) ft;
    view.requestLayout();
  }

  @Override
  public boolean willChangeBounds() {
    return true;
  }

  public ExpandAnimation(ResultAdapter adapter, View view, int height) {
    this.view = view;
    this.height = height;

  }
}
