/*
 * Inherits all behavior from FileProvider, adding no members of its own.
 */
package com.lorvivan.homesignuser.util;

import android.support.v4.content.FileProvider;

public class MyUpdateFileProvider extends FileProvider {
}
