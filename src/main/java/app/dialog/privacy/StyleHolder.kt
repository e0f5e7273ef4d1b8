/*
 * Pairs a style with the dialog it exposes, for the click handlers.
 */
package app.dialog.privacy

import app.dialog.style.PrivacyDialogStyle

class StyleHolder(val style: PrivacyDialogStyle) : StyleHolderBase(style)
