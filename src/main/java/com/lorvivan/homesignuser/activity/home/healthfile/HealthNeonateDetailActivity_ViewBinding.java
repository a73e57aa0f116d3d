/*
 * Wires the views of a neonate health-check detail screen into the fields of a
 * HealthNeonateDetailActivity, and later detaches them. The constructor looks up each view by
 * resource id under a source view and stores it in the matching field of the target. It keeps the
 * target so that unbind can null those same fields. Calls must go in order: construct once after
 * the layout exists, read the fields, then call unbind exactly once; a second unbind throws.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.titlebar.Titlebar;

/**
 * The bound type is generic so that a subclass of HealthNeonateDetailActivity can be bound by this
 * same class, since every field it writes is declared on that activity type.
 */
public class HealthNeonateDetailActivity_ViewBinding<T extends HealthNeonateDetailActivity> implements Unbinder {
  /**
   * Holds the bound object until unbind, which sets this to null and uses the null to detect a
   * repeated call.
   */
  protected T target;

  /**
   * Must run on the UI thread because it reads the view tree; source must already hold the
   * inflated layout, or the lookups below fail.
   */
  @UiThread
  public HealthNeonateDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; a missing id
    // or a wrong view type throws IllegalStateException, and the quoted field name appears in that
    // error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    // The 34 TextView lookups run from here through the follow-up and doctor entries; the activity
    // writes exam values into them.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_examine_date, "field 'mTvDate'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_examine_weight, "field 'mTvWeight'", TextView.class);
    target.mTvheight = Utils.findRequiredViewAsType(source, R.id.tv_examine_height, "field 'mTvheight'", TextView.class);
    target.mTvTw = Utils.findRequiredViewAsType(source, R.id.tv_examine_tw, "field 'mTvTw'", TextView.class);
    target.mTvTgfypj = Utils.findRequiredViewAsType(source, R.id.tv_examine_tgfypj, "field 'mTvTgfypj'", TextView.class);
    target.mTvMs = Utils.findRequiredViewAsType(source, R.id.tv_examine_ms, "field 'mTvMs'", TextView.class);
    target.mTvQc = Utils.findRequiredViewAsType(source, R.id.tv_examine_qc, "field 'mTvQc'", TextView.class);
    target.mTvJbbk = Utils.findRequiredViewAsType(source, R.id.tv_examine_jbbk, "field 'mTvJbbk'", TextView.class);
    target.mTvEye = Utils.findRequiredViewAsType(source, R.id.tv_examine_eye, "field 'mTvEye'", TextView.class);
    target.mTvEar = Utils.findRequiredViewAsType(source, R.id.tv_examine_ear, "field 'mTvEar'", TextView.class);
    // mTvMouthTitle is bound separately from mTvMouth, so the caption and the value of the mouth
    // row are two distinct views.
    target.mTvMouthTitle = Utils.findRequiredViewAsType(source, R.id.tv_examine_mouth_title, "field 'mTvMouthTitle'", TextView.class);
    target.mTvMouth = Utils.findRequiredViewAsType(source, R.id.tv_examine_mouth, "field 'mTvMouth'", TextView.class);
    target.mTvAbdomen = Utils.findRequiredViewAsType(source, R.id.tv_examine_abdomen, "field 'mTvAbdomen'", TextView.class);
    target.mTvUmbilical = Utils.findRequiredViewAsType(source, R.id.tv_examine_umbilical, "field 'mTvUmbilical'", TextView.class);
    target.mTvLimb = Utils.findRequiredViewAsType(source, R.id.tv_examine_limb, "field 'mTvLimb'", TextView.class);
    target.mTvGlbzz0 = Utils.findRequiredViewAsType(source, R.id.tv_examine_glbzz0, "field 'mTvGlbzz0'", TextView.class);
    target.mTvGlbtz0 = Utils.findRequiredViewAsType(source, R.id.tv_examine_glbtz0, "field 'mTvGlbtz0'", TextView.class);
    target.mTvGmqk00 = Utils.findRequiredViewAsType(source, R.id.tv_examine_gmqk00, "field 'mTvGmqk00'", TextView.class);
    target.mTvWszqqk = Utils.findRequiredViewAsType(source, R.id.tv_examine_wszqqk, "field 'mTvWszqqk'", TextView.class);
    target.mTvXhdb00 = Utils.findRequiredViewAsType(source, R.id.tv_examine_xhdb00, "field 'mTvXhdb00'", TextView.class);
    target.mTvHwhdqk = Utils.findRequiredViewAsType(source, R.id.tv_examine_hwhdqk, "field 'mTvHwhdqk'", TextView.class);
    target.mTvwss000 = Utils.findRequiredViewAsType(source, R.id.tv_examine_wss000, "field 'mTvwss000'", TextView.class);
    target.mTvFypgqk = Utils.findRequiredViewAsType(source, R.id.tv_examine_fypgqk, "field 'mTvFypgqk'", TextView.class);
    // The field name and the resource id differ here (mTvZdqk against tv_examine_zdqk00), so a
    // rename of either must keep this pairing; the same holds for mLlZdqk below.
    target.mTvZdqk = Utils.findRequiredViewAsType(source, R.id.tv_examine_zdqk00, "field 'mTvZdqk'", TextView.class);
    target.mTvZzqk00 = Utils.findRequiredViewAsType(source, R.id.tv_examine_zzqk00, "field 'mTvZzqk00'", TextView.class);
    target.mTvZzyy00 = Utils.findRequiredViewAsType(source, R.id.tv_examine_zzyy00, "field 'mTvZzyy00'", TextView.class);
    target.mTvZzjgks = Utils.findRequiredViewAsType(source, R.id.tv_examine_zzjgks, "field 'mTvZzjgks'", TextView.class);
    target.mTvHbqk00 = Utils.findRequiredViewAsType(source, R.id.tv_examine_hbqk00, "field 'mTvHbqk00'", TextView.class);
    target.mTvHbqkfy = Utils.findRequiredViewAsType(source, R.id.tv_examine_hbqkfy, "field 'mTvHbqkfy'", TextView.class);
    target.mTvHbqkfx = Utils.findRequiredViewAsType(source, R.id.tv_examine_hbqkfx, "field 'mTvHbqkfx'", TextView.class);
    target.mTvHbqkws = Utils.findRequiredViewAsType(source, R.id.tv_examine_hbqkws, "field 'mTvHbqkws'", TextView.class);
    target.mTvHbqkqt = Utils.findRequiredViewAsType(source, R.id.tv_examine_hbqkqt, "field 'mTvHbqkqt'", TextView.class);
    target.mTvXcsfrq = Utils.findRequiredViewAsType(source, R.id.tv_examine_xcsfrq, "field 'mTvXcsfrq'", TextView.class);
    target.mTvSfys00 = Utils.findRequiredViewAsType(source, R.id.tv_examine_sfys00, "field 'mTvSfys00'", TextView.class);
    // The 28 LinearLayout lookups start here; each is a row container paired with a TextView of
    // the same suffix. The date, weight, height, mouth caption, follow-up date and doctor
    // TextViews have no container bound here.
    target.mLlTgfypj = Utils.findRequiredViewAsType(source, R.id.ll_examine_tgfypj, "field 'mLlTgfypj'", LinearLayout.class);
    target.mLlTw = Utils.findRequiredViewAsType(source, R.id.ll_examine_tw, "field 'mLlTw'", LinearLayout.class);
    target.mLlMs = Utils.findRequiredViewAsType(source, R.id.ll_examine_ms, "field 'mLlMs'", LinearLayout.class);
    target.mLlQc = Utils.findRequiredViewAsType(source, R.id.ll_examine_qc, "field 'mLlQc'", LinearLayout.class);
    target.mLlJbbk = Utils.findRequiredViewAsType(source, R.id.ll_examine_jbbk, "field 'mLlJbbk'", LinearLayout.class);
    target.mLlEye = Utils.findRequiredViewAsType(source, R.id.ll_examine_eye, "field 'mLlEye'", LinearLayout.class);
    target.mLlEar = Utils.findRequiredViewAsType(source, R.id.ll_examine_ear, "field 'mLlEar'", LinearLayout.class);
    target.mLlMouth = Utils.findRequiredViewAsType(source, R.id.ll_examine_mouth, "field 'mLlMouth'", LinearLayout.class);
    target.mLlAbdomen = Utils.findRequiredViewAsType(source, R.id.ll_examine_abdomen, "field 'mLlAbdomen'", LinearLayout.class);
    target.mLlUmbilical = Utils.findRequiredViewAsType(source, R.id.ll_examine_umbilical, "field 'mLlUmbilical'", LinearLayout.class);
    target.mLlLimb = Utils.findRequiredViewAsType(source, R.id.ll_examine_limb, "field 'mLlLimb'", LinearLayout.class);
    target.mLlGlbzz0 = Utils.findRequiredViewAsType(source, R.id.ll_examine_glbzz0, "field 'mLlGlbzz0'", LinearLayout.class);
    target.mLlGlbtz0 = Utils.findRequiredViewAsType(source, R.id.ll_examine_glbtz0, "field 'mLlGlbtz0'", LinearLayout.class);
    target.mLlGmqk00 = Utils.findRequiredViewAsType(source, R.id.ll_examine_gmqk00, "field 'mLlGmqk00'", LinearLayout.class);
    target.mLlWszqqk = Utils.findRequiredViewAsType(source, R.id.ll_examine_wszqqk, "field 'mLlWszqqk'", LinearLayout.class);
    target.mLlXhdb00 = Utils.findRequiredViewAsType(source, R.id.ll_examine_xhdb00, "field 'mLlXhdb00'", LinearLayout.class);
    target.mLlHwhdqk = Utils.findRequiredViewAsType(source, R.id.ll_examine_hwhdqk, "field 'mLlHwhdqk'", LinearLayout.class);
    target.mLlwss000 = Utils.findRequiredViewAsType(source, R.id.ll_examine_wss000, "field 'mLlwss000'", LinearLayout.class);
    target.mLlFypgqk = Utils.findRequiredViewAsType(source, R.id.ll_examine_fypgqk, "field 'mLlFypgqk'", LinearLayout.class);
    target.mLlZdqk = Utils.findRequiredViewAsType(source, R.id.ll_examine_zdqk00, "field 'mLlZdqk'", LinearLayout.class);
    target.mLlZzqk00 = Utils.findRequiredViewAsType(source, R.id.ll_examine_zzqk00, "field 'mLlZzqk00'", LinearLayout.class);
    target.mLlZzyy00 = Utils.findRequiredViewAsType(source, R.id.ll_examine_zzyy00, "field 'mLlZzyy00'", LinearLayout.class);
    target.mLlZzjgks = Utils.findRequiredViewAsType(source, R.id.ll_examine_zzjgks, "field 'mLlZzjgks'", LinearLayout.class);
    target.mLlHbqk00 = Utils.findRequiredViewAsType(source, R.id.ll_examine_hbqk00, "field 'mLlHbqk00'", LinearLayout.class);
    target.mLlHbqkfy = Utils.findRequiredViewAsType(source, R.id.ll_examine_hbqkfy, "field 'mLlHbqkfy'", LinearLayout.class);
    target.mLlHbqkfx = Utils.findRequiredViewAsType(source, R.id.ll_examine_hbqkfx, "field 'mLlHbqkfx'", LinearLayout.class);
    target.mLlHbqkws = Utils.findRequiredViewAsType(source, R.id.ll_examine_hbqkws, "field 'mLlHbqkws'", LinearLayout.class);
    target.mLlHbqkqt = Utils.findRequiredViewAsType(source, R.id.ll_examine_hbqkqt, "field 'mLlHbqkqt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the shared reference is cleared, so the field resets
    // below still reach the activity.
    T target = this.target;
    // A null target means unbind already ran; the second call fails with IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent before any field is touched, so a
    // repeated call is caught by the check above.
    this.target = null;

    // Every view field set in the constructor is nulled here, so the activity no longer reaches
    // these views through them; code that reads a field after unbind gets null.
    target.mTitleBar = null;
    target.mTvDate = null;
    target.mTvWeight = null;
    target.mTvheight = null;
    target.mTvTw = null;
    target.mTvTgfypj = null;
    target.mTvMs = null;
    target.mTvQc = null;
    target.mTvJbbk = null;
    target.mTvEye = null;
    target.mTvEar = null;
    target.mTvMouthTitle = null;
    target.mTvMouth = null;
    target.mTvAbdomen = null;
    target.mTvUmbilical = null;
    target.mTvLimb = null;
    target.mTvGlbzz0 = null;
    target.mTvGlbtz0 = null;
    target.mTvGmqk00 = null;
    target.mTvWszqqk = null;
    target.mTvXhdb00 = null;
    target.mTvHwhdqk = null;
    target.mTvwss000 = null;
    target.mTvFypgqk = null;
    target.mTvZdqk = null;
    target.mTvZzqk00 = null;
    target.mTvZzyy00 = null;
    target.mTvZzjgks = null;
    target.mTvHbqk00 = null;
    target.mTvHbqkfy = null;
    target.mTvHbqkfx = null;
    target.mTvHbqkws = null;
    target.mTvHbqkqt = null;
    target.mTvXcsfrq = null;
    target.mTvSfys00 = null;
    // The container fields are cleared after the TextViews; the order has no effect, but this list
    // must stay in step with the constructor, or a field bound there would keep its view.
    target.mLlTgfypj = null;
    target.mLlTw = null;
    target.mLlMs = null;
    target.mLlQc = null;
    target.mLlJbbk = null;
    target.mLlEye = null;
    target.mLlEar = null;
    target.mLlMouth = null;
    target.mLlAbdomen = null;
    target.mLlUmbilical = null;
    target.mLlLimb = null;
    target.mLlGlbzz0 = null;
    target.mLlGlbtz0 = null;
    target.mLlGmqk00 = null;
    target.mLlWszqqk = null;
    target.mLlXhdb00 = null;
    target.mLlHwhdqk = null;
    target.mLlwss000 = null;
    target.mLlFypgqk = null;
    target.mLlZdqk = null;
    target.mLlZzqk00 = null;
    target.mLlZzyy00 = null;
    target.mLlZzjgks = null;
    target.mLlHbqk00 = null;
    target.mLlHbqkfy = null;
    target.mLlHbqkfx = null;
    target.mLlHbqkws = null;
    // This is the last field bound in the constructor, so the clearing ends here; a field added to
    // the constructor needs a matching reset above.
    target.mLlHbqkqt = null;
  }
}
