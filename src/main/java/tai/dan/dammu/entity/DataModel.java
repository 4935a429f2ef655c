/*
 * LitePal-stored record with two public strings, a title and an image value.
 */
package tai.dan.dammu.entity;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport {
    public String title;
    public String image;
}
