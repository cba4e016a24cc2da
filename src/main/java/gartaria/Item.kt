package gartaria

/** The item that applyWaves fills with wave data, one wave a line. */
class Item {
    var waves: String = ""
}
