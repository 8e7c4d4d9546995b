/*
 * Holds one event definition: its name, origin, value, timing values, and the events tied to its
 * trigger, timeout and expiry. writeToParcel writes it into an Android Parcel as numbered fields
 * through ParcelWriter, and CREATOR is the Parcelable entry point for reading it back.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import common.Checks;
import parcel.ParcelableBase;
import serialization.ParcelWriter;

// An explicit model of an event
public final class ParcelableEvent extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableEvent> CREATOR = new ParcelCreator();
    public String name;
    public String origin;
    public final Event timedOutEvent;
    public final Event expiredEvent;
    public EventValue value;
    public boolean active;
    public long triggerTimeout;
    public long creationTime;
    public String triggerEvent;
    public final long timeToLive;
    public Event triggeredEvent;

    /**
     * Stores each argument unchecked. The order here differs from the parcel field order, so
     * callers must follow this parameter list.
     */
    public ParcelableEvent(String name, String origin, EventValue value, long creationTime, boolean active, String triggerEvent, Event timedOutEvent, long triggerTimeout, Event triggeredEvent, long timeToLive, Event expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationTime = creationTime;
        this.active = active;
        this.triggerEvent = triggerEvent;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    /**
     * Copies every field by reference, so the copy shares its value and event objects with the
     * original; only reassigning a field affects one instance alone.
     */
    public ParcelableEvent(ParcelableEvent model) {
        Checks.checkNotNull(model);
        this.name = model.name;
        this.origin = model.origin;
        this.value = model.value;
        this.creationTime = model.creationTime;
        this.active = model.active;
        this.triggerEvent = model.triggerEvent;
        this.timedOutEvent = model.timedOutEvent;
        this.triggerTimeout = model.triggerTimeout;
        this.triggeredEvent = model.triggeredEvent;
        this.timeToLive = model.timeToLive;
        this.expiredEvent = model.expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each value is tagged with an id from 2 to 12 in a fixed order; changing an id, its order
        // or its type changes the written format.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.origin);
        ParcelWriter.writeParcelable(parcel, 4, this.value, flags);
        long creationTime = this.creationTime;
        // Primitive fields write their header by hand with the id and payload size: 8 bytes for
        // each long, and 4 for the boolean, which is written as the int 1 or 0.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(creationTime);
        boolean active = this.active;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(active ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, this.triggerEvent);
        ParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, flags);
        long longValue = this.triggerTimeout;
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(longValue);
        ParcelWriter.writeParcelable(parcel, 10, this.triggeredEvent, flags);
        longValue = this.timeToLive;
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(longValue);
        ParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags);
        // Closes the span opened by beginObject, using the start position that call returned.
        ParcelWriter.endObject(parcel, start);
    }
}
