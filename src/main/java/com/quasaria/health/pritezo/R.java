package com.quasaria.health.pritezo;

public final class R {

    private R() {
    }
}
