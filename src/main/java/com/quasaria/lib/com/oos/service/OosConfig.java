package com.quasaria.lib.com.oos.service;

/** The bucket the STS token was issued for (set by OosManagement from the server's answer). */
public class OosConfig {

    public static String BUCKET_NAME = "";
}
