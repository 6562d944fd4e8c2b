/*
 * Deprecated marker interface that adds nothing beyond the ApplicationSession contract.
 */
package com.telvovel.mobileapp.internal.session

import com.telvovel.opcart.commons.session.ApplicationSession

@Deprecated("Please use Hydra Session")
interface TelvovelSession : ApplicationSession
