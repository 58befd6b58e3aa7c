package ralvilor.dypsuruculuk.models

import java.io.Serializable

/**
 *
 * [FavData] holds a question's number and text for the question and favourites lists. It is
 * Serializable so the favourites list can travel in an intent.
 *
 */
class FavData : Serializable {
    /**
     * Stays 0 until a number is assigned.
     */
    var q_id = 0
    var question: String? = null
}
