/*
 * Stores product records in the products_info table and reads them back, ordered by the
 * save_date_in_millis timestamp. insert writes one ProductInfo through a cached insertion adapter
 * whose bind step maps its 42 properties onto the INSERT's placeholders.
 * getRecentlyViewedSmallList reverses that mapping column by column for the 12 newest rows, and
 * getRowCount counts rows by id. Trimming is a separate call: insert never deletes, so the table
 * only shrinks when deleteOldData runs its shared DELETE, which keeps the 60 newest timestamps.
 * All methods use the one RoomDatabase given to the constructor, and ribbon priority is stored as
 * its constant name through the two private converter methods.
 */
package com.mellanix.mobile.shared.core.datastore.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mellanix.mobile.shared.core.model.catalog.ProductInfo;
import com.mellanix.mobile.shared.core.model.catalog.RibbonPriority;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductInfoDao_Impl implements ProductInfoDao {
  // Database that every query and transaction here runs against; the adapter and the shared delete
  // statement are tied to it as well.
  private final RoomDatabase __db;

  // Holds the INSERT text together with its bind logic; it is built once in the constructor and
  // shared by every insert call.
  private final EntityInsertionAdapter<ProductInfo> __insertionAdapterOfProductInfo;

  // Reusable DELETE statement for deleteOldData; each acquire must be matched by a release so that
  // later calls can use it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldData;

  // Only builds the adapter and the shared statement; no SQL is run until one of the methods below
  // is called.
  public ProductInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductInfo = new EntityInsertionAdapter<ProductInfo>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes a row that collides with an existing one on a unique or primary
        // key constraint replace it instead of failing, so saving the same product again refreshes
        // its stored values and timestamp. The 42 columns are listed in the same order as the bind
        // positions below.
        return "INSERT OR REPLACE INTO `products_info` (`id`,`url`,`product_code`,`full_name`,`full_name_long`,`description`,`primary_image`,`item_flag`,`price`,`list_price`,`save_date_in_millis`,`is_call_to_order`,`is_new`,`is_orderable`,`showQtyBlock`,`is_customizable`,`is_show_as_low_as`,`is_segment_sale_price_hidden`,`is_save_exact`,`max_sale_price`,`min_sale_price`,`save_amount`,`savings_text`,`save_percent`,`min_saving`,`rebate_amount`,`review_count`,`review_rating`,`questions_count`,`answer_count`,`variant_count`,`is_rad_eligible`,`rad_delay`,`is_made_in_usa`,`made_in_usa_description`,`un_orderable_reason_title`,`un_orderable_reason_description`,`min_price_per_uom`,`max_price_per_uom`,`uom_label`,`ribbon_text`,`ribbon_priority`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 42 in the INSERT's column order; a bind position must change
      // whenever the column list changes, or values land in the wrong columns.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ProductInfo value) {
        // Nullable text is bound as SQL NULL when absent and as a string otherwise; the same
        // pattern repeats for every nullable text column below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductCode());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullName());
        }
        if (value.getFullNameLong() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullNameLong());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getPrimaryImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrimaryImage());
        }
        if (value.getItemFlag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemFlag());
        }
        // Numeric properties are bound directly with no null branch, so these columns always
        // receive a number.
        stmt.bindDouble(9, value.getPrice());
        stmt.bindDouble(10, value.getListPrice());
        // This timestamp is the value deleteOldData and getRecentlyViewedSmallList order by, so it
        // decides which rows count as recent.
        stmt.bindLong(11, value.getSaveDateInMillis());
        final int _tmp;
        // Booleans are stored as 1 or 0; the read side turns any nonzero value back into true.
        _tmp = value.isCallToOrder() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isNew() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isOrderable() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getShowQtyBlock() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCustomizable() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isShowAsLowAs() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isSegmentSalePriceHidden() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isSaveExact() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        stmt.bindDouble(20, value.getMaxSalePrice());
        stmt.bindDouble(21, value.getMinSalePrice());
        stmt.bindDouble(22, value.getSaveAmount());
        if (value.getSavingsText() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSavingsText());
        }
        // Whole-number values such as the percentage and the counts go through bindLong and are
        // stored as SQLite integers.
        stmt.bindLong(24, value.getSavePercent());
        stmt.bindDouble(25, value.getMinSaving());
        stmt.bindDouble(26, value.getRebateAmount());
        stmt.bindLong(27, value.getReviewCount());
        stmt.bindDouble(28, value.getReviewRating());
        stmt.bindLong(29, value.getQuestionsCount());
        stmt.bindLong(30, value.getAnswerCount());
        stmt.bindLong(31, value.getVariantCount());
        final int _tmp_8;
        _tmp_8 = value.isRadEligible() ? 1 : 0;
        stmt.bindLong(32, _tmp_8);
        stmt.bindLong(33, value.getRadDelay());
        final int _tmp_9;
        _tmp_9 = value.isMadeInUSA() ? 1 : 0;
        stmt.bindLong(34, _tmp_9);
        if (value.getMadeInUSADescription() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getMadeInUSADescription());
        }
        if (value.getUnOrderableReasonTitle() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getUnOrderableReasonTitle());
        }
        if (value.getUnOrderableReasonDescription() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getUnOrderableReasonDescription());
        }
        // Per-unit prices are nullable, so an absent value is kept as NULL rather than zero; they
        // are bound as doubles here but read back with getFloat.
        if (value.getMinPricePerUom() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindDouble(38, value.getMinPricePerUom());
        }
        if (value.getMaxPricePerUom() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindDouble(39, value.getMaxPricePerUom());
        }
        if (value.getUomLabel() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUomLabel());
        }
        if (value.getRibbonText() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getRibbonText());
        }
        // The null check has to come first because the converter switches on the enum, and
        // switching on a null fails. The value is stored by constant name, so MEDIUM_LOW is
        // written as the text "MEDIUM_LOW".
        if (value.getRibbonPriority() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, __RibbonPriority_enumToString(value.getRibbonPriority()));
        }
      }
    };
    // Shared statement behind deleteOldData; its SQL takes no arguments, so the same compiled form
    // can be reused unchanged on every call.
    this.__preparedStmtOfDeleteOldData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps rows whose timestamp is among the 60 largest and deletes the rest. For example, 65
        // rows with distinct timestamps lose their 5 oldest, and with 60 or fewer rows nothing is
        // deleted. Rows that share a timestamp are kept or deleted together, so ties at the cutoff
        // can leave more than 60 rows.
        final String _query = "DELETE FROM products_info where save_date_in_millis NOT IN (SELECT save_date_in_millis from products_info ORDER BY save_date_in_millis DESC LIMIT 60)";
        return _query;
      }
    };
  }

  // Wraps the single-row insert in a transaction; if the adapter throws, setTransactionSuccessful
  // is skipped and endTransaction rolls the write back.
  @Override
  public void insert(final ProductInfo item) {
    // Room guard that throws when this blocking call is made while a suspending transaction is
    // active on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductInfo.insert(item);
      // Marking success just before the finally block is what makes endTransaction commit instead
      // of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Trims products_info to the most recent timestamps in one transaction; callers must invoke it
  // themselves after inserting, since insert does no cleanup.
  @Override
  public void deleteOldData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to the shared holder even if beginning the transaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldData.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is returned by executeUpdateDelete but not used; the method
        // reports nothing to its caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldData.release(_stmt);
    }
  }

  // Returns up to 12 of the most recently saved rows, newest first; an empty table gives an empty
  // list. Rows with equal timestamps come back in no guaranteed order relative to each other.
  @Override
  public List<ProductInfo> getRecentlyViewedSmallList() {
    final String _sql = "SELECT * FROM products_info ORDER BY save_date_in_millis DESC LIMIT 12";
    // Pooled query object with zero bind arguments; it is released in the finally block so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means no cancellation
    // signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column makes
      // getColumnIndexOrThrow throw, so a renamed column needs its name changed here too.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfFullNameLong = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name_long");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrimaryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_image");
      final int _cursorIndexOfItemFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "item_flag");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfListPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "list_price");
      final int _cursorIndexOfSaveDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "save_date_in_millis");
      final int _cursorIndexOfIsCallToOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call_to_order");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfIsOrderable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_orderable");
      final int _cursorIndexOfShowQtyBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "showQtyBlock");
      final int _cursorIndexOfIsCustomizable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_customizable");
      final int _cursorIndexOfIsShowAsLowAs = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_as_low_as");
      final int _cursorIndexOfIsSegmentSalePriceHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_segment_sale_price_hidden");
      final int _cursorIndexOfIsSaveExact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_save_exact");
      final int _cursorIndexOfMaxSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_sale_price");
      final int _cursorIndexOfMinSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_sale_price");
      final int _cursorIndexOfSaveAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "save_amount");
      final int _cursorIndexOfSavingsText = CursorUtil.getColumnIndexOrThrow(_cursor, "savings_text");
      final int _cursorIndexOfSavePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "save_percent");
      final int _cursorIndexOfMinSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "min_saving");
      final int _cursorIndexOfRebateAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rebate_amount");
      final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count");
      final int _cursorIndexOfReviewRating = CursorUtil.getColumnIndexOrThrow(_cursor, "review_rating");
      final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questions_count");
      final int _cursorIndexOfAnswerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_count");
      final int _cursorIndexOfVariantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_count");
      final int _cursorIndexOfIsRadEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rad_eligible");
      final int _cursorIndexOfRadDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "rad_delay");
      final int _cursorIndexOfIsMadeInUSA = CursorUtil.getColumnIndexOrThrow(_cursor, "is_made_in_usa");
      final int _cursorIndexOfMadeInUSADescription = CursorUtil.getColumnIndexOrThrow(_cursor, "made_in_usa_description");
      final int _cursorIndexOfUnOrderableReasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "un_orderable_reason_title");
      final int _cursorIndexOfUnOrderableReasonDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "un_orderable_reason_description");
      final int _cursorIndexOfMinPricePerUom = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price_per_uom");
      final int _cursorIndexOfMaxPricePerUom = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price_per_uom");
      final int _cursorIndexOfUomLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "uom_label");
      final int _cursorIndexOfRibbonText = CursorUtil.getColumnIndexOrThrow(_cursor, "ribbon_text");
      final int _cursorIndexOfRibbonPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "ribbon_priority");
      // Sized to the cursor's row count, which the LIMIT caps at 12.
      final List<ProductInfo> _result = new ArrayList<ProductInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductInfo _item;
        // Each row fills a fresh ProductInfo through its setters, one column at a time.
        _item = new ProductInfo();
        final String _tmpId;
        // Text columns test isNull first so that a stored NULL becomes a null property instead of
        // being read as a string.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        _item.setProductCode(_tmpProductCode);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpFullNameLong;
        if (_cursor.isNull(_cursorIndexOfFullNameLong)) {
          _tmpFullNameLong = null;
        } else {
          _tmpFullNameLong = _cursor.getString(_cursorIndexOfFullNameLong);
        }
        _item.setFullNameLong(_tmpFullNameLong);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpPrimaryImage;
        if (_cursor.isNull(_cursorIndexOfPrimaryImage)) {
          _tmpPrimaryImage = null;
        } else {
          _tmpPrimaryImage = _cursor.getString(_cursorIndexOfPrimaryImage);
        }
        _item.setPrimaryImage(_tmpPrimaryImage);
        final String _tmpItemFlag;
        if (_cursor.isNull(_cursorIndexOfItemFlag)) {
          _tmpItemFlag = null;
        } else {
          _tmpItemFlag = _cursor.getString(_cursorIndexOfItemFlag);
        }
        _item.setItemFlag(_tmpItemFlag);
        final double _tmpPrice;
        // Non-null numeric columns are read directly without an isNull test, matching the write
        // side, which always binds a number for them.
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final double _tmpListPrice;
        _tmpListPrice = _cursor.getDouble(_cursorIndexOfListPrice);
        _item.setListPrice(_tmpListPrice);
        final long _tmpSaveDateInMillis;
        _tmpSaveDateInMillis = _cursor.getLong(_cursorIndexOfSaveDateInMillis);
        _item.setSaveDateInMillis(_tmpSaveDateInMillis);
        final boolean _tmpIsCallToOrder;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCallToOrder);
        // Stored 1 becomes true and 0 becomes false; any other nonzero value would also read as
        // true.
        _tmpIsCallToOrder = _tmp != 0;
        _item.setCallToOrder(_tmpIsCallToOrder);
        final boolean _tmpIsNew;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp_1 != 0;
        _item.setNew(_tmpIsNew);
        final boolean _tmpIsOrderable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOrderable);
        _tmpIsOrderable = _tmp_2 != 0;
        _item.setOrderable(_tmpIsOrderable);
        final boolean _tmpShowQtyBlock;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowQtyBlock);
        _tmpShowQtyBlock = _tmp_3 != 0;
        _item.setShowQtyBlock(_tmpShowQtyBlock);
        final boolean _tmpIsCustomizable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustomizable);
        _tmpIsCustomizable = _tmp_4 != 0;
        _item.setCustomizable(_tmpIsCustomizable);
        final boolean _tmpIsShowAsLowAs;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsShowAsLowAs);
        _tmpIsShowAsLowAs = _tmp_5 != 0;
        _item.setShowAsLowAs(_tmpIsShowAsLowAs);
        final boolean _tmpIsSegmentSalePriceHidden;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSegmentSalePriceHidden);
        _tmpIsSegmentSalePriceHidden = _tmp_6 != 0;
        _item.setSegmentSalePriceHidden(_tmpIsSegmentSalePriceHidden);
        final boolean _tmpIsSaveExact;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSaveExact);
        _tmpIsSaveExact = _tmp_7 != 0;
        _item.setSaveExact(_tmpIsSaveExact);
        final double _tmpMaxSalePrice;
        _tmpMaxSalePrice = _cursor.getDouble(_cursorIndexOfMaxSalePrice);
        _item.setMaxSalePrice(_tmpMaxSalePrice);
        final double _tmpMinSalePrice;
        _tmpMinSalePrice = _cursor.getDouble(_cursorIndexOfMinSalePrice);
        _item.setMinSalePrice(_tmpMinSalePrice);
        final double _tmpSaveAmount;
        _tmpSaveAmount = _cursor.getDouble(_cursorIndexOfSaveAmount);
        _item.setSaveAmount(_tmpSaveAmount);
        final String _tmpSavingsText;
        if (_cursor.isNull(_cursorIndexOfSavingsText)) {
          _tmpSavingsText = null;
        } else {
          _tmpSavingsText = _cursor.getString(_cursorIndexOfSavingsText);
        }
        _item.setSavingsText(_tmpSavingsText);
        final int _tmpSavePercent;
        _tmpSavePercent = _cursor.getInt(_cursorIndexOfSavePercent);
        _item.setSavePercent(_tmpSavePercent);
        final double _tmpMinSaving;
        _tmpMinSaving = _cursor.getDouble(_cursorIndexOfMinSaving);
        _item.setMinSaving(_tmpMinSaving);
        final double _tmpRebateAmount;
        _tmpRebateAmount = _cursor.getDouble(_cursorIndexOfRebateAmount);
        _item.setRebateAmount(_tmpRebateAmount);
        final int _tmpReviewCount;
        _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
        _item.setReviewCount(_tmpReviewCount);
        final double _tmpReviewRating;
        _tmpReviewRating = _cursor.getDouble(_cursorIndexOfReviewRating);
        _item.setReviewRating(_tmpReviewRating);
        final int _tmpQuestionsCount;
        _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
        _item.setQuestionsCount(_tmpQuestionsCount);
        final int _tmpAnswerCount;
        _tmpAnswerCount = _cursor.getInt(_cursorIndexOfAnswerCount);
        _item.setAnswerCount(_tmpAnswerCount);
        final int _tmpVariantCount;
        _tmpVariantCount = _cursor.getInt(_cursorIndexOfVariantCount);
        _item.setVariantCount(_tmpVariantCount);
        final boolean _tmpIsRadEligible;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsRadEligible);
        _tmpIsRadEligible = _tmp_8 != 0;
        _item.setRadEligible(_tmpIsRadEligible);
        final int _tmpRadDelay;
        _tmpRadDelay = _cursor.getInt(_cursorIndexOfRadDelay);
        _item.setRadDelay(_tmpRadDelay);
        final boolean _tmpIsMadeInUSA;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsMadeInUSA);
        _tmpIsMadeInUSA = _tmp_9 != 0;
        _item.setMadeInUSA(_tmpIsMadeInUSA);
        final String _tmpMadeInUSADescription;
        if (_cursor.isNull(_cursorIndexOfMadeInUSADescription)) {
          _tmpMadeInUSADescription = null;
        } else {
          _tmpMadeInUSADescription = _cursor.getString(_cursorIndexOfMadeInUSADescription);
        }
        _item.setMadeInUSADescription(_tmpMadeInUSADescription);
        final String _tmpUnOrderableReasonTitle;
        if (_cursor.isNull(_cursorIndexOfUnOrderableReasonTitle)) {
          _tmpUnOrderableReasonTitle = null;
        } else {
          _tmpUnOrderableReasonTitle = _cursor.getString(_cursorIndexOfUnOrderableReasonTitle);
        }
        _item.setUnOrderableReasonTitle(_tmpUnOrderableReasonTitle);
        final String _tmpUnOrderableReasonDescription;
        if (_cursor.isNull(_cursorIndexOfUnOrderableReasonDescription)) {
          _tmpUnOrderableReasonDescription = null;
        } else {
          _tmpUnOrderableReasonDescription = _cursor.getString(_cursorIndexOfUnOrderableReasonDescription);
        }
        _item.setUnOrderableReasonDescription(_tmpUnOrderableReasonDescription);
        // The boxed Float lets a NULL column come back as null; present values are read with
        // getFloat, so they return at float precision even though they were bound as doubles.
        final Float _tmpMinPricePerUom;
        if (_cursor.isNull(_cursorIndexOfMinPricePerUom)) {
          _tmpMinPricePerUom = null;
        } else {
          _tmpMinPricePerUom = _cursor.getFloat(_cursorIndexOfMinPricePerUom);
        }
        _item.setMinPricePerUom(_tmpMinPricePerUom);
        final Float _tmpMaxPricePerUom;
        if (_cursor.isNull(_cursorIndexOfMaxPricePerUom)) {
          _tmpMaxPricePerUom = null;
        } else {
          _tmpMaxPricePerUom = _cursor.getFloat(_cursorIndexOfMaxPricePerUom);
        }
        _item.setMaxPricePerUom(_tmpMaxPricePerUom);
        final String _tmpUomLabel;
        if (_cursor.isNull(_cursorIndexOfUomLabel)) {
          _tmpUomLabel = null;
        } else {
          _tmpUomLabel = _cursor.getString(_cursorIndexOfUomLabel);
        }
        _item.setUomLabel(_tmpUomLabel);
        final String _tmpRibbonText;
        if (_cursor.isNull(_cursorIndexOfRibbonText)) {
          _tmpRibbonText = null;
        } else {
          _tmpRibbonText = _cursor.getString(_cursorIndexOfRibbonText);
        }
        _item.setRibbonText(_tmpRibbonText);
        final RibbonPriority _tmpRibbonPriority;
        // The converter throws IllegalArgumentException for a name it does not know; that
        // exception leaves the loop, no list is returned, and the finally block still closes the
        // cursor and releases the query.
        if (_cursor.isNull(_cursorIndexOfRibbonPriority)) {
          _tmpRibbonPriority = null;
        } else {
          _tmpRibbonPriority = __RibbonPriority_stringToEnum(_cursor.getString(_cursorIndexOfRibbonPriority));
        }
        _item.setRibbonPriority(_tmpRibbonPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on failure alike: the cursor is closed first, then the query object
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(id) counts only rows whose id is not null, and insert does allow a null id, so such rows
  // are left out of the total.
  @Override
  public int getRowCount() {
    final String _sql = "SELECT COUNT(id) FROM products_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT query yields one row, so the 0 fallback only applies if the cursor has no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converter classes are needed because the only non-primitive mapping, ribbon priority,
  // is handled by the two private methods below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each of the five constants to its own name; the default branch throws for any constant
  // not listed, so a constant added to RibbonPriority needs a case here and in the reverse method.
  private String __RibbonPriority_enumToString(final RibbonPriority _value) {
    switch (_value) {
      case UNKNOWN:
      return "UNKNOWN";
      case HIGH:
      return "HIGH";
      case MEDIUM:
      return "MEDIUM";
      case MEDIUM_LOW:
      return "MEDIUM_LOW";
      case LOW:
      return "LOW";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the method above and an exact, case-sensitive match: "HIGH" gives HIGH, but "high"
  // throws. Its only caller passes it strings from non-null columns, because switching on a null
  // String would fail.
  private RibbonPriority __RibbonPriority_stringToEnum(final String _value) {
    switch (_value) {
      case "UNKNOWN":
      return RibbonPriority.UNKNOWN;
      case "HIGH":
      return RibbonPriority.HIGH;
      case "MEDIUM":
      return RibbonPriority.MEDIUM;
      case "MEDIUM_LOW":
      return RibbonPriority.MEDIUM_LOW;
      case "LOW":
      return RibbonPriority.LOW;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
