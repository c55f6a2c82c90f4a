/*
 * Receives the old view type and new view data as JSON text.
 */
package com.Ixvitia.SkyAdapter;

public interface IViewCallbacks
{
    void onViewChanged(String oldViewType, String newViewDataJSON);
}
