/*
 * An account menu section that carries the Preference it stands for, next to the title and comment
 * kept by AccountMenuSection.
 */
package com.telvovel.mobileapp.account.communication.preferences.model;

import com.telvovel.mobileapp.account.main.model.AccountMenuSection;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preference;

public class AccountMenuPreferenceSection extends AccountMenuSection {

    private Preference mPreference;

    /**
     * Private, so every instance is created through the three-argument constructor.
     */
    private AccountMenuPreferenceSection(CharSequence title, CharSequence comment) {
        super(title, comment);
    }

    public AccountMenuPreferenceSection(CharSequence title, CharSequence comment, Preference preference) {
        this(title, comment);
        mPreference = preference;
    }

    public Preference getPreference() {
        return mPreference;
    }
}
