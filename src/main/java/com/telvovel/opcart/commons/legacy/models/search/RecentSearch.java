/*
 * Recent search entries that are stored in the ActiveAndroid table legacy_RecentSearch and also
 * read from JSON through Gson. Text is a unique column whose conflicts are ignored, so saving an
 * entry whose text is already stored keeps the existing row. Scope has no column and is filled
 * only by Gson, so getGroupId derives the group type and id from it and caches them in the fields.
 * Static helpers run select, delete and count queries.
 */
package com.telvovel.opcart.commons.legacy.models.search;

import android.text.TextUtils;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Table(name = "legacy_RecentSearch")
public class RecentSearch extends Model {

    public static final String SCOPE_TYPE_DEPARTMENT = "0";
    public static final String SCOPE_TYPE_CATEGORY = "1";

    @Column(name = "Text", unique = true, onUniqueConflict = Column.ConflictAction.IGNORE)
    @SerializedName("text")
    @Expose
    private String text;

    @Column(name = "GroupType")
    @Expose
    private String groupType;

    @Column(name = "GroupId")
    @Expose
    private String groupId;

    @SerializedName("scope")
    @Expose
    private Scope scope;

    /**
     * If groupType is unset, it becomes department when the scope data contains "default" or
     * "department" or when there is no scope, and category otherwise. A department entry with an
     * empty groupId takes the second underscore-separated part of the data, so "department_12"
     * gives "12". Without an underscore it takes the whole data, and without a scope it gets "0".
     * Category returns the stored groupId, which may be null. Any other type returns "0".
     */
    public String getGroupId() {
        if (groupType == null) {
            if (scope != null) {
                if (scope.getData().contains("default") || scope.getData().contains("department")) {
                    groupType = SCOPE_TYPE_DEPARTMENT;
                } else {
                    groupType = SCOPE_TYPE_CATEGORY;
                }
            } else {
                groupType = SCOPE_TYPE_DEPARTMENT;
            }
        }

        if (groupType.equals(SCOPE_TYPE_DEPARTMENT)) {
            if (TextUtils.isEmpty(groupId)) {
                if (scope != null) {
                    String[] split = scope.getData().split("_");
                    if (split.length > 1) {
                        groupId = split[1];
                    } else {
                        groupId = scope.getData();
                    }
                } else {
                    groupId = "0";
                }
            }
            return groupId;
        } else if (groupType.equals(SCOPE_TYPE_CATEGORY)) {
            return groupId;
        } else {
            return "0";
        }
    }

    public RecentSearch() {
    }

    public RecentSearch(String text, String groupType, String groupId) {
        this.text = text;
        this.groupType = groupType;
        this.groupId = groupId;
    }

    public static <T extends Model> List<T> listAll(Class<T> clazz) {
        return new Select().from(clazz).execute();
    }

    public static <T extends Model> List<T> deleteAll(Class<T> clazz) {
        return new Delete().from(clazz).execute();
    }

    public static <T extends Model> T first(Class<T> clazz) {
        return new Select().from(clazz).executeSingle();
    }

    public static <T extends Model> int count(Class<T> clazz) {
        return new Select().from(clazz).count();
    }

    public static <T extends Model> RecentSearch find(String text) {
        return new Select().from(RecentSearch.class).where("Text = ?", text).executeSingle();
    }

    public String getGroupType() {
        return groupType;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
