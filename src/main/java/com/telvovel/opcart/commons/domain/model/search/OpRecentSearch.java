/*
 * Carries a recent search across Android's Parcel mechanism. writeToParcel writes the keyword,
 * scope id, scope type as an ordinal, and scope name; CREATOR passes the parcel to the protected
 * constructor, which reads them back in that order. Otherwise instances are filled through setters
 * on a blank object, and ScopeType.lookup maps raw scope strings to constants, falling back to
 * Unknown.
 */
package com.telvovel.opcart.commons.domain.model.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;
import java.util.Iterator;

/**
 * Represents a user's recent search query.
 * Stores the keyword and the scope the search was made in.
 */
public class OpRecentSearch implements Parcelable {

    public enum ScopeType {
        Unknown(""), Department("department"), Category("category"), Brand("brand");

        private String value;

        ScopeType(String type){
            this.value = type;
        }

        /**
         * Case-sensitive equals against each constant's value: lookup("brand") gives Brand, while
         * "Brand" or null give Unknown.
         */
        public static ScopeType lookup(String key) {
            EnumSet<ScopeType> variants = EnumSet.allOf(ScopeType.class);
            Iterator<ScopeType> iterator = variants.iterator();
            while (iterator.hasNext()) {
                ScopeType type = iterator.next();
                if (type.value != null && type.value.equals(key)) {
                    return type;
                }
            }
            return ScopeType.Unknown;
        }

        public String getValue() {
            return value;
        }
    }

    private String keyword;
    private String scopeId;
    private ScopeType scopeType;
    private String scopeName;

    @Override
    public String toString() {
        return "OpRecentSearch{" +
                "keyword='" + keyword + '\'' +
                ", scopeId='" + scopeId + '\'' +
                ", scopeType='" + scopeType + '\'' +
                ", scopeName='" + scopeName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel is read positionally, so this write order must match the reads in
        // OpRecentSearch(Parcel) field for field.
        dest.writeString(this.keyword);
        dest.writeString(this.scopeId);
        // The ordinal ties parcels to ScopeType's declaration order, so reordering or inserting
        // constants changes what a written number means. For example, Category is written as 2,
        // and -1 marks a null scope type.
        dest.writeInt(this.scopeType == null ? -1 : this.scopeType.ordinal());
        dest.writeString(this.scopeName);
    }

    /**
     * Every field starts null, including scopeType, which is then written to a Parcel as -1.
     */
    public OpRecentSearch() {
    }

    protected OpRecentSearch(Parcel in) {
        this.keyword = in.readString();
        this.scopeId = in.readString();
        int tmpScopeType = in.readInt();
        // A value other than -1 that falls outside values() throws ArrayIndexOutOfBoundsException.
        this.scopeType = tmpScopeType == -1 ? null : ScopeType.values()[tmpScopeType];
        this.scopeName = in.readString();
    }

    public static final Parcelable.Creator<OpRecentSearch> CREATOR = new Parcelable.Creator<OpRecentSearch>() {
        @Override
        public OpRecentSearch createFromParcel(Parcel source) {
            return new OpRecentSearch(source);
        }

        @Override
        public OpRecentSearch[] newArray(int size) {
            return new OpRecentSearch[size];
        }
    };

    public String getKeyword() {
        return keyword;
    }

    public String getScopeId() {
        return scopeId;
    }

    public String getScopeName() {
        return scopeName;
    }

    public ScopeType getScopeType() {
        return scopeType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public void setScopeType(ScopeType scopeType) {
        this.scopeType = scopeType;
    }
}
