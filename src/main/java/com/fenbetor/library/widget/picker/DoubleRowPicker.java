package com.fenbetor.library.widget.picker;

/**
 * A picker of two rows (left and right value, e.g. the eyes' vision); the examination report only
 * declares it and never builds one, so it has no members.
 */
public class DoubleRowPicker {
}
