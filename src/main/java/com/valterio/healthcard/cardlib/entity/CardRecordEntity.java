/*
 * Jackson reads param as a list of Record entries, each holding useTime and orgName as plain
 * strings; unknown JSON fields are skipped at both levels.
 */
package com.valterio.healthcard.cardlib.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorvivan.ehui.http.base.BaseEntity;

import java.util.List;

/**
 * 健康卡卡面使用记录的应答；EhcCardPresenter 只看 param 是否存在，整个应答交给卡面界面，
 * 卡面逐条列出：param 为这张码的使用记录（使用时间、使用机构）。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardRecordEntity extends BaseEntity {
    /**
     * Stays null when the reply carries no param; otherwise it keeps the order of the JSON array.
     */
    private List<Record> param;

    public List<Record> getParam() { return param; }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Record {
        private String useTime;
        private String orgName;

        public String getUseTime() { return useTime; }
        public String getOrgName() { return orgName; }
    }
}
