/*
 * A Gson-filled holder for a list of State entries read from the JSON key "states".
 */
package com.telvovel.opcart.commons.legacy.models.rawmodels;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class States {
    @Expose List<State> states;

    public List<State> getStates() {
        return states;
    }
}
