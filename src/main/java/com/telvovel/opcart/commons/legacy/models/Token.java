/*
 * ActiveAndroid row holding the API token and a customer flag, kept to one stored row. The saving
 * constructor also posts the token on the default EventBus and hands it to Call as the API key,
 * while saveModel and get prune extra rows.
 */
package com.telvovel.opcart.commons.legacy.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.annotations.Expose;
import com.telvovel.opcart.commons.legacy.network.adapter.Call;

import de.greenrobot.event.EventBus;

import java.util.Iterator;
import java.util.List;

@SuppressWarnings("ALL")
@Table(name = "legacy_Token")
public class Token extends Model {

    @Expose
    @Column
    String token;

    @Column
    boolean customer;

    public Token() {
    }

    public Token(String token, boolean save){
        this.token=token;
        // The event is posted before any save and with customer still false, so subscribers may
        // get an object that is not stored yet.
        EventBus.getDefault().post(this);
        Call.setxApiKey(token);
        if(save){
            saveModel();
        }
    }

    /**
     * Returns a single row without pruning duplicates, unlike get().
     */
    public static Token first() {
        return new Select().from(Token.class).executeSingle();
    }


    /**
     * Deletes every stored Token whose id differs from this one, then saves; for a token never
     * saved, getId() is null, so every existing row is removed before the insert.
     */
    public void saveModel() {
        for (Token token1: listAll(Token.class)) {
            if(!token1.getId().equals(this.getId())){
                token1.delete();
            }
        }
        this.save();
    }


    public static <T extends Model> Iterator<T> findAll(Class<T> type) {
        return new Select().from(type).execute().iterator();
    }

    public static <T extends Model> List<T> listAll(Class<T> type) {
        return new Select().from(type).execute();
    }

    public static void deleteAll(Class<? extends Model> cls) {
        new Delete().from(cls).execute();
    }

    /**
     * Trims stored tokens from the end of the list until one remains and returns it, or null when
     * none exist; with three rows the third and then the second are deleted and the first is kept.
     */
    public static Token get() {
        List<Token> tokens = Token.listAll(Token.class);
        while (tokens.size() > 1) {
            Token delete = tokens.get(tokens.size() - 1);
            delete.delete();
            tokens.remove(delete);
        }
        return tokens.size() > 0 ? tokens.get(0) : null;
    }

    public String getToken() {
        return token;
    }

    public boolean isCustomer() {
        return customer;
    }

    public void setCustomer(boolean customer) {
        this.customer = customer;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
