package com.quasaria.health.ruyi;

public final class R {
    private R() {}
}
