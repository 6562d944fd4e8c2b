package com.telvovel.opcart.commons.domain.entity;

/**
 * Holds one crash report; all fields are fixed at construction.
 */
public class Crash {

	private String mId;
	private String mMessage;
	private String mExceptionClass;
	private String mThrowFileName;
	private String mThrowClassName;
	private String mThrowMethodName;
	/**
	 * Boxed so the line number can be null when it is not known.
	 */
	private Integer mThrowLineNumber;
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
