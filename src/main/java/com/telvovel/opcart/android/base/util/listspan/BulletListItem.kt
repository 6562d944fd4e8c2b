package com.telvovel.opcart.android.base.util.listspan

/**
 * Marker span placed where a bulleted list item starts.
 */
class BulletListItem : Mark
