package com.telvovel.mobileapp.internal.application

/**
 * Custom alias for the application class.
 */
typealias TelvoVel = TelvoVelHydra
