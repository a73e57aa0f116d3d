/*
 * Three possible outcomes of a permission check.
 */
package com.fenbetor.library.util;

enum Permissions {
    GRANTED,
    DENIED,
    NOT_FOUND
}
