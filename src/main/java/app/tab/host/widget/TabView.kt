/*
 * bind stores the tab and applies its title and the icon for the current selection. setChecked and
 * the tab bar both reach setSelected, which swaps between the normal and selected icon.
 * setTabConfig styles only the title.
 */
package app.tab.host.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.tab.host.api.TabItemView
import app.tab.host.model.TabConfig
import app.tab.host.model.TabItem

/** A tab: its icon above its title; checked shows the selected icon. */
class TabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), TabItemView {

    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    private var item: TabItem? = null

    /**
     * The icon is added first, so in this vertical layout it sits above the title.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(iconView)
        addView(titleView)
    }

    fun setTabConfig(config: TabConfig) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize)
        titleView.setTypeface(Typeface.DEFAULT, config.textStyle)
        // A color state list lets the title color follow the selected state, which a ViewGroup
        // passes on to its children.
        titleView.setTextColor(ContextCompat.getColorStateList(context, config.colorRes))
    }

    override fun getView(): View = this

    override fun bind(item: TabItem) {
        // The item is stored before setChecked, so setSelected can find its icons.
        this.item = item
        titleView.text = item.name
        setChecked(isSelected)
    }

    override fun setChecked(checked: Boolean) {
        isSelected = checked
    }

    // The tab bar also sets the selected state of its tabs' views, the first selection included.
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Before bind, item is null and the icon stays unset.
        item?.let { iconView.setImageResource(if (selected) it.selectedIcon else it.icon) }
    }
}
