package app.dialog.privacy

import app.dialog.style.PrivacyDialogStyle

abstract class StyleHolderBase(style: PrivacyDialogStyle) {
    /**
     * Read once at construction, so the style must already supply its dialog.
     */
    val dialog = style.dialog
}
