/*
 * Holds one question-and-answer entry with a numeric th and several string fields. It is ordered
 * by th ascending, so sorting a list puts answers in th order.
 */
package com.lorvivan.homesignuser.entity;

import android.support.annotation.NonNull;

public class TcmAnswer implements Comparable<TcmAnswer>{
    /**
     * df : 11
     * th : 2
     * xx : 非常多
     */

    private String df;
    /**
     * A primitive int, so an unset th reads 0 and sorts before any positive value.
     */
    private int th;
    private String xx;
    private String question;
    private String answer;

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public int getTh() {
        return th;
    }

    public void setTh(int th) {
        this.th = th;
    }

    public String getXx() {
        return xx;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public TcmAnswer() {
    }

    /**
     * Uses explicit comparisons rather than subtraction, so int overflow cannot flip the sign. For
     * th 2 against 5 it returns -1, and for equal th it returns 0. No other field affects the
     * order.
     */
    @Override
    public int compareTo(@NonNull TcmAnswer o) {
        if(this.th > o.th){
            return 1;
        }else if(this.th < o.th){
            return -1;
        }else{
            return 0;
        }
    }
}
