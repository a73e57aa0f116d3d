/*
 * One callback carrying the init reply's param.
 */
package com.valterio.healthcard.cardlib.mvp_v;

import com.lorvivan.ehui.ui.mvp.view.BaseView;
import com.valterio.healthcard.cardlib.entity.PortalInitResponseEntity;

/**
 * 认证入口：初始化结果决定显示卡面还是某种认证方式。
 */
public interface PortalView extends BaseView {
    void loadPortalParams(PortalInitResponseEntity.Param param);
}
