/*
 * Lists the questions and recorded answers of a TCM questionnaire. Each answer's option value
 * getXx is turned into text by an OptionsMap lookup chosen by the row's adapter position.
 */
package com.lorvivan.homesignuser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.TcmAnswer;
import com.lorvivan.homesignuser.map.OptionsMap;

import java.util.List;

public class TcmAnswerRecordAdapter extends BaseQuickAdapter<TcmAnswer,BaseViewHolder>{


    public TcmAnswerRecordAdapter(List<TcmAnswer> data) {
        super(R.layout.item_tcm_answer_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TcmAnswer item) {
        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);

        helper.setText(R.id.tv_question,item.getQuestion());

        int position = helper.getAdapterPosition();

        // Positions come from getAdapterPosition, which counts header views. Rows 8, 13, 16 and 27
        // use their own answer tables, e.g. position 13 shows getTcmColdAnswer(xx); any other row
        // uses the common table, so inserting rows or headers shifts which question gets which
        // table.
        switch (position){
            case 8:
                helper.setText(R.id.tv_answer,OptionsMap.getTcmBMIAnswer(item.getXx()));
                break;
            case 13:
                helper.setText(R.id.tv_answer,OptionsMap.getTcmColdAnswer(item.getXx()));
                break;
            case 16:
                helper.setText(R.id.tv_answer,OptionsMap.getTcmAllergyAnswer(item.getXx()));
                break;
            case 27:
                helper.setText(R.id.tv_answer,OptionsMap.getTcmPerimeterAnswer(item.getXx()));
                break;
            default:
                helper.setText(R.id.tv_answer,OptionsMap.getTcmCommonAnswer(item.getXx()));
                break;

        }




    }
}
