package ralvilor.dypsuruculuk.models

/**
 *
 * [ChartData] holds a category name and its count.
 *
 **/
data class ChartData(var name: String){
    /**
     * Count sits outside the constructor, so equals, hashCode and copy compare and carry only the
     * name.
     */
    var count = 0

}
