/*
 * LitePal-persisted record holding one path string and its row id. The path starts as an empty
 * string rather than null, so getPath returns a non-null value until a setter changes it.
 */
package tai.dan.dammu.entity;

import org.litepal.crud.LitePalSupport;

public final class CustomBgModel extends LitePalSupport {
    private long id;
    private String path = "";

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getPath() {
        return path;
    }

    public final void setPath(String path) {
        this.path = path;
    }
}
