/*
 * Plain data holder for an ad and app configuration response: a result code and message, int flags
 * and modes, a set of code id strings, further named string fields, a status value and a string
 * map. Every field is reached only through its own getter and setter, which read or write it
 * directly with no checks, copies or side effects, so the object carries whatever was last set.
 * toString renders most of the fields as one line of text.
 */
package tai.dan.dammu.entity;

import java.util.Map;

/**
 * Fields that are never set keep Java defaults, 0 for ints and null for Strings, so String getters
 * other than getUmengId and getRecordNumber can return null; those two start as empty strings.
 */
public class AdConfigModel {
    private int code;
    private String msg;
    private int closeAd;
    private int vacation;
    private int adMode;
    private String adAppId;
    private String splashCodeId;
    private String splashCodeId_other;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String feedCodeId;
    private String bannerCodeId_600x150;
    private int adDisable;
    private int isShowSplashAd;
    private String huawei;
    private String vivo;
    private String xiaomi;
    private String oppo;
    private String three;
    private String tencent;
    private String baidu;
    private String honor;

    private int status;

    /**
     * setObj stores the caller's map reference and getObj hands back that same reference, so
     * changes made through either side show up in the model.
     */
    private Map<String, String> obj;

    /**
     * These constants are static, so they are not part of an instance's state and do not appear in
     * toString; code is the instance field they line up with by type.
     */
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    public String getAdAppId() {
        return adAppId;
    }

    public int getAdDisable() {
        return adDisable;
    }

    public int getAdMode() {
        return adMode;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getBannerCodeId_600x150() {
        return bannerCodeId_600x150;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public String getFeedCodeId() {
        return feedCodeId;
    }

    public String getHonor() {
        return honor;
    }

    public String getHuawei() {
        return huawei;
    }

    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public String getOppo() {
        return oppo;
    }

    /**
     * recordNumber and umengId are declared further down the class; Java allows a method to use a
     * field declared after it.
     */
    public String getRecordNumber() {
        return this.recordNumber;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getSplashCodeId_other() {
        return splashCodeId_other;
    }

    public int getStatus() {
        return status;
    }

    public String getTencent() {
        return tencent;
    }

    public String getThree() {
        return three;
    }

    public String getUmengId() {
        return umengId;
    }

    public int getVacation() {
        return vacation;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public String getVivo() {
        return vivo;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public void setAdDisable(int adDisable) {
        this.adDisable = adDisable;
    }

    public void setAdMode(int adMode) {
        this.adMode = adMode;
    }

    public void setBaidu(String baidu) {
        this.baidu = baidu;
    }

    public void setBannerCodeId(String bannerCodeId) {
        this.bannerCodeId = bannerCodeId;
    }

    public void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        this.bannerCodeId_600x150 = bannerCodeId_600x150;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDialogCodeId(String dialogCodeId) {
        this.dialogCodeId = dialogCodeId;
    }

    public void setFeedCodeId(String feedCodeId) {
        this.feedCodeId = feedCodeId;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public void setHuawei(String huawei) {
        this.huawei = huawei;
    }

    public void setIsShowSplashAd(int isShowSplashAd) {
        this.isShowSplashAd = isShowSplashAd;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setOppo(String oppo) {
        this.oppo = oppo;
    }

    /**
     * Accepts null without complaint, replacing the empty-string default.
     */
    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setSplashCodeId(String splashCodeId) {
        this.splashCodeId = splashCodeId;
    }

    public void setSplashCodeId_other(String splashCodeId_other) {
        this.splashCodeId_other = splashCodeId_other;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTencent(String tencent) {
        this.tencent = tencent;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public void setUmengId(String umengId) {
        this.umengId = umengId;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

    public void setVideoCodeId(String videoCodeId) {
        this.videoCodeId = videoCodeId;
    }

    public void setVivo(String vivo) {
        this.vivo = vivo;
    }

    public void setXiaomi(String xiaomi) {
        this.xiaomi = xiaomi;
    }

    /**
     * Field initializers run during construction, before any setter can be called and whatever
     * their position in the source, so a fresh instance reports an empty string here rather than
     * null.
     */
    private String umengId="";
    private String recordNumber="";//备案号

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so a null String field prints as null; msg and
        // the code id fields are wrapped in single quotes, the later named string fields are not,
        // and umengId and recordNumber are not included.
        return "AdConfigModel{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", obj=" + obj +
                ", closeAd=" + closeAd +
                ", vacation=" + vacation +
                ", adMode=" + adMode +
                ", adAppId='" + adAppId + '\'' +
                ", splashCodeId='" + splashCodeId + '\'' +
                ", splashCodeId_other='" + splashCodeId_other + '\'' +
                ", videoCodeId='" + videoCodeId + '\'' +
                ", dialogCodeId='" + dialogCodeId + '\'' +
                ", bannerCodeId='" + bannerCodeId + '\'' +
                ", feedCodeId='" + feedCodeId + '\'' +
                ", bannerCodeId_600x150='" + bannerCodeId_600x150 + '\'' +
                ", adDisable=" + adDisable +
                ", isShowSplashAd=" + isShowSplashAd +
                ", huawei=" + huawei +
                ", vivo=" + vivo +
                ", xiaomi=" + xiaomi +
                ", oppo=" + oppo +
                ", three=" + three +
                ", tencent=" + tencent +
                ", baidu=" + baidu +
                ", honor=" + honor +
                ", status=" + status +
                '}';
    }
}
