/*
 * ActiveAndroid row holding the session id, which Gson reads from the "x-session-id" key and
 * ActiveAndroid stores in the tokenId column. tokenId has no setter, so it is filled by Gson or by
 * loading a stored row.
 */
package com.telvovel.opcart.commons.legacy.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;

@SuppressWarnings("ALL")
@Table(name = "legacy_Session")
public class Session extends Model {

    @Column(name = "tokenId")
    @Expose
    @SerializedName("x-session-id")
    private String tokenId;

    public Session(){
        super();
    }

    public String getTokenId() {
        return tokenId;
    }

    /**
     * Works on whatever Model class is passed, not only Session, returning an iterator over all
     * its rows.
     */
    public static <T extends Model> Iterator<T> findAll(Class<T> type){
        return new Select().from(type).execute().iterator();
    }

    /**
     * Removes every row of the given model's table in one statement.
     */
    public static void deleteAll(Class<? extends Model> cls){
        new Delete().from(cls).execute();
    }

}
