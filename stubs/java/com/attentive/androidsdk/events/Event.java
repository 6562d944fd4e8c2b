// Stand-in for the Attentive Android SDK 0.x (not served by any registry): the common type of the tracked
// events.
package com.attentive.androidsdk.events;

public abstract class Event {
}
