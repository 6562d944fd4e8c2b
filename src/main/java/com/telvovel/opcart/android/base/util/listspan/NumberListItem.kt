package com.telvovel.opcart.android.base.util.listspan

/**
 * Marker span placed where a numbered list item starts.
 */
class NumberListItem(val number: Int) : Mark
