/*
 * Holds the signed-in account as Jackson reads it from JSON: profile strings, signing ids,
 * MenuRole lists and nested BloodSugar and BloodPressure objects. Jackson still fills fields that
 * have only a getter, writing the private field directly, while app code can also edit the subset
 * that has setters after loading. Unknown keys are dropped silently, so a misspelled key leaves
 * its field null. clone yields a shallow copy that shares the lists and nested objects with the
 * original.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fenbetor.library.entity.MenuRole;
import java.util.List;

/**
 * 当前登录用户
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginUser implements Cloneable {
    /**
     * This is the only menu list with a setter, so it alone can be swapped for a new list. Both
     * accessors pass the list reference itself, so edits through either are seen by this object
     * and by any clone that still shares it.
     */
    private List<MenuRole> myServiceMenu;
    private String areaAlias;
    private String cityCode;
    private String easeId;
    private String id;
    private String jpushCode;
    private String jpushSigndrCode;
    private String labColor;
    private String labTitle;
    private String mbState;
    private String openEHCState;
    private String openRecord;
    /**
     * Jackson derives the key from the getter, so the JSON key must be spelled paitentIdCardTemp;
     * renaming the field and getter to another spelling would leave this value null for payloads
     * using the current key.
     */
    private String paitentIdCardTemp;
    private String patientAccount;
    private String patientAddress;
    private String patientAge;
    /**
     * setPatientArea changes only this value, and patientAreaName, which has no setter, keeps what
     * was loaded. The same holds for patientCity, patientStreet and patientNeighborhoodCommittee
     * against their Name fields, so after an edit each pair can disagree.
     */
    private String patientArea;
    private String patientAreaName;
    private String patientBirthday;
    private String patientBmi;
    private String patientCard;
    private String patientCity;
    private String patientCityName;
    private String patientCommunity;
    private String patientEHCId;
    private String patientEHCNo;
    private String patientFirstState;
    private String patientGender;
    private String patientHealthy;
    private String patientHeight;
    private String patientIdno;
    private String patientImageName;
    private String patientImageurl;
    private String patientName;
    private String patientNeighborhoodCommittee;
    private String patientNeighborhoodCommitteeName;
    private String patientObject;
    /**
     * Unlike the other X and XName pairs, patientProvince and patientProvinceName both have
     * setters, so one edit can update both together.
     */
    private String patientProvince;
    private String patientProvinceName;
    private String patientStreet;
    private String patientStreetName;
    private String patientTel;
    private String patientWeight;
    private String retireHome;
    private String retireHomeColor;
    /**
     * These three lists have getters only, yet the getters return the stored lists, so callers can
     * still add or remove entries; the lists cannot be replaced, and a clone shares them.
     */
    private List<MenuRole> servicesFacilitate;
    private List<MenuRole> servicesFacilitate3502;
    private List<MenuRole> servicesFacilitateFZ;
    private String signDrId;
    private String signHospId;
    private String signTeamId;
    private String signType;
    /**
     * Jackson binds these nested objects, and clone copies only their references, so any change
     * made to them through a clone is also seen by the original.
     */
    private BloodSugar strBloodglu;
    private BloodPressure strBloodpress;
    private String strManySignRole;
    private String ukey;
    /**
     * Being a primitive, this starts false and never holds null. It has a setter but no getter, so
     * Jackson can read it from JSON but leaves it out when serializing.
     */
    private boolean hxLogined;

    /**
     * super.clone copies field by field. The strings are immutable, so sharing them has no visible
     * effect, but the MenuRole lists and the two nested objects end up shared. Because the class
     * implements Cloneable, CloneNotSupportedException is never actually thrown here, though
     * callers must still catch or declare it and cast the Object result to LoginUser.
     */
    @Override
    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public List<MenuRole> getMyServiceMenu() { return myServiceMenu; }
    public void setMyServiceMenu(List<MenuRole> myServiceMenu) { this.myServiceMenu = myServiceMenu; }
    public String getAreaAlias() { return areaAlias; }
    public String getCityCode() { return cityCode; }
    public String getEaseId() { return easeId; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getJpushCode() { return jpushCode; }
    public String getJpushSigndrCode() { return jpushSigndrCode; }
    public String getLabColor() { return labColor; }
    public String getLabTitle() { return labTitle; }
    public String getMbState() { return mbState; }
    public String getOpenEHCState() { return openEHCState; }
    public String getOpenRecord() { return openRecord; }
    public String getPaitentIdCardTemp() { return paitentIdCardTemp; }
    public String getPatientAccount() { return patientAccount; }
    public void setPatientAccount(String patientAccount) { this.patientAccount = patientAccount; }
    public String getPatientAddress() { return patientAddress; }
    public void setPatientAddress(String patientAddress) { this.patientAddress = patientAddress; }
    public String getPatientAge() { return patientAge; }
    public String getPatientArea() { return patientArea; }
    public void setPatientArea(String patientArea) { this.patientArea = patientArea; }
    public String getPatientAreaName() { return patientAreaName; }
    public String getPatientBirthday() { return patientBirthday; }
    public String getPatientBmi() { return patientBmi; }
    public String getPatientCard() { return patientCard; }
    public void setPatientCard(String patientCard) { this.patientCard = patientCard; }
    public String getPatientCity() { return patientCity; }
    public void setPatientCity(String patientCity) { this.patientCity = patientCity; }
    public String getPatientCityName() { return patientCityName; }
    public String getPatientCommunity() { return patientCommunity; }
    public String getPatientEHCId() { return patientEHCId; }
    public String getPatientEHCNo() { return patientEHCNo; }
    public String getPatientFirstState() { return patientFirstState; }
    public String getPatientGender() { return patientGender; }
    public void setPatientGender(String patientGender) { this.patientGender = patientGender; }
    public String getPatientHealthy() { return patientHealthy; }
    public void setPatientHealthy(String patientHealthy) { this.patientHealthy = patientHealthy; }
    public String getPatientHeight() { return patientHeight; }
    public void setPatientHeight(String patientHeight) { this.patientHeight = patientHeight; }
    public String getPatientIdno() { return patientIdno; }
    public void setPatientIdno(String patientIdno) { this.patientIdno = patientIdno; }
    public String getPatientImageName() { return patientImageName; }
    public void setPatientImageName(String patientImageName) { this.patientImageName = patientImageName; }
    public String getPatientImageurl() { return patientImageurl; }
    public void setPatientImageurl(String patientImageurl) { this.patientImageurl = patientImageurl; }
    public String getPatientName() { return patientName; }
    public void setPatientName(String patientName) { this.patientName = patientName; }
    public String getPatientNeighborhoodCommittee() { return patientNeighborhoodCommittee; }
    public void setPatientNeighborhoodCommittee(String patientNeighborhoodCommittee) { this.patientNeighborhoodCommittee = patientNeighborhoodCommittee; }
    public String getPatientNeighborhoodCommitteeName() { return patientNeighborhoodCommitteeName; }
    public String getPatientObject() { return patientObject; }
    public String getPatientProvince() { return patientProvince; }
    public void setPatientProvince(String patientProvince) { this.patientProvince = patientProvince; }
    public String getPatientProvinceName() { return patientProvinceName; }
    public void setPatientProvinceName(String patientProvinceName) { this.patientProvinceName = patientProvinceName; }
    public String getPatientStreet() { return patientStreet; }
    public void setPatientStreet(String patientStreet) { this.patientStreet = patientStreet; }
    public String getPatientStreetName() { return patientStreetName; }
    public String getPatientTel() { return patientTel; }
    public void setPatientTel(String patientTel) { this.patientTel = patientTel; }
    public String getPatientWeight() { return patientWeight; }
    public void setPatientWeight(String patientWeight) { this.patientWeight = patientWeight; }
    public String getRetireHome() { return retireHome; }
    public String getRetireHomeColor() { return retireHomeColor; }
    public List<MenuRole> getServicesFacilitate() { return servicesFacilitate; }
    public List<MenuRole> getServicesFacilitate3502() { return servicesFacilitate3502; }
    public List<MenuRole> getServicesFacilitateFZ() { return servicesFacilitateFZ; }
    public String getSignDrId() { return signDrId; }
    public void setSignDrId(String signDrId) { this.signDrId = signDrId; }
    public String getSignHospId() { return signHospId; }
    public void setSignHospId(String signHospId) { this.signHospId = signHospId; }
    public String getSignTeamId() { return signTeamId; }
    public void setSignTeamId(String signTeamId) { this.signTeamId = signTeamId; }
    public String getSignType() { return signType; }
    public BloodSugar getStrBloodglu() { return strBloodglu; }
    public BloodPressure getStrBloodpress() { return strBloodpress; }
    public String getStrManySignRole() { return strManySignRole; }
    public String getUkey() { return ukey; }
    public void setUkey(String ukey) { this.ukey = ukey; }
    public void setHxLogined(boolean hxLogined) { this.hxLogined = hxLogined; }
}
