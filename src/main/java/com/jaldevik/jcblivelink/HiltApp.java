/*
 * Declares no members of its own; all behaviour comes from BaseAppInitializer.
 */
package com.jaldevik.jcblivelink;

import app.injection.BaseAppInitializer;

public class HiltApp extends BaseAppInitializer {
}
