/*
 * Models a user profile whose picture sits two levels deep: Picture wraps PictureData, which holds
 * the url, the size and a silhouette flag.
 */
package app.model

class UserProfile(
    val email: String,
    val id: String,
    val name: String,
    val picture: Picture
){
    class Picture(
        val data: PictureData
    ){
        class PictureData(
            val height: Int,
            val isSilhouette: Boolean,
            val url: String,
            val width: Int
        )
    }
}
