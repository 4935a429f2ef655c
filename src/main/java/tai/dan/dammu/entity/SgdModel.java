/*
 * Describes the entries of a fixed list. Each entry is either a text entry or an icon-resource
 * entry, and each also carries an int type code; getlist builds the set of twelve entries. A
 * reader checks isTextMode to decide whether getText or getIcon is the meaningful value, and uses
 * getType to tell the entries apart.
 */
package tai.dan.dammu.entity;

import com.esdhu.ynidn.aim.R;

import java.util.ArrayList;
import java.util.List;

public class SgdModel {
    //type 0手电 2SOS 3图标 4-12数字
    private int type=-1;

    //判断当前选中的是文字模式还是图片模式
    private boolean textMode;


    //当前的文字
    private String text;

    //图标资源
    private int icon;


    /**
     * Sets all four values, including the type code that the three-argument form leaves unset.
     */
    public SgdModel(boolean textMode, String text, int icon, int type) {
        this.textMode = textMode;
        this.text = text;
        this.icon = icon;
        this.type=type;
    }

    /**
     * Leaves type at its default of -1, which matches none of the codes that getlist assigns.
     */
    public SgdModel(boolean textMode, String text, int icon) {
        this.textMode = textMode;
        this.text = text;
        this.icon = icon;
    }

    /**
     * Returns a new list on each call. The order is two text entries, then one icon entry, then
     * the digits nine down to one with types 4 through 12. Every text entry has icon 0, and the
     * one icon entry has empty text. So digit d maps to type 13 - d; for example, "9" maps to 4
     * and "1" maps to 12. In the first entry, the "\n" separators put each character on its own
     * line.
     */
    public static List<SgdModel> getlist() {
        List<SgdModel> data = new ArrayList<>();
        data.add(new SgdModel(true, "手\n电\n筒", 0,0));
        data.add(new SgdModel(true, "SOS", 0,2));
        data.add(new SgdModel(false, "", R.mipmap.tab1_sd,3));
        data.add(new SgdModel(true, "9", 0,4));
        data.add(new SgdModel(true, "8", 0,5));
        data.add(new SgdModel(true, "7", 0,6));
        data.add(new SgdModel(true, "6", 0,7));
        data.add(new SgdModel(true, "5", 0,8));
        data.add(new SgdModel(true, "4", 0,9));
        data.add(new SgdModel(true, "3", 0,10));
        data.add(new SgdModel(true, "2", 0,11));
        data.add(new SgdModel(true, "1", 0,12));
        return data;
    }

    public int getIcon() {
        return icon;
    }

    public int getType(){
        return type;
    }

    public String getText() {
        return text;
    }

    public boolean isTextMode() {
        return textMode;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTextMode(boolean textMode) {
        this.textMode = textMode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }
}
