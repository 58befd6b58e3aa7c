package ralvilor.dypsuruculuk.models

/**
 *
 * [Results] is a class used for storing exam result.
 *
 */
data class Results(var Q_ID:Int, var answer:Int, var result: Int){
    /**
     * The exam number is outside the constructor, so equality ignores it and copy resets it to
     * zero.
     */
    var examNo = 0
}
