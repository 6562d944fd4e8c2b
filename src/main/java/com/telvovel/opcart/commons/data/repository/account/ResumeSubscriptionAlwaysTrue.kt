/*
 * Maps any JSON object to true without looking at its contents.
 */
package com.telvovel.opcart.commons.data.repository.account

import org.json.JSONObject

private object ResumeSubscriptionAlwaysTrue: (JSONObject) -> Boolean{
    override fun invoke(json: JSONObject) = true
}
