package com.Ixvitia.SkyAdapter;

public final class R {
    private R() {}
}
