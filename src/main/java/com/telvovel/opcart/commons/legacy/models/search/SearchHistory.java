/*
 * ActiveAndroid model that keeps each searched string in the SearchHistory table and uses it as
 * both its short name and its toString value.
 */
package com.telvovel.opcart.commons.legacy.models.search;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.telvovel.opcart.commons.legacy.models.product.ProductNameInterface;

@Table(name = "SearchHistory")
public class SearchHistory extends Model implements ProductNameInterface {

    /**
     * On a unique conflict the existing row is replaced instead of the insert failing.
     */
    @Column(name = "searched", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private String searched;

    public SearchHistory() {
    }

    public SearchHistory(String searched) {
        this.searched = searched;
    }

    @Override
    public String getShortName() {
        return searched;
    }

    @Override
    public String toString() {
        return searched;
    }
}
