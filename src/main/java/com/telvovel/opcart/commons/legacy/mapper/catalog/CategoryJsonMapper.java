/*
 * Builds a Category from a JSON object by reading its snake_case keys one at a time through the
 * base-class helpers. Writing a Category back to JSON is not supported and throws.
 */
package com.telvovel.opcart.commons.legacy.mapper.catalog;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.categories.Category;
import com.telvovel.opcart.commons.legacy.models.image.ImageKt;

import javax.inject.Inject;

public class CategoryJsonMapper extends OpJsonMapper<Category> {

    @Inject
    public CategoryJsonMapper() {
    }

    @Override
    public Category fromJson(JsonElement element) {

        // Checked before any field is read, so every getter below works on an object.
        assertJsonObject(element);

        Category category = new Category();

        category.setCategoryId(getInteger(element, "category_id"));
        category.setShortName(getString(element, "short_name"));
        category.setFullName(getString(element, "full_name"));
        category.setOrderableCount(getString(element, "orderable_count"));
        // featured arrives as a number and is turned into a flag: 1 gives true, while 0 or any
        // negative value gives false.
        category.setFeatured(getInteger(element, "featured") > 0);
        category.setUrl(getString(element, "url"));
        // The images array is converted as a whole by ImageKt.toImages rather than by a mapper of
        // its own.
        category.setImages(ImageKt.toImages(getJsonArray(element, "images")));

        return category;
    }


    @Override
    public JsonElement toJson(Category object) {
        throw new UnsupportedOperationException();
    }
}
