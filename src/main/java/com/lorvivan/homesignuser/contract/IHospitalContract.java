/*
 * Defines two request flows, one for a token and one for a hospital list, and each reports to the
 * view through its own success and failure callbacks. The presenter also inherits onEvent from
 * BasePresent.
 */
package com.lorvivan.homesignuser.contract;

import com.lorvivan.homesignuser.contract.entity.HospitalRsp;
import com.lorvivan.homesignuser.contract.entity.UserInfoRsp;

public interface IHospitalContract {
    interface Presenter extends BasePresent{
        void getToken();
        void getHospitalList(String areaCode,String cityCode,String provinceCode,String level, String sign);
    }

    interface View{
        void getHospitalListSucc(HospitalRsp rsp);
        void getHospitalListFail(String msg);
        void getTokenSucc(UserInfoRsp rsp);
        void getTokenFail(String msg);
    }
}
