/*
 * Holds a review author's profile: real name or nickname, about text, email, location ids, Country
 * and State objects, and a time zone id. Parceler serializes it in BEAN mode through its getters
 * and setters, which Author$$Parcelable calls in a fixed order. copy, equals and isEmpty define
 * how callers duplicate, compare and detect an unfilled author.
 */
package com.telvovel.opcart.commons.legacy.models.review;

import android.text.TextUtils;

import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;

import java.util.Objects;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Author {
    /**
     * Decides which name fields isEmpty checks: first and last name when true, nickname when
     * false.
     */
    private boolean useRealName;
    private Country country;
    private String about;
    private String firstName;
    private String lastName;
    private String nickname;
    private String email;
    private Integer countryId;
    private String stateId;
    /**
     * Nullable, so it is parcelled behind a presence marker rather than as a bare int.
     */
    private Integer timeZoneId;
    private State state;

    /**
     * Joins the first and last name with one space, replacing null with "" and trimming only the
     * last name; for example, "Ann" and " Lee " give "Ann Lee".
     */
    public String getFullName() {
        final StringBuilder name = new StringBuilder();

        name.append(firstName != null ? firstName : "").append(" ").append((lastName != null ? lastName : "").trim());

        return name.toString();
    }

    @Override
    public String toString() {
        return "Author{" +
                "useRealName=" + useRealName +
                ", country=" + country +
                ", state=" + state +
                ", about='" + about + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", email='" + email + '\'' +
                ", countryId=" + countryId +
                ", stateId='" + stateId + '\'' +
                ", timeZoneId=" + timeZoneId +
                '}';
    }

    /**
     * Copies every field. Country and State are duplicated through their own copy methods, while
     * the strings and boxed numbers are shared references to immutable values. Editing the copy's
     * country or state therefore leaves this instance unchanged.
     */
    public Author copy() {
        final Author newAuthor = new Author();

        newAuthor.useRealName = useRealName;
        newAuthor.country = country != null ? country.copy() : null;
        newAuthor.state = state != null ? state.copy() : null;
        newAuthor.about = about;
        newAuthor.firstName = firstName;
        newAuthor.lastName = lastName;
        newAuthor.nickname = nickname;
        newAuthor.email = email;
        newAuthor.countryId = countryId;
        newAuthor.stateId = stateId;
        newAuthor.timeZoneId = timeZoneId;

        return newAuthor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Author author = (Author) o;
        // Compares all eleven fields. Objects.equals makes two nulls count as equal, and country
        // and state compare through their own equals.
        return useRealName == author.useRealName
                && Objects.equals(country, author.country)
                && Objects.equals(state, author.state)
                && Objects.equals(about, author.about)
                && Objects.equals(firstName, author.firstName)
                && Objects.equals(lastName, author.lastName)
                && Objects.equals(nickname, author.nickname)
                && Objects.equals(email, author.email)
                && Objects.equals(countryId, author.countryId)
                && Objects.equals(stateId, author.stateId)
                && Objects.equals(timeZoneId, author.timeZoneId);
    }

    /**
     * Hashes the same fields as equals except country and state, so equal authors always hash
     * alike whatever hashing Country and State define.
     */
    @Override
    public int hashCode() {
        return Objects.hash(useRealName, about, firstName, lastName, nickname, email, countryId,
                stateId, timeZoneId);
    }

    /**
     * An author is empty only when country is null and the selected name is blank;
     * TextUtils.isEmpty treats null and "" alike. For example, useRealName true, firstName "",
     * lastName null and no country give true. Setting any country gives false whatever the names
     * are.
     */
    public boolean isEmpty() {
        return country == null && (isUseRealName()
                ? (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName))
                : TextUtils.isEmpty(nickname));
    }

    public String getAbout() {
        return about;
    }

    public Country getCountry() {
        return country;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNickname() {
        return nickname;
    }

    public State getState() {
        return state;
    }

    public String getStateId() {
        return stateId;
    }

    public Integer getTimeZoneId() {
        return timeZoneId;
    }

    public boolean isUseRealName() {
        return useRealName;
    }

    public void setAbout(String about) {
        // Plain setter; like the other accessors, it is what Parceler's BEAN mode uses to restore
        // this field.
        this.about = about;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setTimeZoneId(Integer timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public void setUseRealName(boolean useRealName) {
        this.useRealName = useRealName;
    }
}
