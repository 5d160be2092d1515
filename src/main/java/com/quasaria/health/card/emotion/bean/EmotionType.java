package com.quasaria.health.card.emotion.bean;

/**
 * 心情类型
 */
public class EmotionType {

    /**
     * 消极
     */
    public static final int TYPE_NEGATIVE = 0;

    /**
     * 平和
     */
    public static final int TYPE_PEACE = 1;

    /**
     * 积极
     */
    public static final int TYPE_POSITIVE = 2;



}
