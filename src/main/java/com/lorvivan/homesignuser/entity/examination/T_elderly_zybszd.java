package com.lorvivan.homesignuser.entity.examination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 体检报告：老年人中医药保健指导（报告里带着这一节，界面不读其中的字段）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class T_elderly_zybszd {
}
