/*
 * Groups reference update entries, kept in insertion order, under one update action that applies
 * to every entry.
 */
package com.melreza.xmeta.emf.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Reference updates by rid, all with one update action.
 */
public class EReferenceUpdateRequest
{
    private final UpdateAction updateAction_;
    private final List<EReferenceUpdateRequestEntry> requestEntries_ = new ArrayList<EReferenceUpdateRequestEntry>();

    public EReferenceUpdateRequest(UpdateAction updateAction)
    {
        updateAction_ = updateAction;
    }

    public UpdateAction getUpdateAction()
    {
        return updateAction_;
    }

    public void addRequestEntry(EReferenceUpdateRequestEntry entry)
    {
        requestEntries_.add(entry);
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes to it show in this request.
     */
    public List<EReferenceUpdateRequestEntry> getRequestEntries()
    {
        return requestEntries_;
    }
}
