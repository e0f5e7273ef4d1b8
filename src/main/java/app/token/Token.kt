/*
 * Empty marker interface with no members, so any class can implement it.
 */
package app.token

interface Token
