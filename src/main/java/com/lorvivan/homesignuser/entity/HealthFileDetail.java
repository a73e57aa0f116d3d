/*
 * Holds a health record that Jackson maps to and from JSON keys matching the getter names,
 * underscores included. It has 51 String fields: three have only getters, one has only a setter,
 * and all the others have both, so most values can be changed after parsing. Unknown keys are
 * ignored, and any missing key leaves its field null.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 健康档案详情
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HealthFileDetail {
    /**
     * adress_city, adress_county and adress_pro have getters but no setters. App code cannot
     * change them, but Jackson still fills them from JSON through the private fields because a
     * visible getter exists.
     */
    private String adress_city;
    private String adress_county;
    private String adress_pro;
    /**
     * From adress_rural on, every field except jwbsbh has both a getter and a setter, so each can
     * be changed on its own after parsing.
     */
    private String adress_rural;
    private String adress_village;
    /**
     * Spelled adrss_hnumber, unlike its adress_ neighbours. The JSON key follows the getter name,
     * so renaming it to match them would change the key that is read and written.
     */
    private String adrss_hnumber;
    /**
     * birthday is plain text; no date format is checked or parsed here, so any string set or
     * received is kept as is.
     */
    private String birthday;
    private String bloodtype;
    private String cdegree;
    private String cfpfss;
    private String cjqk0;
    private String cjqt0;
    private String cs;
    private String czjmbx;
    private String czzgbx;
    /**
     * df_id and ref_cjid keep their underscores in the JSON key, because Jackson takes the
     * property name from the getter after get: getDf_id gives df_id.
     */
    private String df_id;
    private String expose;
    private String folk;
    /**
     * idcardno and telphone get no length or format check; a set value is stored unchanged,
     * including null or empty.
     */
    private String idcardno;
    private String jwbsjb;
    private String jwbsss;
    private String jwbssx;
    private String jwbsws;
    private String jzsfq;
    private String jzsmq;
    private String jzsxm;
    private String jzszn;
    private String mstatus;
    /**
     * name and namecode are separate fields; setting one leaves the other as it was.
     */
    private String name;
    private String namecode;
    private String pkjz;
    private String qcl;
    private String qgf;
    private String qtfs00;
    private String qzf;
    private String ref_cjid;
    private String rhxx;
    private String rllx;
    private String rprtype;
    private String sensitive;
    private String sex;
    private String syylbx;
    private String telphone;
    private String telphonetype;
    private String workplace;
    private String workstatus;
    private String xrhzyl;
    private String xzbh00;
    private String ycbs00;
    private String ys;
    /**
     * jwbsbh has a setter only, at the end of the class, so code holding this object cannot read
     * it back through a getter.
     */
    private String jwbsbh;

    public String getAdress_city() { return adress_city; }
    public String getAdress_county() { return adress_county; }
    public String getAdress_pro() { return adress_pro; }
    public String getAdress_rural() { return adress_rural; }
    /**
     * Setters store the value exactly as given, with no trimming, null check or cross-field check;
     * for example, setSex changes no other field.
     */
    public void setAdress_rural(String adress_rural) { this.adress_rural = adress_rural; }
    public String getAdress_village() { return adress_village; }
    public void setAdress_village(String adress_village) { this.adress_village = adress_village; }
    public String getAdrss_hnumber() { return adrss_hnumber; }
    public void setAdrss_hnumber(String adrss_hnumber) { this.adrss_hnumber = adrss_hnumber; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getBloodtype() { return bloodtype; }
    public void setBloodtype(String bloodtype) { this.bloodtype = bloodtype; }
    public String getCdegree() { return cdegree; }
    public void setCdegree(String cdegree) { this.cdegree = cdegree; }
    public String getCfpfss() { return cfpfss; }
    public void setCfpfss(String cfpfss) { this.cfpfss = cfpfss; }
    public String getCjqk0() { return cjqk0; }
    public void setCjqk0(String cjqk0) { this.cjqk0 = cjqk0; }
    public String getCjqt0() { return cjqt0; }
    public void setCjqt0(String cjqt0) { this.cjqt0 = cjqt0; }
    public String getCs() { return cs; }
    public void setCs(String cs) { this.cs = cs; }
    public String getCzjmbx() { return czjmbx; }
    public void setCzjmbx(String czjmbx) { this.czjmbx = czjmbx; }
    public String getCzzgbx() { return czzgbx; }
    public void setCzzgbx(String czzgbx) { this.czzgbx = czzgbx; }
    public String getDf_id() { return df_id; }
    public void setDf_id(String df_id) { this.df_id = df_id; }
    public String getExpose() { return expose; }
    public void setExpose(String expose) { this.expose = expose; }
    public String getFolk() { return folk; }
    public void setFolk(String folk) { this.folk = folk; }
    public String getIdcardno() { return idcardno; }
    public void setIdcardno(String idcardno) { this.idcardno = idcardno; }
    /**
     * Each jwbs and jzs field holds a single String, not a list.
     */
    public String getJwbsjb() { return jwbsjb; }
    public void setJwbsjb(String jwbsjb) { this.jwbsjb = jwbsjb; }
    public String getJwbsss() { return jwbsss; }
    public void setJwbsss(String jwbsss) { this.jwbsss = jwbsss; }
    public String getJwbssx() { return jwbssx; }
    public void setJwbssx(String jwbssx) { this.jwbssx = jwbssx; }
    public String getJwbsws() { return jwbsws; }
    public void setJwbsws(String jwbsws) { this.jwbsws = jwbsws; }
    public String getJzsfq() { return jzsfq; }
    public void setJzsfq(String jzsfq) { this.jzsfq = jzsfq; }
    public String getJzsmq() { return jzsmq; }
    public void setJzsmq(String jzsmq) { this.jzsmq = jzsmq; }
    public String getJzsxm() { return jzsxm; }
    public void setJzsxm(String jzsxm) { this.jzsxm = jzsxm; }
    public String getJzszn() { return jzszn; }
    public void setJzszn(String jzszn) { this.jzszn = jzszn; }
    public String getMstatus() { return mstatus; }
    public void setMstatus(String mstatus) { this.mstatus = mstatus; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNamecode() { return namecode; }
    public void setNamecode(String namecode) { this.namecode = namecode; }
    public String getPkjz() { return pkjz; }
    public void setPkjz(String pkjz) { this.pkjz = pkjz; }
    public String getQcl() { return qcl; }
    public void setQcl(String qcl) { this.qcl = qcl; }
    public String getQgf() { return qgf; }
    public void setQgf(String qgf) { this.qgf = qgf; }
    public String getQtfs00() { return qtfs00; }
    public void setQtfs00(String qtfs00) { this.qtfs00 = qtfs00; }
    public String getQzf() { return qzf; }
    public void setQzf(String qzf) { this.qzf = qzf; }
    public String getRef_cjid() { return ref_cjid; }
    public void setRef_cjid(String ref_cjid) { this.ref_cjid = ref_cjid; }
    public String getRhxx() { return rhxx; }
    public void setRhxx(String rhxx) { this.rhxx = rhxx; }
    public String getRllx() { return rllx; }
    public void setRllx(String rllx) { this.rllx = rllx; }
    public String getRprtype() { return rprtype; }
    public void setRprtype(String rprtype) { this.rprtype = rprtype; }
    public String getSensitive() { return sensitive; }
    public void setSensitive(String sensitive) { this.sensitive = sensitive; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getSyylbx() { return syylbx; }
    public void setSyylbx(String syylbx) { this.syylbx = syylbx; }
    /**
     * telphone and telphonetype are independent; neither setter checks or changes the other.
     */
    public String getTelphone() { return telphone; }
    public void setTelphone(String telphone) { this.telphone = telphone; }
    public String getTelphonetype() { return telphonetype; }
    public void setTelphonetype(String telphonetype) { this.telphonetype = telphonetype; }
    public String getWorkplace() { return workplace; }
    public void setWorkplace(String workplace) { this.workplace = workplace; }
    public String getWorkstatus() { return workstatus; }
    public void setWorkstatus(String workstatus) { this.workstatus = workstatus; }
    public String getXrhzyl() { return xrhzyl; }
    public void setXrhzyl(String xrhzyl) { this.xrhzyl = xrhzyl; }
    public String getXzbh00() { return xzbh00; }
    public void setXzbh00(String xzbh00) { this.xzbh00 = xzbh00; }
    public String getYcbs00() { return ycbs00; }
    public void setYcbs00(String ycbs00) { this.ycbs00 = ycbs00; }
    public String getYs() { return ys; }
    public void setYs(String ys) { this.ys = ys; }
    /**
     * The only accessor for jwbsbh; Jackson can fill it from JSON through this setter.
     */
    public void setJwbsbh(String jwbsbh) { this.jwbsbh = jwbsbh; }
}
