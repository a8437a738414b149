package cn.torretia.newmymvpkotlin.data

/**
 * One sleep track; file_path is the URL the player streams.
 */
data class SleepAudio(
    var name: String,
    var resource_id: Int,
    var file_path: String
)
