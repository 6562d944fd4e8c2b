package com.telvovel.opcart.commons.legacy.network;

/**
 * Posted by the Call utility class when a new guest API key has been fetched and stored.
 */
public class GuestLogin {

}
