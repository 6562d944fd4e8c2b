/*
 * Turns a JSON object with a "title" and an "items" array into a PopularItems model, with one
 * PopularItems.Item per array element. Writing back to JSON is not supported and throws.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.catalog.PopularItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PopularItemsJsonMapper extends OpJsonMapper<PopularItems> {
	@Inject
	public PopularItemsJsonMapper() {
	}

	@Override
	public PopularItems fromJson(JsonElement value) {
		PopularItems popularItems = new PopularItems();

		popularItems.setTitle(getString(value, "title"));

		JsonArray jsonItems = getJsonArray(value, "items");
		// An empty array yields Collections.emptyList(), which cannot be modified, while a
		// non-empty one yields a new ArrayList, so adding to the items afterwards throws only in
		// the empty case.
		if (jsonItems.size() == 0) {
			popularItems.setItems(Collections.emptyList());
		} else {
			List<PopularItems.Item> items = new ArrayList<>();
			for (JsonElement item : jsonItems) {
				// Each item reads its url, image, name and type keys, and the type string is
				// converted through PopularItems.Type.lookup.
				items.add(new PopularItems.Item(getString(item, "url"), getString(item, "image"), getString(item, "name"), PopularItems.Type.lookup(getString(item, "type"))));
			}

			popularItems.setItems(items);
		}

		return popularItems;
	}

	@Override
	public JsonElement toJson(PopularItems value) {
		throw new UnsupportedOperationException("not implemented");
	}
}
