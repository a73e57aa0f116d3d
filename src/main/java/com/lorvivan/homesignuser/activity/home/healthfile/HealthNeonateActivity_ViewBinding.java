/*
 * Wires the twelve age tiles in HealthNeonateActivity's layout to its onClick handler, and can
 * remove those links again. The constructor looks up each required tile, keeps it in its own field
 * and attaches a debouncing listener that passes the clicked view to target.onClick. unbind clears
 * all twelve listeners and fields and then the target.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class HealthNeonateActivity_ViewBinding<T extends HealthNeonateActivity> implements Unbinder {
  protected T target;

  /**
   * Each field holds one tile so unbind can detach its listener; the twelve are filled in order
   * from fl_month_1 to fl_month_c.
   */
  private View view2131296906;

  private View view2131296907;

  private View view2131296908;

  private View view2131296909;

  private View view2131296910;

  private View view2131296911;

  private View view2131296912;

  private View view2131296913;

  private View view2131296914;

  private View view2131296915;

  private View view2131296916;

  private View view2131296917;

  @UiThread
  public HealthNeonateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so every tile listed in the activity's @OnClick must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.fl_month_1, "method 'onClick'");
    view2131296906 = view;
    // Debouncing drops repeated taps until the main thread resets it, so a double tap opens the
    // detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // onClick maps this tile to key 2 and the title 3月龄.
    view = Utils.findRequiredView(source, R.id.fl_month_2, "method 'onClick'");
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_3, "method 'onClick'");
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_4, "method 'onClick'");
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // onClick maps this tile to key 5 and the title 12月龄.
    view = Utils.findRequiredView(source, R.id.fl_month_5, "method 'onClick'");
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_6, "method 'onClick'");
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_7, "method 'onClick'");
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_8, "method 'onClick'");
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This tile leads to key 9, the last numeric key; the next three tiles use the letters a, b
    // and c.
    view = Utils.findRequiredView(source, R.id.fl_month_9, "method 'onClick'");
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_a, "method 'onClick'");
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month_b, "method 'onClick'");
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last tile: onClick looks up key c and titles it 6岁.
    view = Utils.findRequiredView(source, R.id.fl_month_c, "method 'onClick'");
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are removed before the fields are cleared. Each anonymous listener holds target,
    // so a listener left attached would keep the activity reachable from its view.
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;

    // Cleared last; this is what makes the guard above reject a second call.
    this.target = null;
  }
}
