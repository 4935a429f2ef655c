/*
 * Stand-in for Anko (no registry serves it): the two helpers that the app calls.
 */
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import java.io.Serializable

/**
 * Starts the activity T with each pair as an extra.
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    params.forEach { intent.putExtra(it.first, it.second as Serializable?) }
    startActivity(intent)
}

/**
 * The text colour.
 */
var TextView.textColor: Int
    get() = currentTextColor
    set(color) = setTextColor(color)
