/*
 * LitePal-persisted settings bean with these fields: duration, size, text and background colours,
 * px, face, type, a set of background fields and a text string. Each field is a plain value with
 * its own getter and setter, and none of the setters checks ranges. There are two constructors:
 * one builds a bean from six core values, and the other copies an existing bean so it can be saved
 * as a new record.
 */
package tai.dan.dammu.entity;

import org.litepal.crud.LitePalSupport;

public class SettingsBean extends LitePalSupport {
    /**
     * Boxed Long, so an unsaved bean can hold null here; neither constructor assigns it.
     */
    private Long id;

    private int duration;
    private int size;
    private int textcolor;
    private int bgcolor;
    private int px;
    private int face;
    private int type;
    private int bgtype;
    private int bgresource;
    private String bgpic;
    private String text;

    /**
     * Leaves type, bgtype and bgresource at 0 and bgpic, text and id at null, so callers must set
     * those through the setters.
     */
    public SettingsBean(int duration, int size, int textcolor, int bgcolor, int px, int face) {
        this.duration = duration;
        this.size = size;
        this.textcolor = textcolor;
        this.bgcolor = bgcolor;
        this.px = px;
        this.face = face;
    }

    /**
     * Copies every field from settings except two: id stays null, and type is set to 2 whatever
     * the source held. For example, a source with type 0 yields a copy with type 2. A null
     * argument throws NullPointerException on the first field read.
     */
    public SettingsBean(SettingsBean settings) {
        this.duration = settings.duration;
        this.size = settings.size;
        this.textcolor = settings.textcolor;
        this.bgcolor = settings.bgcolor;
        this.px = settings.px;
        this.face = settings.face;
        this.type = 2;
        this.bgtype = settings.bgtype;
        this.bgpic = settings.bgpic;
        this.bgresource = settings.bgresource;
        this.text = settings.text;
    }

    public int getBgcolor() {
        return this.bgcolor;
    }

    public String getBgpic() {
        return this.bgpic;
    }

    public int getBgresource() {
        return this.bgresource;
    }

    public int getBgtype() {
        return this.bgtype;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getFace() {
        return this.face;
    }

    public Long getId() {
        return this.id;
    }

    public int getPx() {
        return this.px;
    }

    public int getSize() {
        return this.size;
    }

    public String getText() {
        return this.text;
    }

    public int getTextcolor() {
        return this.textcolor;
    }

    public int getType() {
        return this.type;
    }

    public void setBgcolor(int bgcolor) {
        this.bgcolor = bgcolor;
    }

    public void setBgpic(String bgpic) {
        this.bgpic = bgpic;
    }

    public void setBgresource(int bgresource) {
        this.bgresource = bgresource;
    }

    public void setBgtype(int bgtype) {
        this.bgtype = bgtype;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFace(int face) {
        this.face = face;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPx(int px) {
        this.px = px;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextcolor(int textcolor) {
        this.textcolor = textcolor;
    }

    public void setType(int type) {
        this.type = type;
    }
}
