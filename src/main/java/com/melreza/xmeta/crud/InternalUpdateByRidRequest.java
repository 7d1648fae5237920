/*
 * Gathers update by rid entries in one list, in the order they are added, and the list is
 * serialized with the request. createRequest builds a request holding a single entry.
 */
package com.melreza.xmeta.crud;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Updates by rid sent to the server in one call.
 */
public class InternalUpdateByRidRequest implements Serializable
{
    private static final long serialVersionUID = 2749013926683950114L;

    private final ArrayList<InternalUpdateByRidRequestEntry> requestEntries_ = new ArrayList<InternalUpdateByRidRequestEntry>();

    /**
     * @return a request holding the entry
     */
    public static InternalUpdateByRidRequest createRequest(InternalUpdateByRidRequestEntry entry)
    {
        InternalUpdateByRidRequest request = new InternalUpdateByRidRequest();
        request.addRequestEntry(entry);
        return request;
    }

    public void addRequestEntry(InternalUpdateByRidRequestEntry entry)
    {
        requestEntries_.add(entry);
    }

    /**
     * Returns the live list, not a copy, so a caller adding to it changes the request itself.
     */
    public List<InternalUpdateByRidRequestEntry> getRequestEntries()
    {
        return requestEntries_;
    }
}
