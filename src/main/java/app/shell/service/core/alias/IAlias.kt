package app.shell.service.core.alias

import android.content.Context

/** Gives the alias of the user's host. */
interface IAlias {
    fun getUdAlias(context: Context): UdAlias?
}

class UdAlias(val alias: String)
