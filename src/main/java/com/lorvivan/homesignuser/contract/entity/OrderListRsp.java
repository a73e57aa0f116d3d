/*
 * Holds parsed appointment records. Each record is a getter-only Entity, so app code can read a
 * record but not change it.
 */
package com.lorvivan.homesignuser.contract.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 预约记录列表的应答。一条记录（Entity）经 Bundle 传给详情、改约界面，所以可序列化。
 * status: 1、2、3、4 为记录的各个状态（见 AppointmentRecordsAdapter）。
 */
public class OrderListRsp extends BaseRsp {
    /**
     * Null when the response has no entity key.
     */
    private List<Entity> entity;

    public List<Entity> getEntity() { return entity; }

    /**
     * Serialization needs every field to be serializable. All fields are Strings now; a field of a
     * non-serializable type would make writing the Bundle fail.
     */
    public static class Entity implements Serializable {
        private String id;
        /**
         * A String, so compare it with equals against "1" to "4"; a null status matches none of
         * them.
         */
        private String status;
        private String treatTime;
        private String hospId;
        private String hospName;
        private String merchId;
        private String departId;
        private String departName;
        private String doctorId;
        private String doctorName;
        private String name;
        private String idNo;
        private String phone;
        private String cardNo;

        public String getId() { return id; }
        public String getStatus() { return status; }
        public String getTreatTime() { return treatTime; }
        public String getHospId() { return hospId; }
        public String getHospName() { return hospName; }
        public String getMerchId() { return merchId; }
        public String getDepartId() { return departId; }
        public String getDepartName() { return departName; }
        public String getDoctorId() { return doctorId; }
        public String getDoctorName() { return doctorName; }
        public String getName() { return name; }
        public String getIdNo() { return idNo; }
        public String getPhone() { return phone; }
        public String getCardNo() { return cardNo; }
    }
}
