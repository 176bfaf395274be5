/*
 * Immutable value holding an item name, an optional profile UUID and an optional origin item, with
 * equality and hashing over all three fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.Objects;
import java.util.UUID;

import app.profile.Profile.ProfileItem;

public class Endpoint {


     public final String name;

     public final UUID uuid;

     public final ProfileItem origin;









    public Endpoint(String itemName, UUID profileId, ProfileItem origin) {
        // The name must be non-null, because equals and hashCode call methods on it; the UUID and
        // origin may be null.
        this.name = Objects.requireNonNull(itemName);
        this.uuid = profileId;
        this.origin = origin;
    }

    public boolean equals(Object item) {
        if(!(item instanceof Endpoint)){
            return false;
        }

        if(item == this){
            return true;
        }
        Endpoint other = (Endpoint)item;
        return this.name.equals(other.name) && Intrinsics.areEqual(this.uuid, other.uuid) && Intrinsics.areEqual(this.origin, other.origin);
    }

    public int hashCode() {
        int value = this.name.hashCode() * 37;
        UUID profileId = this.uuid;
        // Each field is folded in after multiplying by 37, so with name hash h and both other
        // fields null the result is h*37*37.
        value = (value + (profileId != null? profileId.hashCode() : 0)) * 37;
        return value + (this.origin != null? this.origin.hashCode() : 0);
    }
}
