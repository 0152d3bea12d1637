/*
 * Toggles a result card's extended section on tap, running a 500 ms ExpandAnimation when the
 * section is hidden and a 500 ms CollapseAnimation otherwise.
 */
package app.test;

import android.view.View;
import android.view.animation.Animation;

public class ExpandToggleListener implements View.OnClickListener {

  public final ResultAdapter adapter;
  public final ResultAdapter.ResultViewHolder holder;

  @Override
  public void onClick(View view) {
    boolean expand = false;

    // INVISIBLE and GONE both count as hidden, so either state leads to an expand.
    if (holder.extendedLayout.getVisibility() == View.INVISIBLE |
    holder.extendedLayout.getVisibility() == View.GONE) expand = true;

    Animation an;

    if (expand) {

      // measure with the parent's exact width and an unspecified height to get the wrapped content height
      holder.extendedLayout.measure(View.MeasureSpec.makeMeasureSpec(((View) holder.extendedLayout.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      int ht = holder.extendedLayout.getMeasuredHeight();
      // Height 1 is set before the section is made visible, so it starts almost closed and the
      // animation grows it from there.
      holder.extendedLayout.getLayoutParams().height = 1;
      holder.extendedLayout.setVisibility(View.VISIBLE);
      an = new ExpandAnimation(adapter, holder.extendedLayout, ht);
      an.setDuration(500);
      holder.extendedLayout.startAnimation(an);
    } else {
      // Collapsing starts from the last measured height, taken from the previous expand measure or
      // layout pass.
      int ht = holder.extendedLayout.getMeasuredHeight();
      an = new CollapseAnimation(adapter, holder.extendedLayout, ht);
      an.setDuration(500);
      holder.extendedLayout.startAnimation(an);
    }
  }

  public ExpandToggleListener(ResultAdapter adapter, ResultAdapter.ResultViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }
}
