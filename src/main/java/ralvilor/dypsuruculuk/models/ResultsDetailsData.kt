/*
 * Mutable holder for one question's result details: its text, right and picked answers, a
 * correctness flag, an optional bitmap and a hint.
 */
package ralvilor.dypsuruculuk.models

import android.graphics.Bitmap

class ResultsDetailsData {
    var questionId = 0
    var question = ""
    var rightAnswer = ""
    var pickedAnswer = ""
    var pickedId = 0
    var imgExists = false
    var trueOrFalse = false
    var picture:Bitmap? = null
    var hint = ""
}
