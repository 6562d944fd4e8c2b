package com.telvovel.opcart.commons.legacy.network;

/**
 * Posted by the Call utility class when any request starts.
 * Use the EventBus in your fragment or activity to catch the event and show a progress dialog.
 */
public class StartLoading {

}
