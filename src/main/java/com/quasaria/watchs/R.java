package com.quasaria.watchs;

public final class R {

  private R() {
  }

}
