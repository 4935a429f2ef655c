/*
 * Response holder with public code, msg and a nested Obj that carries only privContent. The
 * constants give names to the code values 0, 200 and 1.
 */
package tai.dan.dammu.entity;

public class PolicyModel {
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;

    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
