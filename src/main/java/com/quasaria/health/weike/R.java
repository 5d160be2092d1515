package com.quasaria.health.weike;

public final class R {


  private R() {
  }


}
