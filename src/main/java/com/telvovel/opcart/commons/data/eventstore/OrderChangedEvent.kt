/*
 * A singleton that carries no data and is published through OrderChangedEventStore.
 */
package com.telvovel.opcart.commons.data.eventstore

object OrderChangedEvent
