/*
 * Reads a home screen JSON object into a HomeModel made of numbered product blocks plus popular
 * categories. Block N is described by "blockN_items" and "blockN_title" at the top level and by
 * "blockN_view_all_url" inside "info_links". Items become products through
 * ProductInfoKt.toProducts, and categories come from the injected CategoryJsonMapper. Only reading
 * is supported.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfoKt;
import com.telvovel.opcart.commons.legacy.mapper.catalog.CategoryJsonMapper;
import com.telvovel.opcart.commons.legacy.models.product.HomeModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeModelJsonMapper extends OpJsonMapper<HomeModel> {

    private static final int sDefaultNumberOfBlocks = 4;
    private CategoryJsonMapper mCategoryJsonMapper;

    @Inject
    HomeModelJsonMapper(CategoryJsonMapper categoryJsonMapper) {
        this.mCategoryJsonMapper = categoryJsonMapper;
    }

    @Override
    public HomeModel fromJson(JsonElement jsonElement) {
        return fromJson(jsonElement, false);
    }

    /**
     * A null or non-object input yields an empty HomeModel, with no blocks or categories, instead
     * of an error. includeAllBlocks lifts the four-block cap, and the one-argument fromJson always
     * passes false.
     */
    public HomeModel fromJson(JsonElement jsonElement, boolean includeAllBlocks) {
        if(jsonElement == null || !jsonElement.isJsonObject()) {
            return new HomeModel();
        }

        List<HomeModel.ProductBlock> blocks = new ArrayList<>();
        JsonElement links = getJsonElement(jsonElement, "info_links");
        int numberOfBlocks = includeAllBlocks ? Integer.MAX_VALUE: sDefaultNumberOfBlocks;
        // Blocks are read from 1 upward and reading stops at the first missing items key or past
        // the cap. With blocks 1 to 6 present and includeAllBlocks false, blocks 1 to 4 are read.
        // If block3_items is absent, only blocks 1 and 2 are read, even when block4 exists.
        for (int i = 1; getJsonElement(jsonElement, "block" + i + "_items") != null
                && i <= numberOfBlocks; i++) {

            JsonArray items = getJsonArray(jsonElement, "block" + i + "_items");
            String title = getString(jsonElement, "block" + i + "_title");
            String viewAllUrl = getString(links, "block" + i + "_view_all_url");
            HomeModel.ProductBlock block = new HomeModel.ProductBlock(title, viewAllUrl, ProductInfoKt.toProducts(items));
            blocks.add(block);
        }
        HomeModel serverModel = new HomeModel(blocks);
        // Popular categories are attached after the blocks, from "popular_categories" at the top
        // level.
        serverModel.setPopularCategories(mCategoryJsonMapper.collectionFromJson(jsonElement, "popular_categories"));
        return serverModel;
    }

    @Override
    public JsonElement toJson(HomeModel homeModel) {
        throw new UnsupportedOperationException();
    }
}
