package com.quasaria.health.share;

public final class R {
    private R() {}
}
