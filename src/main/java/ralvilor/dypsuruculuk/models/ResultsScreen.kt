package ralvilor.dypsuruculuk.models

/**
 * This class holds an exam's right and wrong counts and date for displaying.
 *
 */
class ResultsScreen {
    /**
     * Defaults are zero counts and an empty date until filled in.
     */
    var examNo = 0
    var right = 0
    var wrong = 0
    var date = ""
}
