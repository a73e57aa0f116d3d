package com.valterio.healthcard.cardlib.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorvivan.ehui.http.base.BaseEntity;

/**
 * 健康卡卡面使用记录的应答；EhcCardPresenter 只看 param 是否存在，整个应答交给卡面界面。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardRecordEntity extends BaseEntity {
    private Object param;

    public Object getParam() { return param; }
}
