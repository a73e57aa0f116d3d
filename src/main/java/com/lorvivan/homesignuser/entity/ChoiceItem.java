/*
 * Holds one labelled question with a list of answer options, kept as a single comma-joined string
 * of five options, and an integer for the chosen option. Every field can be changed through its
 * setter.
 */
package com.lorvivan.homesignuser.entity;

public class ChoiceItem {
    private String label;
    /**
     * Stays -1 when the label-only constructor is used. Nothing here checks it against the number
     * of answer options.
     */
    private int selectIndex = -1;
    // 答案枚举项 以 , 隔开
    private String answers = "没有（根本不/从来没有）,很少（有一点/偶尔）,有时（有些/少数时间）,经常（相当/多数时间）,总是（非常/每天）";

    public ChoiceItem(String label) {
        this.label = label;
    }

    public ChoiceItem(String label, int selectIndex) {
        this.label = label;
        this.selectIndex = selectIndex;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public String getAnswers() {
        return answers;
    }

    /**
     * Replaces the whole option list at once, so callers must pass the comma-separated form
     * themselves.
     */
    public void setAnswers(String answers) {
        this.answers = answers;
    }

    @Override
    public String toString() {
        return "ChoiceItem{" +
                "label='" + label + '\'' +
                ", selectIndex=" + selectIndex +
                ", answers='" + answers + '\'' +
                '}';
    }
}
