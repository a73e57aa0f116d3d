/*
 * Holds a parsed hospital list. Each row has ids such as id and merchId alongside display fields
 * such as name, grade, level, photo and phone. Unlike the other response rows here, every field
 * has a setter, so a row can be copied field by field and given a sortLetters value.
 */
package com.lorvivan.homesignuser.contract.entity;

import java.util.List;

/**
 * 医院列表的应答。Entity 与 DepartMentRsp.Entity 一样是内部类（SelectHospitalActivity 用
 * rsp.new Entity() 复制一行并补上拼音首字母 sortLetters）。
 */
public class HospitalRsp extends BaseRsp {
    /**
     * Stays null when the JSON has no entity key; check it before iterating.
     */
    private List<Entity> entity;

    public List<Entity> getEntity() { return entity; }

    /**
     * Not static, so every Entity keeps a hidden reference to the HospitalRsp it belongs to. That
     * response stays reachable for as long as any of its rows is held.
     */
    public class Entity {
        private String id;
        private String name;
        private String merchId;
        private String grade;
        private String level;
        private String hospPhoto;
        private String spell;
        private String tel;
        private String sortLetters; //显示数据拼音的首字母

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getMerchId() { return merchId; }
        public void setMerchId(String merchId) { this.merchId = merchId; }
        public String getGrade() { return grade; }
        public void setGrade(String grade) { this.grade = grade; }
        public String getLevel() { return level; }
        public void setLevel(String level) { this.level = level; }
        public String getHospPhoto() { return hospPhoto; }
        public void setHospPhoto(String hospPhoto) { this.hospPhoto = hospPhoto; }
        public String getSpell() { return spell; }
        public void setSpell(String spell) { this.spell = spell; }
        public String getTel() { return tel; }
        public void setTel(String tel) { this.tel = tel; }
        public String getSortLetters() { return sortLetters; }
        public void setSortLetters(String sortLetters) { this.sortLetters = sortLetters; }
    }
}
