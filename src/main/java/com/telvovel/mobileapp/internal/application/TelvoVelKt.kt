package com.telvovel.mobileapp.internal.application

/**
 * Custom alias for the application's base class; the application class itself is TelvoVel.
 */
typealias TelvoVelApp = TelvoVelHydra
