package app.callback

/** One reason row of the target wizard; customText holds what is typed for "其他". */
class TargetThingItem(val iconRes: Int, val content: String) {
    var isChecked = false
    var customText = ""

    fun updateContent(text: String) {
        customText = text
    }
}
