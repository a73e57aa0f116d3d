/*
 * Holds one person's health-file record exactly as the server sends it. Every value is a String,
 * so dates, codes and flags arrive unparsed and callers must interpret them. Unknown keys are
 * ignored, so extra server fields do not break parsing. Each getter name fixes the JSON key it
 * binds to, which is why the spellings adress_ and adrss_hnumber must stay as they are. The object
 * is read-only after parsing except for cjqk0.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 个人健康档案
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonalHealthFile {
    /**
     * The address parts are six separate keys: adress_pro through adress_village, plus
     * adrss_hnumber, whose different prefix must match the server key letter for letter.
     */
    private String adress_city;
    private String adress_county;
    private String adress_pro;
    private String adress_rural;
    private String adress_village;
    private String adrss_hnumber;
    /**
     * Kept as text; no date format is checked or parsed here.
     */
    private String birthday;
    private String bloodtype;
    private String cdegree;
    private String cfpfss;
    private String cjqk0;
    private String cs;
    private String czjmbx;
    private String czzgbx;
    private String df_id;
    private String expose;
    private String folk;
    /**
     * Raw string; no length or checksum check is made here.
     */
    private String idcardno;
    private String jdrq00;
    private String jwbsjb;
    private String jwbsss;
    private String jwbssx;
    private String jwbsws;
    private String jzsfq;
    private String jzsmq;
    private String jzsxm;
    private String jzszn;
    private String mstatus;
    private String name;
    private String namecode;
    private String orgname;
    private String pkjz;
    private String qcl;
    private String qgf;
    private String qtfs00;
    private String qzf;
    private String rhxx;
    private String rllx;
    private String rprtype;
    /**
     * sensitive and sex are codes or text as sent; no mapping to a label is done here.
     */
    private String sensitive;
    private String sex;
    private String syylbx;
    /**
     * telphone is spelled as the server key. Renaming the getter changes the JSON property name,
     * and the value would stop binding.
     */
    private String telphone;
    private String telphonetype;
    private String workplace;
    private String workstatus;
    private String xrhzyl;
    private String ycbs00;
    private String ys;
    private String zrysxm;

    public String getAdress_city() { return adress_city; }
    public String getAdress_county() { return adress_county; }
    public String getAdress_pro() { return adress_pro; }
    public String getAdress_rural() { return adress_rural; }
    public String getAdress_village() { return adress_village; }
    public String getAdrss_hnumber() { return adrss_hnumber; }
    public String getBirthday() { return birthday; }
    public String getBloodtype() { return bloodtype; }
    public String getCdegree() { return cdegree; }
    public String getCfpfss() { return cfpfss; }
    public String getCjqk0() { return cjqk0; }
    /**
     * The only setter in the class, so cjqk0 is the one value that can be changed after parsing;
     * all others are fixed once the object is built.
     */
    public void setCjqk0(String cjqk0) { this.cjqk0 = cjqk0; }
    public String getCs() { return cs; }
    public String getCzjmbx() { return czjmbx; }
    public String getCzzgbx() { return czzgbx; }
    public String getDf_id() { return df_id; }
    public String getExpose() { return expose; }
    public String getFolk() { return folk; }
    public String getIdcardno() { return idcardno; }
    public String getJdrq00() { return jdrq00; }
    public String getJwbsjb() { return jwbsjb; }
    public String getJwbsss() { return jwbsss; }
    public String getJwbssx() { return jwbssx; }
    public String getJwbsws() { return jwbsws; }
    public String getJzsfq() { return jzsfq; }
    public String getJzsmq() { return jzsmq; }
    public String getJzsxm() { return jzsxm; }
    public String getJzszn() { return jzszn; }
    public String getMstatus() { return mstatus; }
    public String getName() { return name; }
    public String getNamecode() { return namecode; }
    public String getOrgname() { return orgname; }
    public String getPkjz() { return pkjz; }
    public String getQcl() { return qcl; }
    public String getQgf() { return qgf; }
    public String getQtfs00() { return qtfs00; }
    public String getQzf() { return qzf; }
    public String getRhxx() { return rhxx; }
    public String getRllx() { return rllx; }
    public String getRprtype() { return rprtype; }
    public String getSensitive() { return sensitive; }
    public String getSex() { return sex; }
    public String getSyylbx() { return syylbx; }
    public String getTelphone() { return telphone; }
    public String getTelphonetype() { return telphonetype; }
    public String getWorkplace() { return workplace; }
    public String getWorkstatus() { return workstatus; }
    public String getXrhzyl() { return xrhzyl; }
    public String getYcbs00() { return ycbs00; }
    public String getYs() { return ys; }
    public String getZrysxm() { return zrysxm; }
}
