/*
 * Holds parsed doctors as getter-only Entity rows. Each row carries hospital and department names
 * next to the doctor's id.
 */
package com.lorvivan.homesignuser.contract.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 有号源的医生列表的应答。一个医生（Entity）经 Bundle 传给选日期、选时间的界面，所以可序列化。
 */
public class ReDoctorRsp extends BaseRsp {
    private List<Entity> entity;

    public List<Entity> getEntity() { return entity; }

    /**
     * Serializable works because every field is a String; a field of a non-serializable type would
     * break passing the Entity in a Bundle.
     */
    public static class Entity implements Serializable {
        private String id;
        private String name;
        private String gradeName;
        private String hospName;
        private String departId;
        private String departName;
        private String sectionName;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getGradeName() { return gradeName; }
        public String getHospName() { return hospName; }
        public String getDepartId() { return departId; }
        public String getDepartName() { return departName; }
        public String getSectionName() { return sectionName; }
    }
}
