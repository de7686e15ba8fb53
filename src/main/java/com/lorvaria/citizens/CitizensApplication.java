/*
 * Application entry class that adds nothing beyond BaseApplication's behaviour.
 */
package com.lorvaria.citizens;

import base.BaseApplication;

public final class CitizensApplication extends BaseApplication {}
