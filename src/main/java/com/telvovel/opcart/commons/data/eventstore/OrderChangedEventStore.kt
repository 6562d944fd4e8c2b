/*
 * A Store specialised to OrderChangedEvent; each instance owns its own flow.
 */
package com.telvovel.opcart.commons.data.eventstore

class OrderChangedEventStore : Store<OrderChangedEvent>()
