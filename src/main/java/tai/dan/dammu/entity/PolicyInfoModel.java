/*
 * Response holder with a numeric code, a message and a nested PolicyInfoObjModel. The fields start
 * as 0, an empty string and a fresh object, so the getters return non-null values until a setter
 * stores null.
 */
package tai.dan.dammu.entity;

public final class PolicyInfoModel {
    private int code;
    private String msg = "";
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final PolicyInfoObjModel getObj() {
        return obj;
    }

    public final void setObj(PolicyInfoObjModel policyInfoObjModel) {
        obj = policyInfoObjModel;
    }

    /**
     * The nested obj is printed through its own toString, which shows only its pageUrl.
     */
    public String toString() {
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ')';
    }
}
