/*
 * Groups a title with a list of Item entries, each carrying url, image and name strings and a
 * Type, in getter/setter beans that PopularItems$$Parcelable and PopularItems$Item$$Parcelable
 * copy through parcels. Type.lookup turns lowercase text into the enum, and isEmpty covers both a
 * null and an empty list.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class PopularItems {

	@Parcel(Parcel.Serialization.BEAN)
	public static class Item {
		private String mUrl;
		private String mImage;
		private String mName;
		private Type mType;

		public Item() {
		}

		/**
		 * Sets all four fields at once; the no-argument constructor is the one the parcel reader
		 * uses before calling the setters.
		 */
		public Item(String url, String image, String name, Type type) {
			mUrl = url;
			mImage = image;
			mName = name;
			mType = type;
		}

		@Override
		public String toString() {
			return "Item{" +
					"mUrl='" + mUrl + '\'' +
					", mImage='" + mImage + '\'' +
					", mName='" + mName + '\'' +
					", mType=" + mType +
					'}';
		}

		public String getImage() {
			return mImage;
		}

		public String getName() {
			return mName;
		}

		public Type getType() {
			return mType;
		}

		public String getUrl() {
			return mUrl;
		}

		public void setImage(String image) {
			mImage = image;
		}

		public void setName(String name) {
			mName = name;
		}

		public void setType(Type type) {
			mType = type;
		}

		public void setUrl(String url) {
			mUrl = url;
		}
	}

	public enum Type {
		Brand,
		Category,
		Unspecified;

		/**
		 * Exact, case-sensitive match on lowercase text: "brand" gives Brand, while "Brand", any
		 * other text and null give Unspecified.
		 */
		public static Type lookup(String type) {
			if (type == null) {
				return Unspecified;
			}
			switch (type) {
				case "category":
					return Category;
				case "brand":
					return Brand;
				default:
					return Unspecified;
			}
		}
	}

	private String mTitle;
	/**
	 * Collections.emptyList() is immutable, so callers must replace the list with setItems rather
	 * than add to it, or UnsupportedOperationException is thrown.
	 */
	private List<Item> mItems = Collections.emptyList();

	/**
	 * Checks for null as well because setItems, including the parcel reader on a -1 count, can
	 * store null.
	 */
	public boolean isEmpty() {
		return mItems == null || mItems.isEmpty();
	}

	@Override
	public String toString() {
		return "PopularItems{" +
				"mTitle='" + mTitle + '\'' +
				", mItems=" + mItems +
				'}';
	}

	public List<Item> getItems() {
		return mItems;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setItems(List<Item> items) {
		mItems = items;
	}

	public void setTitle(String title) {
		mTitle = title;
	}
}
