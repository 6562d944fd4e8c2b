/*
 * Room entity that stores one crash record per row in the Crashes table, with the exception class,
 * message, throw site and stack trace as columns.
 */
package com.telvovel.opcart.commons.domain.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Crashes")
public class Crash {

	/**
	 * The id is the non-null string primary key, so inserting a second Crash with the same id
	 * conflicts with the existing row.
	 */
	@PrimaryKey
	@NonNull
	@ColumnInfo(name = "id")
	private String mId;
	/**
	 * The names in ColumnInfo fix the database schema, so renaming one changes the table Room
	 * expects, while renaming the field does not.
	 */
	@ColumnInfo(name = "message")
	private String mMessage;
	@ColumnInfo(name = "exceptionClass")
	private String mExceptionClass;
	@ColumnInfo(name = "throwFileName")
	private String mThrowFileName;
	@ColumnInfo(name = "throwClassName")
	private String mThrowClassName;
	@ColumnInfo(name = "throwMethodName")
	private String mThrowMethodName;
	/**
	 * Boxed Integer, so this column can hold null.
	 */
	@ColumnInfo(name = "throwLineNumber")
	private Integer mThrowLineNumber;
	@ColumnInfo(name = "stacktrace")
	private String mStacktrace;

	public Crash(String id, String message, String exceptionClass,String throwFileName,
	             String throwClassName,String throwMethodName,Integer throwLineNumber,String stacktrace) {
		mId = id;
		mMessage = message;
		mExceptionClass = exceptionClass;
		mThrowFileName = throwFileName;
		mThrowClassName = throwClassName;
		mThrowMethodName = throwMethodName;
		mThrowLineNumber = throwLineNumber;
		mStacktrace = stacktrace;
	}

	/**
	 * Includes only the id and the message, leaving out the stack trace and the throw site.
	 */
	@Override
	public String toString() {
		return "Crash{" +
				"mId='" + mId + '\'' +
				", mMessage='" + mMessage + '\'' +
				'}';
	}

	public String getExceptionClass() {
		return mExceptionClass;
	}

	public String getId() {
		return mId;
	}

	public String getMessage() {
		return mMessage;
	}

	public String getStacktrace() {
		return mStacktrace;
	}

	public String getThrowClassName() {
		return mThrowClassName;
	}

	public String getThrowFileName() {
		return mThrowFileName;
	}

	public Integer getThrowLineNumber() {
		return mThrowLineNumber;
	}

	public String getThrowMethodName() {
		return mThrowMethodName;
	}
}
