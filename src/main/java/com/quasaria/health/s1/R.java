package com.quasaria.health.s1;

public final class R {
    private R() {

    }
}
