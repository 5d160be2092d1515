/*
 * Serializable car brand type with no fields or methods of its own.
 */
package com.quasaria.health.car.bean;

import java.io.Serializable;

public class CarBrandBean implements Serializable {

}
