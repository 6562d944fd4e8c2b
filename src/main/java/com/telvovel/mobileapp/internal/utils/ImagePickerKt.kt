package com.telvovel.mobileapp.internal.utils

/**
 * Name of the image file taken with the camera.
 */
private const val PICKED_IMAGE_FILENAME = "picked_image.jpeg"
