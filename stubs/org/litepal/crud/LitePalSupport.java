/*
 * Stand-in for LitePal (no registry serves it): the base of the models that are kept in the
 * database, each in a table of its own.
 */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /**
     * Inserts the model, or updates its row when its id names one. After an insert the model's id
     * is the new row's.
     */
    public boolean save() {
        return LitePal.save(this);
    }
}
