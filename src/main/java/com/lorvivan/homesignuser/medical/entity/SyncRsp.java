package com.lorvivan.homesignuser.medical.entity;

/**
 * 医保信息同步的应答；IMedicalInsuranceContract.View.syncSucc 收到它，不读其中的字段。
 */
public class SyncRsp {
}
