package com.obrelio.taffaqqoh.view.custom

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * An ActionMode.Callback that does nothing, so subclasses override only what they change.
 */
open class SimpleActionModeCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {
    }
}
