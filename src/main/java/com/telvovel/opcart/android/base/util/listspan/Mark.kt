package com.telvovel.opcart.android.base.util.listspan

/**
 * Marker span type used to remember where a list item starts.
 */
interface Mark
