/*
 * Click callback giving the clicked view, its position and its MenuRole.
 */
package com.fenbetor.library.interfaces;

import android.view.View;

import com.fenbetor.library.entity.MenuRole;

public interface OnItemClickListener {
    void onItemClick(View view, int position, MenuRole menuRole);
}
