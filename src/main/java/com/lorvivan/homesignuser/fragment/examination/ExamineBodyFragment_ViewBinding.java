/*
 * Binds and releases the views of ExamineBodyFragment in the style of ButterKnife. The constructor
 * looks up each layout id under the given root view, checks its type and assigns it to the
 * matching package-visible field of the fragment. unbind sets every one of those fields to null
 * and drops the target; a second unbind throws because the target is already gone. Any field bound
 * here must stay non-private and keep its id in the layout.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

/**
 * The type parameter lets a subclass of ExamineBodyFragment be bound with the same lookups.
 */
public class ExamineBodyFragment_ViewBinding<T extends ExamineBodyFragment> implements Unbinder {
    /**
     * Null after unbind, which is the state the guard in unbind checks for.
     */
    protected T target;

    /**
     * View lookups and field writes must happen on the main thread.
     */
    @UiThread
    public ExamineBodyFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent from source or the view is not of the
        // given class. The quoted field name is used only in that failure message.
        target.mTvEdema = Utils.findRequiredViewAsType(source, R.id.tv_edema, "field 'mTvEdema'", TextView.class);
        target.mTvSkin = Utils.findRequiredViewAsType(source, R.id.tv_skin, "field 'mTvSkin'", TextView.class);
        target.mTvSclera = Utils.findRequiredViewAsType(source, R.id.tv_sclera, "field 'mTvSclera'", TextView.class);
        target.mTvLymphNode = Utils.findRequiredViewAsType(source, R.id.tv_lymph_node, "field 'mTvLymphNode'", TextView.class);
        target.mTvBarrelSound = Utils.findRequiredViewAsType(source, R.id.tv_barrel_sound, "field 'mTvBarrelSound'", TextView.class);
        target.mTvBreathSound = Utils.findRequiredViewAsType(source, R.id.tv_breath_sound, "field 'mTvBreathSound'", TextView.class);
        target.mTvThenTheSound = Utils.findRequiredViewAsType(source, R.id.tv_then_the_sound, "field 'mTvThenTheSound'", TextView.class);
        target.mEditHeartRate = Utils.findRequiredViewAsType(source, R.id.edit_heart_rate, "field 'mEditHeartRate'", TextView.class);
        target.mTvHeartRhythm = Utils.findRequiredViewAsType(source, R.id.tv_heart_rhythm, "field 'mTvHeartRhythm'", TextView.class);
        target.mTvNoise = Utils.findRequiredViewAsType(source, R.id.tv_noise, "field 'mTvNoise'", TextView.class);
        target.mTvTenderness = Utils.findRequiredViewAsType(source, R.id.tv_tenderness, "field 'mTvTenderness'", TextView.class);
        target.mTvBagPiece = Utils.findRequiredViewAsType(source, R.id.tv_bag_piece, "field 'mTvBagPiece'", TextView.class);
        target.mTvHepatomegalye = Utils.findRequiredViewAsType(source, R.id.tv_hepatomegalye, "field 'mTvHepatomegalye'", TextView.class);
        target.mTvSplenomegaly = Utils.findRequiredViewAsType(source, R.id.tv_splenomegaly, "field 'mTvSplenomegaly'", TextView.class);
        target.mTvShiftingDullness = Utils.findRequiredViewAsType(source, R.id.tv_shifting_dullness, "field 'mTvShiftingDullness'", TextView.class);
        target.mTvFootBack = Utils.findRequiredViewAsType(source, R.id.tv_foot_back, "field 'mTvFootBack'", TextView.class);
        target.mTvPorta = Utils.findRequiredViewAsType(source, R.id.tv_porta, "field 'mTvPorta'", TextView.class);
        // The five checked views are bound like the text views. ExamineBodyFragment later copies
        // these references into its list, so the list is only filled correctly if this runs first.
        target.mCtvNoAbnormal = Utils.findRequiredViewAsType(source, R.id.ctv_no_abnormal, "field 'mCtvNoAbnormal'", AppCompatCheckedTextView.class);
        target.mCtvMastectomy = Utils.findRequiredViewAsType(source, R.id.ctv_mastectomy, "field 'mCtvMastectomy'", AppCompatCheckedTextView.class);
        target.mCtvAbnormalLactation = Utils.findRequiredViewAsType(source, R.id.ctv_abnormal_lactation, "field 'mCtvAbnormalLactation'", AppCompatCheckedTextView.class);
        target.mCtvBreastMass = Utils.findRequiredViewAsType(source, R.id.ctv_breast_mass, "field 'mCtvBreastMass'", AppCompatCheckedTextView.class);
        target.mCtvOther = Utils.findRequiredViewAsType(source, R.id.ctv_other, "field 'mCtvOther'", AppCompatCheckedTextView.class);
        target.mTvVulva = Utils.findRequiredViewAsType(source, R.id.tv_vulva, "field 'mTvVulva'", TextView.class);
        target.mTvVagina = Utils.findRequiredViewAsType(source, R.id.tv_vagina, "field 'mTvVagina'", TextView.class);
        target.mTvCervical = Utils.findRequiredViewAsType(source, R.id.tv_cervical, "field 'mTvCervical'", TextView.class);
        target.mTvCorpus = Utils.findRequiredViewAsType(source, R.id.tv_corpus, "field 'mTvCorpus'", TextView.class);
        target.mTvAccessory = Utils.findRequiredViewAsType(source, R.id.tv_accessory, "field 'mTvAccessory'", TextView.class);
        target.mEditOther = Utils.findRequiredViewAsType(source, R.id.edit_other, "field 'mEditOther'", TextView.class);
        // Each lookup is independent, so the order of these assignments does not affect the
        // result.
        target.mTvFundus = Utils.findRequiredViewAsType(source, R.id.tv_fundus, "field 'mTvFundus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second call: once target is null, unbinding again throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these writes, any code in the fragment that reads these fields sees null rather
        // than the old views.
        target.mTvEdema = null;
        target.mTvSkin = null;
        target.mTvSclera = null;
        target.mTvLymphNode = null;
        target.mTvBarrelSound = null;
        target.mTvBreathSound = null;
        target.mTvThenTheSound = null;
        target.mEditHeartRate = null;
        target.mTvHeartRhythm = null;
        target.mTvNoise = null;
        target.mTvTenderness = null;
        target.mTvBagPiece = null;
        target.mTvHepatomegalye = null;
        target.mTvSplenomegaly = null;
        target.mTvShiftingDullness = null;
        target.mTvFootBack = null;
        target.mTvPorta = null;
        target.mCtvNoAbnormal = null;
        target.mCtvMastectomy = null;
        target.mCtvAbnormalLactation = null;
        target.mCtvBreastMass = null;
        target.mCtvOther = null;
        target.mTvVulva = null;
        target.mTvVagina = null;
        target.mTvCervical = null;
        target.mTvCorpus = null;
        target.mTvAccessory = null;
        target.mEditOther = null;
        target.mTvFundus = null;

        // Clearing the reference is what makes the guard above fire on a repeated call.
        this.target = null;
    }
}
