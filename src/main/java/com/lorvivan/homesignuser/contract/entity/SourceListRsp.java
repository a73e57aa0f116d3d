/*
 * Holds a parsed list of slots. Each Entity has getters only and, unlike the order and doctor
 * rows, is not Serializable, so it cannot be put into a Bundle as a Serializable.
 */
package com.lorvivan.homesignuser.contract.entity;

import java.util.List;

/**
 * 医生号源的应答：每个 Entity 是一个可预约的时段（date 为 yyyyMMdd，time 为 HHmmss），
 * 预约时把其中的字段原样带给 bookReg。
 */
public class SourceListRsp extends BaseRsp {
    private List<Entity> entity;

    public List<Entity> getEntity() { return entity; }

    public static class Entity {
        private String id;
        /**
         * date and time stay raw strings, so showing or comparing them needs parsing. For example,
         * time "083000" read as HHmmss gives 08:30:00.
         */
        private String date;
        private String time;
        private String sequence;
        private String schedPeriod;
        private String sourceType;
        private String scheduleId;
        private String hospName;
        private String departId;
        private String departName;
        private String doctorId;

        public String getId() { return id; }
        public String getDate() { return date; }
        public String getTime() { return time; }
        public String getSequence() { return sequence; }
        public String getSchedPeriod() { return schedPeriod; }
        public String getSourceType() { return sourceType; }
        public String getScheduleId() { return scheduleId; }
        public String getHospName() { return hospName; }
        public String getDepartId() { return departId; }
        public String getDepartName() { return departName; }
        public String getDoctorId() { return doctorId; }
    }
}
