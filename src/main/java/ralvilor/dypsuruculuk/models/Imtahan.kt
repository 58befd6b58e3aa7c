package ralvilor.dypsuruculuk.models

/**
 *
 * [Imtahan] is a  class used for storing questions and handling data
 *
 */
data class Imtahan(val id:Int, var gid:Int){
    var img = ""
    var lang = ""

    var question = ""
    var a1 = ""
    var a2 = ""
    var a3 = ""
    var a4 = ""
    var a5 = ""
    /**
     * Minus one means no right answer set; the other fields stay empty strings, never null.
     */
    var right = -1
    var hint= ""
}
