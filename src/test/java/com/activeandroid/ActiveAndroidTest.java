package com.activeandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.telvovel.opcart.commons.legacy.models.search.RecentSearch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActiveAndroidTest {

    @Before
    public void setUp() {
        ActiveAndroid.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void recentSearchesAreSavedQueriedAndDeleted() {
        new RecentSearch("red dot", RecentSearch.SCOPE_TYPE_CATEGORY, "7").save();
        // "Text" is unique with IGNORE, so the first row for a text is kept.
        new RecentSearch("red dot", RecentSearch.SCOPE_TYPE_DEPARTMENT, "9").save();
        new RecentSearch("scopes", RecentSearch.SCOPE_TYPE_DEPARTMENT, "3").save();

        RecentSearch found = RecentSearch.find("red dot");
        assertEquals(RecentSearch.SCOPE_TYPE_CATEGORY, found.getGroupType());
        assertEquals("7", found.getGroupId());
        assertEquals(2, RecentSearch.count(RecentSearch.class));

        found.delete();
        assertNull(RecentSearch.find("red dot"));
        assertEquals(1, RecentSearch.deleteAll(RecentSearch.class).size());
        assertEquals(0, RecentSearch.count(RecentSearch.class));
    }
}
