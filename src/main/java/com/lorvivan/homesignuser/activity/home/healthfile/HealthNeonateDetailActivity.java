/*
 * Shows one Neonate examination record as a read-only detail screen. initData takes the record and
 * the screen title from the launching Intent, and initView then fills the rows: first the fields
 * every record shows, then one helper per section. Most helpers branch on the code returned by
 * getXmxl00 ("1" to "9" and "a" to "c"). Depending on that code, a helper picks an
 * OptionsMapExamination formatter, adds a unit, or hides the section's LinearLayout row. Rows are
 * only ever set to GONE and never made visible again, so once a check hides a row it stays hidden.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.entity.Neonate;
import com.lorvivan.homesignuser.map.OptionsMapExamination;
import com.fenbetor.library.widget.titlebar.Titlebar;

/**
 * @Description: 新生儿详细检查
 */

public class HealthNeonateDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;

    /**
     * Value views, one per examination item; each sits inside a matching ll_examine_* row declared
     * further down.
     */
    @BindView(R.id.tv_examine_date)
    TextView mTvDate;
    @BindView(R.id.tv_examine_weight)
    TextView mTvWeight;
    @BindView(R.id.tv_examine_height)
    TextView mTvheight;
    @BindView(R.id.tv_examine_tw)
    TextView mTvTw;
    @BindView(R.id.tv_examine_abdomen)
    TextView mTvAbdomen;
    @BindView(R.id.tv_examine_xcsfrq)
    TextView mTvXcsfrq;
    @BindView(R.id.tv_examine_sfys00)
    TextView mTvSfys00;
    @BindView(R.id.tv_examine_tgfypj)
    TextView mTvTgfypj;
    @BindView(R.id.tv_examine_fypgqk)
    TextView mTvFypgqk;
    @BindView(R.id.tv_examine_eye)
    TextView mTvEye;
    @BindView(R.id.tv_examine_ear)
    TextView mTvEar;
    @BindView(R.id.tv_examine_mouth)
    TextView mTvMouth;
    @BindView(R.id.tv_examine_mouth_title)
    TextView mTvMouthTitle;
    @BindView(R.id.tv_examine_umbilical)
    TextView mTvUmbilical;
    @BindView(R.id.tv_examine_ms)
    TextView mTvMs;
    @BindView(R.id.tv_examine_qc)
    TextView mTvQc;
    @BindView(R.id.tv_examine_zzqk00)
    TextView mTvZzqk00;
    @BindView(R.id.tv_examine_zzyy00)
    TextView mTvZzyy00;
    @BindView(R.id.tv_examine_jbbk)
    TextView mTvJbbk;
    @BindView(R.id.tv_examine_zdqk00)
    TextView mTvZdqk;
    @BindView(R.id.tv_examine_zzjgks)
    TextView mTvZzjgks;
    @BindView(R.id.tv_examine_hbqk00)
    TextView mTvHbqk00;
    @BindView(R.id.tv_examine_hbqkfy)
    TextView mTvHbqkfy;
    @BindView(R.id.tv_examine_hbqkfx)
    TextView mTvHbqkfx;
    @BindView(R.id.tv_examine_hbqkws)
    TextView mTvHbqkws;
    @BindView(R.id.tv_examine_hbqkqt)
    TextView mTvHbqkqt;
    @BindView(R.id.tv_examine_hwhdqk)
    TextView mTvHwhdqk;
    @BindView(R.id.tv_examine_wss000)
    TextView mTvwss000;
    @BindView(R.id.tv_examine_glbzz0)
    TextView mTvGlbzz0;
    @BindView(R.id.tv_examine_glbtz0)
    TextView mTvGlbtz0;
    @BindView(R.id.tv_examine_gmqk00)
    TextView mTvGmqk00;
    @BindView(R.id.tv_examine_wszqqk)
    TextView mTvWszqqk;
    @BindView(R.id.tv_examine_xhdb00)
    TextView mTvXhdb00;
    @BindView(R.id.tv_examine_limb)
    TextView mTvLimb;

    /**
     * Container rows; setting one to GONE removes both the label and the value of that item from
     * the layout.
     */
    @BindView(R.id.ll_examine_wss000)
    LinearLayout mLlwss000;
    @BindView(R.id.ll_examine_tw)
    LinearLayout mLlTw;
    @BindView(R.id.ll_examine_zdqk00)
    LinearLayout mLlZdqk;
    @BindView(R.id.ll_examine_zzqk00)
    LinearLayout mLlZzqk00;
    @BindView(R.id.ll_examine_zzyy00)
    LinearLayout mLlZzyy00;
    @BindView(R.id.ll_examine_zzjgks)
    LinearLayout mLlZzjgks;
    @BindView(R.id.ll_examine_hbqkfy)
    LinearLayout mLlHbqkfy;
    @BindView(R.id.ll_examine_hbqkfx)
    LinearLayout mLlHbqkfx;
    @BindView(R.id.ll_examine_hbqkws)
    LinearLayout mLlHbqkws;
    @BindView(R.id.ll_examine_hbqkqt)
    LinearLayout mLlHbqkqt;
    @BindView(R.id.ll_examine_fypgqk)
    LinearLayout mLlFypgqk;
    @BindView(R.id.ll_examine_hwhdqk)
    LinearLayout mLlHwhdqk;
    @BindView(R.id.ll_examine_jbbk)
    LinearLayout mLlJbbk;
    @BindView(R.id.ll_examine_gmqk00)
    LinearLayout mLlGmqk00;
    @BindView(R.id.ll_examine_wszqqk)
    LinearLayout mLlWszqqk;
    @BindView(R.id.ll_examine_xhdb00)
    LinearLayout mLlXhdb00;
    @BindView(R.id.ll_examine_qc)
    LinearLayout mLlQc;
    @BindView(R.id.ll_examine_mouth)
    LinearLayout mLlMouth;
    @BindView(R.id.ll_examine_eye)
    LinearLayout mLlEye;
    @BindView(R.id.ll_examine_ear)
    LinearLayout mLlEar;
    @BindView(R.id.ll_examine_limb)
    LinearLayout mLlLimb;
    @BindView(R.id.ll_examine_umbilical)
    LinearLayout mLlUmbilical;
    @BindView(R.id.ll_examine_glbzz0)
    LinearLayout mLlGlbzz0;
    @BindView(R.id.ll_examine_glbtz0)
    LinearLayout mLlGlbtz0;
    @BindView(R.id.ll_examine_tgfypj)
    LinearLayout mLlTgfypj;
    @BindView(R.id.ll_examine_ms)
    LinearLayout mLlMs;
    @BindView(R.id.ll_examine_hbqk00)
    LinearLayout mLlHbqk00;
    @BindView(R.id.ll_examine_abdomen)
    LinearLayout mLlAbdomen; //腹部detais

    /**
     * Record being displayed. It is set once in initData, and every initView helper reads it
     * without a null check.
     */
    private Neonate mNeonate;

    @Override
    public int getContentViewId() {
        return R.layout.acitivity_neonate_detail;
    }

    @Override
    public void initData() {
        // The caller must put a Serializable Neonate under "INTENT_NEONATE", because initView
        // dereferences the field straight away.
        mNeonate = (Neonate) getIntent().getSerializableExtra("INTENT_NEONATE");
        mTitleBar.setTitle(getIntent().getStringExtra("INTENT_NEONATE_TITLE"));
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        mTvDate.setText(mNeonate.getSfrq00());
        mTvWeight.setText(mNeonate.getEttz00() + " kg");
        mTvheight.setText(mNeonate.getEtsg00() + " cm");
        if (!TextUtils.isEmpty(mNeonate.getTw0000())) {
            mTvTw.setText(mNeonate.getTw0000() + " cm");
        } else {
            mLlTw.setVisibility(View.GONE);
        }

        // The remaining helpers mostly write to disjoint views. The exception is mTvZzqk00, which
        // initViewHbqk and initViewZzjy both set to the same formatted value, so the call order
        // does not change the result.
        mTvAbdomen.setText(OptionsMapExamination.getValueNormal2(mNeonate.getFbcz00()));
        mTvXcsfrq.setText(mNeonate.getXcsfrq());
        mTvSfys00.setText(mNeonate.getSfys00());

        initViewTgfypj();
        initViewSkin();
        initViewQcqk();
        initViewJbbk();
        initViewEyeEar();
        initViewMouth();
        initViewUmbilical();
        initViewGlbzz0();
        initViewGlbtz0();
        initViewGmWszq();
        initViewXhdb();
        initViewWss();
        initViewFypgqk();
        initViewZdqk();
        initViewHbqk();
        initViewZzjy();

    }

    /**
     * Shown only for codes "9", "a", "b" and "c". The ";"-separated value is re-joined with a ";"
     * after each part before formatting: "1;3" becomes ["1","3"] and then "1;3;". Because
     * String.split drops trailing empty parts, "1;3;" also yields "1;3;".
     */
    private void initViewTgfypj() {
        if ("9".equals(mNeonate.getXmxl00()) || "a".equals(mNeonate.getXmxl00())
                || "b".equals(mNeonate.getXmxl00()) || "c".equals(mNeonate.getXmxl00())) {
            String[] ss = mNeonate.getTgfypj().split(";");
            String s="";
            for (String strTgfypj:ss){
                s=s+strTgfypj+";";
            }
            mTvTgfypj.setText(OptionsMapExamination.getValueTgfypj(s));
        } else {
            mLlTgfypj.setVisibility(View.GONE);
        }
    }

    /**
     * Codes "1"/"2" use getValueSkin1 and codes "3"/"4" use getValueSkin2 on the same field; any
     * other code hides the row.
     */
    private void initViewSkin() {
        if ("1".equals(mNeonate.getXmxl00()) || "2".equals(mNeonate.getXmxl00())) {
            mTvMs.setText(OptionsMapExamination.getValueSkin1(mNeonate.getMsqk00()));
        } else if ("3".equals(mNeonate.getXmxl00()) || "4".equals(mNeonate.getXmxl00())) {
            mTvMs.setText(OptionsMapExamination.getValueSkin2(mNeonate.getMsqk00()));
        } else {
            mLlMs.setVisibility(View.GONE);
        }
    }

    /**
     * This branches on getQcqk00 rather than the code. "1" shows 闭合, "2" shows 未闭, and any other
     * value, including null, hides the row.
     */
    private void initViewQcqk() {
        if ("1".equals(mNeonate.getQcqk00())) {
            mTvQc.setText("闭合");
        } else if ("2".equals(mNeonate.getQcqk00())) {
            String qc = "未闭";
            // The size line is added only when both dimensions are present. For example, "2" and
            // "3" give "未闭\n2cm x 3cm", while a single missing dimension leaves plain 未闭.
            if (!TextUtils.isEmpty(mNeonate.getQcone0()) && !TextUtils.isEmpty(mNeonate.getQctwo0())) {
                qc += "\n" + mNeonate.getQcone0() + "cm x " + mNeonate.getQctwo0() + "cm";
            }
            mTvQc.setText(qc);
        } else {
            mLlQc.setVisibility(View.GONE);
        }
    }

    /**
     * Shown only for codes "1" to "3".
     */
    private void initViewJbbk() {
        if ("1".equals(mNeonate.getXmxl00()) || "2".equals(mNeonate.getXmxl00())
                || "3".equals(mNeonate.getXmxl00())) {
            mTvJbbk.setText(OptionsMapExamination.getValueHave1(mNeonate.getJbbkqk()));
        } else {
            mLlJbbk.setVisibility(View.GONE);
        }
    }

    /**
     * Codes "1" to "8" fill the eye, ear, limb and hwhdqk rows together; any other code hides all
     * four.
     */
    private void initViewEyeEar() {
        if ("1".equals(mNeonate.getXmxl00()) || "2".equals(mNeonate.getXmxl00())
                || "3".equals(mNeonate.getXmxl00()) || "4".equals(mNeonate.getXmxl00())
                || "5".equals(mNeonate.getXmxl00()) || "6".equals(mNeonate.getXmxl00())
                || "7".equals(mNeonate.getXmxl00()) || "8".equals(mNeonate.getXmxl00())) {
            mTvEye.setText(OptionsMapExamination.getValueNormal2(mNeonate.getEyeqk0()));
            mTvEar.setText(OptionsMapExamination.getValueNormal2(mNeonate.getEarqk0()));
            mTvLimb.setText(OptionsMapExamination.getValueNormal2(mNeonate.getSzhdqk()));
            // The value is not checked for emptiness, so it is concatenated as-is ahead of the
            // per-day unit.
            mTvHwhdqk.setText(mNeonate.getHwhdqk() + " 小时/日");
        } else {
            mLlEye.setVisibility(View.GONE);
            mLlEar.setVisibility(View.GONE);
            mLlLimb.setVisibility(View.GONE);
            mLlHwhdqk.setVisibility(View.GONE);
        }
    }

    /**
     * Shown for codes "1" to "7"; the raw value gets an IU-per-day suffix.
     */
    private void initViewWss() {
        if ("1".equals(mNeonate.getXmxl00()) || "2".equals(mNeonate.getXmxl00())
                || "3".equals(mNeonate.getXmxl00()) || "4".equals(mNeonate.getXmxl00())
                || "5".equals(mNeonate.getXmxl00()) || "6".equals(mNeonate.getXmxl00())
                || "7".equals(mNeonate.getXmxl00())) {
            mTvwss000.setText(mNeonate.getWss000() + " IU/日");
        } else {
            mLlwss000.setVisibility(View.GONE);
        }
    }

    /**
     * For codes "1" to "8", each of the two rows is shown only when its own value is non-empty.
     * Any other code hides both rows regardless of their values.
     */
    private void initViewGmWszq() {
        if ("1".equals(mNeonate.getXmxl00()) || "2".equals(mNeonate.getXmxl00())
                || "3".equals(mNeonate.getXmxl00()) || "4".equals(mNeonate.getXmxl00())
                || "5".equals(mNeonate.getXmxl00()) || "6".equals(mNeonate.getXmxl00())
                || "7".equals(mNeonate.getXmxl00()) || "8".equals(mNeonate.getXmxl00())) {
            if (TextUtils.isEmpty(mNeonate.getGmqk00())) {
                mLlGmqk00.setVisibility(View.GONE);
            } else {
                mTvGmqk00.setText(OptionsMapExamination.getValueNormal2(mNeonate.getGmqk00()));
            }
            if (TextUtils.isEmpty(mNeonate.getWszqqk())) {
                mLlWszqqk.setVisibility(View.GONE);
            } else {
                mTvWszqqk.setText(OptionsMapExamination.getValueNormal2(mNeonate.getWszqqk()));
            }
        } else {
            mLlGmqk00.setVisibility(View.GONE);
            mLlWszqqk.setVisibility(View.GONE);
        }
    }

    /**
     * This row is never hidden. For codes "1"/"2" it shows the formatted mouth value. For every
     * other code the label is replaced with 牙数 and the same field is shown as a count with 颗.
     */
    private void initViewMouth() {
        if ("1".equals(mNeonate.getXmxl00()) || "2".equals(mNeonate.getXmxl00())) {
            mTvMouth.setText(OptionsMapExamination.getValueNormal2(mNeonate.getKqqk00()));
        } else {
            mTvMouthTitle.setText("牙数");
            mTvMouth.setText(mNeonate.getKqqk00() + " 颗");
        }
    }

    /**
     * Code "1" uses getValueUmbilical and code "2" uses getValueNormal2; other codes hide the row.
     */
    private void initViewUmbilical() {
        if ("1".equals(mNeonate.getXmxl00())) {
            mTvUmbilical.setText(OptionsMapExamination.getValueUmbilical(mNeonate.getQdqk00()));
        } else if ("2".equals(mNeonate.getXmxl00())){
            mTvUmbilical.setText(OptionsMapExamination.getValueNormal2(mNeonate.getQdqk00()));
        } else {
            mLlUmbilical.setVisibility(View.GONE);
        }
    }

    /**
     * The two checks apply independently. An empty value hides the row even for codes "2" to "4";
     * the text is still set, but it stays invisible because nothing restores visibility.
     */
    private void initViewGlbzz0() {
        if (TextUtils.isEmpty(mNeonate.getGlbzz0())) {
            mLlGlbzz0.setVisibility(View.GONE);
        }
        if ("2".equals(mNeonate.getXmxl00()) || "3".equals(mNeonate.getXmxl00())
                || "4".equals(mNeonate.getXmxl00())) {
            mTvGlbzz0.setText(OptionsMapExamination.getValueGlbzz0(mNeonate.getGlbzz0()));
        } else {
            mLlGlbzz0.setVisibility(View.GONE);
        }
    }

    /**
     * Like initViewGlbzz0, an empty value hides the row first. The later branches can only set
     * text or hide, never show the row again.
     */
    private void initViewGlbtz0() {
        if (TextUtils.isEmpty(mNeonate.getGlbtz0())) {
            mLlGlbtz0.setVisibility(View.GONE);
        }
        if ("2".equals(mNeonate.getXmxl00())) {
//            2
            mTvGlbtz0.setText(OptionsMapExamination.getValueGlbtz01(mNeonate.getGlbtz0()));
        } else if ("3".equals(mNeonate.getXmxl00()) || "4".equals(mNeonate.getXmxl00())) {
//            3,4
            mTvGlbtz0.setText(OptionsMapExamination.getValueGlbtz02(mNeonate.getGlbtz0()));
        } else if ("5".equals(mNeonate.getXmxl00()) || "6".equals(mNeonate.getXmxl00())
                || "7".equals(mNeonate.getXmxl00())) {
//            5,6,7
            mTvGlbtz0.setText(OptionsMapExamination.getValueGlbtz03(mNeonate.getGlbtz0()));
        } else {
            mLlGlbtz0.setVisibility(View.GONE);
        }
    }

    /**
     * The row needs both a non-empty value and one of codes "3", "4", "6", "8", "9", "a", "b" or
     * "c". The value is displayed with a g/L suffix.
     */
    private void initViewXhdb() {
        if (!TextUtils.isEmpty(mNeonate.getXhdb00())) {
            if ("3".equals(mNeonate.getXmxl00()) || "4".equals(mNeonate.getXmxl00())
                    || "6".equals(mNeonate.getXmxl00()) || "8".equals(mNeonate.getXmxl00())
                    || "9".equals(mNeonate.getXmxl00()) || "a".equals(mNeonate.getXmxl00())
                    || "b".equals(mNeonate.getXmxl00()) || "c".equals(mNeonate.getXmxl00())) {
                mTvXhdb00.setText(mNeonate.getXhdb00() + "g/L");
            } else {
                mLlXhdb00.setVisibility(View.GONE);
            }
        } else {
            mLlXhdb00.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden for code "1" or an empty value. Otherwise both the value and the code go to
     * getValueFypgqk, so the same stored value can format differently per code.
     */
    private void initViewFypgqk() {
        if ("1".equals(mNeonate.getXmxl00()) || TextUtils.isEmpty(mNeonate.getFypgqk())) {
            mLlFypgqk.setVisibility(View.GONE);
        } else {
            mTvFypgqk.setText(OptionsMapExamination.getValueFypgqk(mNeonate.getFypgqk(), mNeonate.getXmxl00()));
        }
    }

    /**
     * An empty value hides the row. Otherwise each ";"-separated entry is formatted in turn and
     * appended to one multi-line string.
     */
    private void initViewZdqk() {
        if (TextUtils.isEmpty(mNeonate.getZdqk00())) {
            mLlZdqk.setVisibility(View.GONE);
        } else {
            String[] ss = mNeonate.getZdqk00().split(";");
            String s = "";
            for (String strZdqk : ss) {
                // Any entry containing "qt_" is shown as "6.其他: " followed by the entry with every
                // "qt_" removed. No separator follows it, so any later entry runs on directly
                // after it.
                if (strZdqk.contains("qt_")) {
                    s = s + "6.其他: " + strZdqk.replace("qt_", "");
                } else {
                    // Codes "1" to "4" use getValuezdqk1, and others use getValuezdqk2. For
                    // example, "2;qt_abc" produces the mapped "2" plus ";\n", then "6.其他: abc".
                    if ("1".equals(mNeonate.getXmxl00()) || "2".equals(mNeonate.getXmxl00())
                            || "3".equals(mNeonate.getXmxl00()) || "4".equals(mNeonate.getXmxl00())) {
                        s = s + OptionsMapExamination.getValuezdqk1(strZdqk) + ";\n";
                    } else {
                        s = s + OptionsMapExamination.getValuezdqk2(strZdqk) + ";\n";
                    }
                }
            }
            mTvZdqk.setText(s);
        }
    }

    /**
     * Only "1" counts as 无 and hides the four detail rows. Any other value, including null or
     * empty, shows 有, and each count row is hidden when its own value is empty.
     */
    private void initViewHbqk() {
        if ("1".equals(mNeonate.getHbqk00())) {
            mLlHbqkfy.setVisibility(View.GONE);
            mLlHbqkfx.setVisibility(View.GONE);
            mLlHbqkws.setVisibility(View.GONE);
            mLlHbqkqt.setVisibility(View.GONE);
            mTvHbqk00.setText("无");
        } else {
            mTvHbqk00.setText("有");
            if (!TextUtils.isEmpty(mNeonate.getHbqkfy())) {
                mTvHbqkfy.setText(mNeonate.getHbqkfy() + " 次");
            } else {
                mLlHbqkfy.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mNeonate.getHbqkfx())) {
                mTvHbqkfx.setText(mNeonate.getHbqkfx() + " 次");
            } else {
                mLlHbqkfx.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mNeonate.getHbqkws())) {
                mTvHbqkws.setText(mNeonate.getHbqkws() + " 次");
            } else {
                mLlHbqkws.setVisibility(View.GONE);
            }
            // The "other" row reads getHbqkqt for codes "9", "a", "b" and "c", and getQt0000 for
            // every other code. Either way it is hidden when the chosen value is empty.
            if ("9".equals(mNeonate.getXmxl00()) || "a".equals(mNeonate.getXmxl00())
                    || "b".equals(mNeonate.getXmxl00()) || "c".equals(mNeonate.getXmxl00())) {
                if (!TextUtils.isEmpty(mNeonate.getHbqkqt())) {
                    mTvHbqkqt.setText(mNeonate.getHbqkqt());
                } else {
                    mLlHbqkqt.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(mNeonate.getQt0000())) {
                    mTvHbqkqt.setText(mNeonate.getQt0000());
                } else {
                    mLlHbqkqt.setVisibility(View.GONE);
                }
            }
        }
        // The same text is written again at the end of initViewZzjy, which runs later.
        mTvZzqk00.setText(OptionsMapExamination.getValueHave1(mNeonate.getZzqk00()));
    }

    /**
     * Keyed on getZzqk00: "1" hides the reason and institution rows. Any other value, including
     * null, shows both fields as raw text without an emptiness check.
     */
    private void initViewZzjy() {
        if ("1".equals(mNeonate.getZzqk00())) {
            mLlZzyy00.setVisibility(View.GONE);
            mLlZzjgks.setVisibility(View.GONE);
        } else {
            mTvZzjgks.setText(mNeonate.getZzjgks());
            mTvZzyy00.setText(mNeonate.getZzyy00());
        }
        mTvZzqk00.setText(OptionsMapExamination.getValueHave1(mNeonate.getZzqk00()));
    }
}
