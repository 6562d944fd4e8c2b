/*
 * Describes a failure-reporting feature setting: a type, an enabled flag, a threshold and a time
 * interval, with DEFAULT as a disabled Unknown fallback with zeroed numbers. isValid judges the
 * setting from the type and numbers alone. Type.lookup turns a lowercase code into a constant.
 */
package com.telvovel.opcart.commons.domain.model.failograph;

import java.util.Objects;

public class FailographFeature {

    public static final FailographFeature DEFAULT = new FailographFeature(Type.Unknown, false, 0, 0);
    private Type mType;
    private boolean mEnabled;
    private long mThreshold;
    private long mTimeInterval;

    public FailographFeature(Type type, boolean enabled, long threshold, long timeInterval) {
        mType = type;
        mEnabled = enabled;
        mThreshold = threshold;
        mTimeInterval = timeInterval;
    }

    /**
     * Error is valid whatever its numbers. Warning needs both threshold and interval above zero,
     * so (Warning, threshold 5, interval 0) is invalid. Unknown is never valid. The enabled flag
     * is not consulted, so DEFAULT is invalid.
     */
    public boolean isValid() {
        return mType == Type.Error
                || (mType == Type.Warning && mThreshold > 0 && mTimeInterval > 0);
    }

    public long getThreshold() {
        return mThreshold;
    }

    public long getTimeInterval() {
        return mTimeInterval;
    }

    public Type getType() {
        return mType;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public enum Type {
        Error,
        Warning,
        Unknown;

        /**
         * Compares the lowercased constant name to the code exactly: "warning" gives Warning,
         * while "Warning", "" or null give Unknown.
         */
        public static Type lookup(String code) {
            if (code == null) {
                return Unknown;
            }
            Type[] values = values();
            for (Type value : values) {
                if (Objects.equals(value.name().toLowerCase(), code)) {
                    return value;
                }
            }
            return Unknown;
        }
    }
}
