/*
 * Shows one first prenatal follow-up record as a scrolling list of label/value rows. getData shows
 * a loading indicator and asks MainController for the record, which comes back through onEvent
 * under the code "prenatal_first". On success notifyDataSetChanged turns each field into an Item,
 * sending coded fields through helpers that split ";"-separated codes, map single-digit codes
 * through OptionsMap and strip "qt_" from free-text parts. Tapping one of the long-text rows opens
 * a dialog with its full value.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.LeftRightItemAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Item;
import com.lorvivan.homesignuser.entity.PrenatalFirst;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次产前随访
 */
public class PrenatalFirstActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * Same list instance is handed to the adapter, so appending here and then calling
     * notifyDataSetChanged is how rows reach the screen.
     */
    private List<Item> mItems = new ArrayList<>();
    private LeftRightItemAdapter mAdapter;
    /**
     * Kept because transferTreatment reads it instead of taking a parameter, so it must be
     * assigned before that helper runs.
     */
    private PrenatalFirst mData;
    /**
     * Last tapped row; only read inside onItemClick.
     */
    private Item item;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("首次产前随访");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        // The response is not returned here; it arrives as a DataEvent handled in onEvent.
        MainController.getInstance().firstPrenatal();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "prenatal_first":
                if (event.isSuccess()) {
                    // The cast assumes this event's result is a PrenatalFirst; a null result falls
                    // through to the empty view.
                    notifyDataSetChanged((PrenatalFirst) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                // Runs after both success and failure so the loading indicator never stays up
                // after a response.
                hideLoading();
                break;
            default:
                break;
        }
    }

    private void notifyDataSetChanged(PrenatalFirst data) {
        if (data != null) {
            mData = data;
            // Rows are added in display order; an empty source value shows as an empty string.
            mItems.add(new Item("填表日期", data.getTbrq00()));
            // A unit suffix is added only when the value is present, e.g. "28" becomes "28周" while
            // "" stays "" rather than a bare "周".
            mItems.add(new Item("填表孕周", TextUtils.isEmpty(data.getTbyz00()) ? "" : data.getTbyz00() + "周"));
            mItems.add(new Item("孕妇年龄", TextUtils.isEmpty(data.getNl0000()) ? "" : data.getNl0000() + "岁"));
            mItems.add(new Item("丈夫姓名", data.getZfxm00()));
            mItems.add(new Item("丈夫年龄", TextUtils.isEmpty(data.getZfnl00()) ? "" : data.getZfnl00() + "岁"));
            mItems.add(new Item("丈夫电话", data.getZfdh00()));
            // A count of "2" renders as "第2次".
            mItems.add(new Item("孕次", TextUtils.isEmpty(data.getYunci0()) ? "" : "第" + data.getYunci0() + "次"));
            // Combines vaginal-delivery and cesarean counts into one row; see parity for the
            // format.
            mItems.add(new Item("产次", parity(data.getCcydfm(), data.getCcpgc0())));
            mItems.add(new Item("末次月经", data.getMcyj00()));
            mItems.add(new Item("预产期", data.getYcq000()));
            mItems.add(new Item("既往史", sickHistory(data.getJws000())));
            mItems.add(new Item("家族史", familySick(data.getJzs000())));
            mItems.add(new Item("个人史", personalSick(data.getGrs000())));
            mItems.add(new Item("妇产科手术史", gynecology(data.getFksss0())));
            mItems.add(new Item("孕产史", pregnancyHistory(data)));
            mItems.add(new Item("身高", TextUtils.isEmpty(data.getSg0000()) ? "" : data.getSg0000() + "cm"));
            mItems.add(new Item("体重", TextUtils.isEmpty(data.getTz0000()) ? "" : data.getTz0000() + "kg"));
            mItems.add(new Item("体质指数", TextUtils.isEmpty(data.getTzzs00()) ? "" : data.getTzzs00() + "kg/m²"));
            mItems.add(new Item("血压", bloodPressure(data.getXyssy0(), data.getXyszy0())));
            mItems.add(new Item("听诊-心脏", abnormalStatus(data.getTzxz00())));
            mItems.add(new Item("听诊-肺部", abnormalStatus(data.getTzfb00())));
            mItems.add(new Item("妇科检查-外阴", abnormalStatus(data.getFkjcwy())));
            mItems.add(new Item("妇科检查-阴道", abnormalStatus(data.getFkjcyd())));
            mItems.add(new Item("妇科检查-宫颈", abnormalStatus(data.getFkjcgj())));
            mItems.add(new Item("妇科检查-子宫", abnormalStatus(data.getFkjczg())));
            mItems.add(new Item("妇科检查-附件", abnormalStatus(data.getFkjcfj())));
            mItems.add(new Item("血常规-血红蛋白值", TextUtils.isEmpty(data.getXcgxhd()) ? "" : data.getXcgxhd() + "g/L"));
            mItems.add(new Item("血常规-白细胞计数值", TextUtils.isEmpty(data.getXcgbxb()) ? "" : data.getXcgbxb() + "/L"));
            mItems.add(new Item("血常规-血小板计数值", TextUtils.isEmpty(data.getXcgxxb()) ? "" : data.getXcgxxb() + "/L"));
            mItems.add(new Item("血常规-血常规其他", data.getXcgqt0()));
            mItems.add(new Item("尿常规-尿蛋白", data.getNcgndb()));
            mItems.add(new Item("尿常规-尿糖", data.getNcgnt0()));
            mItems.add(new Item("尿常规-尿酮体", data.getNcgntt()));
            mItems.add(new Item("尿常规-尿潜血", data.getNcgnqx()));
            mItems.add(new Item("尿常规-其他", data.getNcgqt0()));
            mItems.add(new Item("血型ABO", data.getXxabo0()));
            mItems.add(new Item("血型Rh", data.getXxrh00()));
            mItems.add(new Item("血糖", TextUtils.isEmpty(data.getXt0000()) ? "" : data.getXt0000() + "mmol/L"));
            mItems.add(new Item("肝功能-血清谷丙转氨酶", TextUtils.isEmpty(data.getGgngb0()) ? "" : data.getGgngb0() + "U/L"));
            mItems.add(new Item("肝功能-血清谷草转氨酶", TextUtils.isEmpty(data.getGgngc0()) ? "" : data.getGgngc0() + "U/L"));
            mItems.add(new Item("肝功能-白蛋白", TextUtils.isEmpty(data.getGgnbdb()) ? "" : data.getGgnbdb() + "g/L"));
            mItems.add(new Item("肝功能-总胆红素", TextUtils.isEmpty(data.getGgnzdh()) ? "" : data.getGgnzdh() + "μmol/L"));
            mItems.add(new Item("肝功能-结合胆红素", TextUtils.isEmpty(data.getGgnjhd()) ? "" : data.getGgnjhd() + "μmol/L"));
            mItems.add(new Item("肾功能-血清肌酐", TextUtils.isEmpty(data.getSgnxqj()) ? "" : data.getSgnxqj() + "μmol/L"));
            mItems.add(new Item("肾功能-血尿素", TextUtils.isEmpty(data.getSgnxns()) ? "" : data.getSgnxns() + "mmol/L"));
            mItems.add(new Item("阴道分泌物", data.getYdfmw0()));
            // Cleanliness is stored as a code and shown through OptionsMap.getValueLevel.
            mItems.add(new Item("阴道清洁度", OptionsMap.getValueLevel(data.getYdqjd0())));
            mItems.add(new Item("乙型肝炎表面抗原", data.getYgbmky()));
            mItems.add(new Item("乙型肝炎表面抗体", data.getYgbmkt()));
            mItems.add(new Item("乙型肝炎e抗原", data.getYgeky0()));
            mItems.add(new Item("乙型肝炎e抗体", data.getYgekt0()));
            mItems.add(new Item("乙型肝炎核心抗体", data.getYghxkt()));
            mItems.add(new Item("B超", data.getBc0000()));
            mItems.add(new Item("梅毒血清学试验", data.getMdxqsy()));
            mItems.add(new Item("HIV抗体检测", data.getHivkt0()));

            // abnormalStatus is evaluated twice, once for the text and once to pass true to Item
            // when that text is empty or null.
            mItems.add(new Item("总体评价", abnormalStatus(data.getZtpg00()), TextUtils.isEmpty(abnormalStatus(data.getZtpg00()))));
            mItems.add(new Item("保健指导", guideHealth(data.getBjzd00())));
            mItems.add(new Item("下次访视日期", data.getXcsfrq()));
            // Depends on mData having been set a few lines above.
            mItems.add(new Item("转诊", transferTreatment()));
            mItems.add(new Item("随访医生", data.getSfysqm()));
            mAdapter.notifyDataSetChanged();
        } else {
            // With no record the list is left as it is and the recycler view switches to its empty
            // state.
            mRvSuper.showEmpty();
        }
    }

    /**
     * 产次
     */
    private String parity(String ccydfm, String ccpgc0) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(ccydfm))
            sb.append("阴道分娩" + ccydfm + "次");
        if (!TextUtils.isEmpty(ccpgc0)) {
            sb.append("　");
            sb.append("剖宫产" + ccpgc0 + "次");
        }
        return sb.toString();
    }

    /**
     * 血压
     */
    private String bloodPressure(String ssxy, String aa) {
        // Returns null unless both readings are present; ("120", "80") gives "120/80mmHg".
        if (TextUtils.isEmpty(ssxy)
                || TextUtils.isEmpty(aa)) return null;
        return String.format("%1$s/%2$smmHg", ssxy, aa);
    }

    /**
     * 孕产史
     */
    private String pregnancyHistory(PrenatalFirst data) {
        if (data == null) return null;
        // Each flag equal to "1" adds its term, joined with "、"; no flags gives "".
        StringBuilder sb = new StringBuilder();
        // Code "1" on this field means natural miscarriage and "2" induced abortion; any other
        // value adds nothing.
        if ("1".equals(data.getYcslc0()))
            sb.append("自然流产");
        else if ("2".equals(data.getYcslc0())) {
            if (sb.length() > 0)
                sb.append("、");
            sb.append("人工流产");
        }
        // Example: getYcslc0 "2" and getYcsst0 "1" give "人工流产、死胎".
        if ("1".equals(data.getYcsst0())) {
            if (sb.length() > 0)
                sb.append("、");
            sb.append("死胎");
        }
        if ("1".equals(data.getYcssc0())) {
            if (sb.length() > 0)
                sb.append("、");
            sb.append("死产");
        }
        if ("1".equals(data.getYcsxse())) {
            if (sb.length() > 0)
                sb.append("、");
            sb.append("新生儿死亡");
        }
        if ("1".equals(data.getYcsqxe())) {
            if (sb.length() > 0)
                sb.append("、");
            sb.append("出生缺陷儿");
        }
        return sb.toString();
    }

    /**
     * 听诊 、妇科
     */
    private String abnormalStatus(String abnormal) {
        // Empty or null input returns null, which leaves the row's value null.
        if (TextUtils.isEmpty(abnormal)) {
            return null;
        }
        if ("0".equals(abnormal)) {
            return "未见异常";
        }

        // Non-zero values are "code;text" pairs: "1" alone gives "异常", while "1;qt_abc" gives
        // "abc"; parts after the second are ignored.
        String[] sz = abnormal.split(";");
        if (sz.length == 1) {
            return "异常";
        }
        return sz[1].replace("qt_", "");
    }

    /**
     * 妇产科手术史
     */
    private String gynecology(String fksss0) {
        // Same scheme as abnormalStatus: "0" gives "无", a lone code gives "有", and "x;qt_abc"
        // gives "abc".
        if (TextUtils.isEmpty(fksss0)) {
            return null;
        }
        if ("0".equals(fksss0)) {
            return "无";
        }
        String[] sz = fksss0.split(";");
        if (sz.length == 1) {
            return "有";
        }
        return sz[1].replace("qt_", "");
    }

    /**
     * 既往史
     */
    private String sickHistory(String kzjsz0) {
        if (TextUtils.isEmpty(kzjsz0)) return null;
        StringBuilder sb = new StringBuilder();
        // Tokens are read left to right; an "8" token stops the loop, keeping whatever was already
        // built, so "8" as the first token yields "".
        String[] kzjszs = kzjsz0.split(";");
        for (int i = 0, len = kzjszs.length; i < len; i++) {
            if ("8".equals(kzjszs[i])) break;
            // The first token is always looked up in OptionsMap, even when it is not a single
            // digit.
            if (i == 0) sb.append(OptionsMap.getSickHistory(kzjszs[i]));
            else {
                // Later single-digit tokens are looked up and others are treated as free text with
                // "qt_" removed, so "1;3;qt_abc" gives the name for 1, "、", the name for 3, "、",
                // then "abc".
                if (isDigit(kzjszs[i])) {
                    sb.append("、");
                    sb.append(OptionsMap.getSickHistory(kzjszs[i]));
                } else {
                    sb.append("、");
                    sb.append(kzjszs[i].replace("qt_", ""));
                }
            }
        }
        return sb.toString();
    }

    /**
     * 家族史
     */
    private String familySick(String familySick) {
        if (TextUtils.isEmpty(familySick)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String[] fs = familySick.split(";");
        for (int i = 0, len = fs.length; i < len; i++) {
            // Same parsing as sickHistory, but the stop token is "3" and names come from
            // getValueFamilySick.
            if ("3".equals(fs[i])) break;
            if (i == 0) sb.append(OptionsMap.getValueFamilySick(fs[i]));
            else {
                if (isDigit(fs[i])) {
                    sb.append("、");
                    sb.append(OptionsMap.getValueFamilySick(fs[i]));
                } else {
                    sb.append("、");
                    sb.append(fs[i].replace("qt_", ""));
                }
            }
        }
        return sb.toString();
    }

    /**
     * 个人史
     */
    private String personalSick(String personalSick) {
        if (TextUtils.isEmpty(personalSick)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String[] fs = personalSick.split(";");
        for (int i = 0, len = fs.length; i < len; i++) {
            // Same parsing as sickHistory, with "6" as the stop token and names from
            // getValuePersonalSick.
            if ("6".equals(fs[i])) break;
            if (i == 0) sb.append(OptionsMap.getValuePersonalSick(fs[i]));
            else {
                if (isDigit(fs[i])) {
                    sb.append("、");
                    sb.append(OptionsMap.getValuePersonalSick(fs[i]));
                } else {
                    sb.append("、");
                    sb.append(fs[i].replace("qt_", ""));
                }
            }
        }
        return sb.toString();
    }

    /**
     * 转诊
     */
    private String transferTreatment() {
        StringBuilder sb = new StringBuilder();
        // Anything other than "0", including null, counts as referred; "0" yields "".
        if (!"0".equals(mData.getZz0000())) {
            if (!TextUtils.isEmpty(mData.getZzyy00())) {
                sb.append("原因：");
                sb.append(mData.getZzyy00());
                // The newline puts the institution and department on their own line below the
                // reason.
                sb.append("\n");
            }
            if (!TextUtils.isEmpty(mData.getZzjgks())) {
                sb.append("机构及科室：");
                sb.append(mData.getZzjgks());
            }
        }
        return sb.toString();
    }

    /**
     * 保健指导
     */
    private String guideHealth(String guideHealth) {
        if (TextUtils.isEmpty(guideHealth)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String[] fs = guideHealth.split(";");
        for (int i = 0, len = fs.length; i < len; i++) {
            // Stops at a "6" token; unlike the other list helpers, the first token is also checked
            // with isDigit, so a leading "qt_abc" shows as "abc".
            if ("6".equals(fs[i])) break;
            if (i == 0) {
                if (isDigit((fs[i])))
                    sb.append(OptionsMap.getValueGuideHealth(fs[i]));
                else
                    sb.append(fs[i].replace("qt_", ""));
            } else {
                if (isDigit(fs[i])) {
                    sb.append("、");
                    sb.append(OptionsMap.getValueGuideHealth(fs[i]));
                } else {
                    sb.append("、");
                    sb.append(fs[i].replace("qt_", ""));
                }
            }
        }
        return sb.toString();
    }

    private boolean isDigit(String str) {
        if (TextUtils.isEmpty(str)) return false;
        // Only one-character digits pass: "5" is true, while "12" is false and would be shown as
        // text rather than mapped.
        return str.length() == 1 && Character.isDigit(str.charAt(0));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        item = mItems.get(position);
        // Matches on the label text, so renaming a label in notifyDataSetChanged also needs the
        // same change here; rows not listed ignore taps.
        switch (item.getLabel()) {
            case "既往史":
            case "家族史":
            case "个人史":
            case "妇产科手术史":
            case "孕产史":
            case "妇科检查-外阴":
            case "妇科检查-阴道":
            case "妇科检查-宫颈":
            case "妇科检查-子宫":
            case "妇科检查-附件":
            case "B超":
            case "转诊":
            case "总体评价":
            case "保健指导":
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
            default:
                break;
        }
    }
}
